/*
 * Runs a paged search over the follow or fan list. setType and setKeyword are stored first, and
 * each page load asks the model for entries matching that type and keyword. The response is
 * unwrapped, the total count goes to the view on the first page, and a null list becomes an empty
 * one. With no keyword, no request is made and the page is finished through onDataLoaded with null
 * data.
 */
package com.xm98.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.User;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.FollowContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The type Fans search list presenter.
 */
@ActivityScope
public class FansSearchListPresenter extends FollowsListPresenter {

    /**
     * These injected fields are separate from the parent's own, and this class's onDestroy clears
     * them after the parent's teardown.
     */
    @Inject
    Application application3;
    @Inject
    AppManager appManager2;
    private String keyword;
    private int type;

    /**
     * Instantiates a new Fans search list presenter.
     *
     * @param model the model
     * @param view  the view
     */
    @Inject
    public FansSearchListPresenter(FollowContract.FollowModel model, FollowContract.FollowView<User> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        // For an empty or null keyword, the page is completed right away with null data, no
        // observable is returned and nothing is fetched.
        if (TextUtils.isEmpty(keyword)) {
            onDataLoaded(page, null);
        } else {
            return ((FollowContract.FollowModel) mModel).fetchFollowList(type, keyword, page)
                    .compose(new ResponseTransformer<>())
                    .map(followList -> {
                        // Only page 0 pushes the total count to the view, so loading further pages
                        // does not report it again.
                        if (page == 0) {
                            ((FollowContract.FollowView) mRootView).onFollowResult(followList.getCount());
                        }
                        return followList.getList() == null ? new ArrayList<>() : followList.getList();
                    });
        }
        return null;
    }

    /**
     * Sets keyword.
     *
     * @param keyword the keyword
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.appManager2 = null;
        this.application3 = null;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(int type) {
        this.type = type;
    }
}
