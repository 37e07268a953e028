/*
 * Loads the pages of a follow list. Each page request first fetches the count for the view's type,
 * passes it to the hosting FollowsActivity, and only then fetches the page itself. An event-bus
 * message reloads the list from the first page. updateFollowState sends a follow or unfollow for
 * one row, records a tracking event and asks the view to refresh that row.
 */
package com.xm98.mine.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.contract.ProfileContract;
import com.xm98.mine.ui.activity.FollowsActivity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 关注列表
 */

@FragmentScope
public class FollowsListPresenter extends BaseListPresenter<User, ProfileContract.ProfileModel, ProfileContract.ProfileView<User>> {

    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public FollowsListPresenter(ProfileContract.ProfileModel model, ProfileContract.ProfileView<User> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<User>> createObservable(int page) {
        // The count is fetched before every page, not only the first, so the activity's tab count
        // refreshes on each load; if the count request fails, the page fetch never starts.
        return mModel.fetchFollowCount(mRootView.getType())
                .flatMap(integer -> {
                    // The count is pushed only when the fragment sits in FollowsActivity; in any
                    // other host it is fetched and ignored.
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
     * 更新页面数据
     */
    @Subscriber(tag = "update_follow_list")
    public void updateUserInfo(Bundle bundle) {
        // Only a BaseListFragment view can reload, so any other view type ignores the event.
        if (mRootView instanceof BaseListFragment) {
            ((BaseListFragment) mRootView).loadFirstPage();
        }
    }

    /**
     * 更新关注状态
     *
     * @param position 列表位置
     * @param followed 关注状态
     * @param userId   目标用户ID
     */
    public void updateFollowState(int position, boolean followed, String userId) {
        // followed true sends action 2 and false sends 1; the same boolean also picks 1 or 0 for
        // the tracking event below.
        int action = followed ? 2 : 1;
        mModel.fetchUserInfo(action, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<TargetUser>(mRootView) {
                    @Override
                    public void onNext(TargetUser targetUser) {
                        SensorsEventTracker.getInstance().trackAttention(targetUser, "粉丝列表", followed ? 1 : 0);
                        // The view is told only the row position, so it must already know the new
                        // follow state for that row.
                        mRootView.showCount(position);
                    }

                    @Override
                    public void onFailure(int code, String reason) {
                        // A failure shows the server's reason as a toast, and the row is not
                        // refreshed.
                        ToastHelper.showToast(reason);
                    }
                });
    }
}
