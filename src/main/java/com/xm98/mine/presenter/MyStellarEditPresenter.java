/*
 * Manages the stellar tag editor: it loads the tag list for a type, saves a single tag selection,
 * and saves several tags at once. saveTags joins the tag ids into one comma-separated string and
 * sends it through isTagEnabled. On a true reply it tells the view, marks the cached user as
 * edited and posts a profile-change event. markProfileEdited is the local write used by that path.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.common.bean.User;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.MessageUtils;
import com.xm98.mine.contract.StellarTagContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyStellarEditPresenter extends BasePresenter<StellarTagContract.StellarTagModel, StellarTagContract.StellarTagView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public MyStellarEditPresenter(StellarTagContract.StellarTagModel model, StellarTagContract.StellarTagView rootView) {
        super(model, rootView);
    }

    /**
     * Reads the cached user, sets the flag and writes the user back. A current user must exist,
     * since a null one would throw here.
     */
    public void markProfileEdited() {
        User user = CommonHelper.getCurrentUser();
        user.is_edit = true;
        CommonHelper.saveUserInfo(user);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }


    /**
     * type selects which tag set the model fetches, and the resulting list goes straight to
     * showTags.
     */
    public void loadTags(int type) {
        mModel.fetchStellarTags(type)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<List<StellarHomeInfo.Tag>>(mRootView) {
                    @Override
                    public void onNext(List<StellarHomeInfo.Tag> tags) {
                        mRootView.showTags(tags);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * tagIds is forwarded unchanged, and the single tag returned goes to showTag.
     */
    public void saveTag(int type, String tagIds) {
        mModel.fetchStellarTag(type, tagIds)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<StellarHomeInfo.Tag>(mRootView) {
                    @Override
                    public void onNext(StellarHomeInfo.Tag tag) {
                        mRootView.showTag(tag);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    // 保存多个标签
    public void saveTags(int type, List<StellarHomeInfo.Tag> tagPrimary) {
        // fromCallable defers the joining until subscription. Each id is followed by a comma and
        // the last comma is then deleted, so ids [3, 7, 9] produce "3,7,9". An empty or null list
        // returns "" before the builder is used, so deleteCharAt never runs on an empty builder.
        Observable.fromCallable(() -> {
                    if (CollectionUtils.isEmpty(tagPrimary)) return "";
                    StringBuilder builder = new StringBuilder();
                    for (StellarHomeInfo.Tag tag : tagPrimary) {
                        builder.append(tag.getId()).append(",");
                    }
                    builder.deleteCharAt(builder.length() - 1);
                    return builder.toString();
                }
        ).flatMap(
                tag -> mModel.isTagEnabled(type, tag)
        )
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Boolean>(mRootView) {
                    @Override
                    public void onNext(Boolean result) {
                        // These steps run in order: first the view, then the local profile flag,
                        // then the event. A false reply only shows a failure toast and changes
                        // nothing locally.
                        if (result) {
                            mRootView.onTagSaved();

                            markProfileEdited();//修改本地资料

                            MessageUtils.postEvent("profile_change_user_info");
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

}
