/*
 * Uses the same paging scheme as the follow list, against the friends model: each page first
 * fetches the count for the view's type, passes it to FollowsActivity when that activity hosts the
 * fragment, and then fetches the page. updateFollowState sends a follow (2) or unfollow (1) for
 * one user, and only a failure reaches the user, as a toast with the server's reason.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.contract.FriendsContract;
import com.xm98.mine.ui.activity.FollowsActivity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FriendListPresenter extends BaseListPresenter<User, FriendsContract.FriendsModel, FriendsContract.FriendsView<User>> {

    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FriendListPresenter(FriendsContract.FriendsModel model, FriendsContract.FriendsView<User> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        // The count is fetched again before every page, and a failed count request fails the page
        // as well.
        return mModel.fetchFollowCount(mRootView.getType())
                .flatMap(integer -> {
                    if (mRootView.getActivity() instanceof FollowsActivity) {
                        ((FollowsActivity) mRootView.getActivity()).onPageStateChanged(mRootView.getType(), integer);
                    }
                    return mModel.fetchFriendList(mRootView.getType(), page).compose(new ResponseTransformer<>());
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.appManager = null;
        this.application = null;
    }

    /**
     * 更新关注状态
     *
     * @param position 列表位置
     * @param followed 关注状态
     * @param userId   目标用户ID
     */
    public void updateFollowState(int position, boolean followed, String userId) {
        // Action code is 2 when followed is true and 1 otherwise, the same mapping that
        // FollowsListPresenter uses.
        int action = followed ? 2 : 1;
        // The call is bound to the view lifecycle, so a result that arrives after the screen
        // closes is dropped.
        mModel.fetchUserInfo(action, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<TargetUser>(mRootView) {

                    @Override
                    public void onFailure(int code, String reason) {
                        ToastHelper.showToast(reason);
                    }

                    @Override
                    public void onNext(TargetUser targetUser) {

                    }
                });
    }
}
