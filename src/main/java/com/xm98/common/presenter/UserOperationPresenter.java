/*
 * Sends follow, unfollow, block and relation changes for another user through the
 * TargetUserContract model and reflects each outcome in the view. Every request method first calls
 * isLogin(), which posts message 19 and stops the call when the user is not logged in. The follow
 * variants all lead into followUserWithCallback, and the two boolean setters lead into blackUser
 * and updateUserRelation. On success the view gets onTypeSelected; on failure it gets onTabChanged
 * to roll back. Block and follow requests also post a result event, requests are bound to the
 * view's lifecycle, and onDestroy clears the injected fields.
 */
package com.xm98.common.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.R;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.User;
import com.xm98.common.callback.UserActionCallback;
import com.xm98.common.constant.AttentionAction;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.service.AccountService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 处理用户操作(关注、拉黑)逻辑
 */
public class UserOperationPresenter extends BasePresenter<TargetUserContract.Model, TargetUserContract.View> {

    /**
     * These fields are injected after construction and set back to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public UserOperationPresenter(TargetUserContract.Model model, TargetUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 判断是否已登录, 未登录时发送消息 19
     *
     * @return boolean
     */
    private boolean isLogin() {
        if (!CommonHelper.isLoggedIn()) {
            MessageUtils.sendEmptyMessage(19);
            return false;
        }

        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy() so the injected objects are released
        // with this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 拉黑或者取消拉黑某个用户
     *
     * @param userId the user id
     * @param black  true : 以类型 3 操作 false : 以类型 2 (拉黑) 操作
     */
    public void setUserBlack(String userId, boolean black) {
        // Example: black = true gives type 3, which blackUser turns into model value 2; black =
        // false gives type 2, which becomes model value 1.
        blackUser(userId, black ? 3 : 2);
    }

    /**
     * 更新与某个用户的关系
     *
     * @param userId   the user id
     * @param isStrict true : 类型 5 false : 类型 4
     */
    public void setUserRelation(String userId, boolean isStrict) {
        // isStrict = true gives type 5, which updateUserRelation sends as model value 2; false
        // gives type 4, which is sent as model value 1.
        updateUserRelation(userId, isStrict ? 5 : 4);
    }

    public void refreshBlackList() {
        // Subscribes with no observer and no lifecycle binding, so the loaded list is never passed
        // back to this presenter.
        mModel.loadBlackList().subscribe();
    }

    /**
     * Black user
     *
     * @param userId the user id
     * @param type   the type
     */
    public void blackUser(String userId, @AttentionAction.AttentionActionType int type) {
        if (!isLogin()) {
            return;
        }

        // Only type 2 maps to model value 1; every other type, such as 3 from setUserBlack(id,
        // true), sends 2.
        mModel.blackUser(userId, type == 2 ? 1 : 2)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>(mRootView) {
                    @Override
                    public void onNext(String integer) {
                        // 更新本地状态
                        UserOperationPresenter.this.mRootView.onTypeSelected(userId, type);

                        // Other screens learn the result through this event, and black_type is
                        // true only when the request was a block (type 2).
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", userId);
                        bundle.putBoolean("black_type", type == 2);
                        MessageUtils.postEventWithBundle("common_black_or_un_black_user_success", bundle);

                        // A block shows a fixed text, and any other type shows the remove string
                        // resource read through mApplication.
                        ToastHelper.showToast(type == 2 ? "拉黑成功" : mApplication.getString(R.string.remove_sccess));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // 还原状态
                        UserOperationPresenter.this.mRootView.onTabChanged(type);

                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", userId);
                        bundle.putBoolean("black_type", type == 2);
                        // The failure event carries the same keys as the success event, user_id
                        // and black_type.
                        MessageUtils.postEventWithBundle("common_black_or_un_black_user_fail", bundle);

                        ToastHelper.showToast(type == 2 ? "拉黑失败" : mApplication.getString(R.string.remove_fail));
                    }
                });
    }

    /**
     * Update user status
     *
     * @param userId the user id
     * @param type   the type
     */
    public void updateUserRelation(String userId, @AttentionAction.AttentionActionType int type) {
        if (!isLogin()) {
            return;
        }

        // The second model argument is 2 here, while followUserWithCallback passes 1. Type 4 sends
        // 1 as the last argument and any other type sends 2.
        mModel.updateRelation(userId, 2, type == 4 ? 1 : 2).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<TargetUser>() {
                    @Override
                    public void onNext(TargetUser targetUser) {
                        UserOperationPresenter.this.mRootView.hideLoading();
                        UserOperationPresenter.this.mRootView.onTypeSelected(userId, type);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        UserOperationPresenter.this.mRootView.hideLoading();
                        ToastHelper.showToast(type == 0 ? "操作失败" : "取消失败");
                        // 还原状态
                        UserOperationPresenter.this.mRootView.onTabChanged(type);
                    }
                });

    }

    /**
     * Follow the user
     *
     * @param using     the user
     * @param isFollow  is now follow this user
     * @param tagAction 用于区分哪个操作关注了此用户
     */
    public void setUserFollow(User using, boolean isFollow, String tagAction) {
        // isFollow = true (already following) becomes action 1, which followUserWithCallback sends
        // as an unfollow (model value 2). isFollow = false becomes action 0, a follow with model
        // value 1 and the 关注成功 toast.
        followUserWithSource(using, isFollow ? 1 : 0, tagAction);
    }

    /**
     * Set user follow with text
     *
     * @param user     the user
     * @param isFollow is follow
     * @param source   the source
     * @param text     the text
     */
    public void setUserFollowWithText(User user, boolean isFollow, String source, String text) {
        // Uses the same mapping as setUserFollow, but passes source as the tracking tag and sends
        // text as a greeting along with the follow.
        followUserWithTag(user, isFollow ? 1 : 0, source, text);
    }

    /**
     * Follow user with source
     *
     * @param user       the user
     * @param actionType the action type
     * @param tagAction  the tag action
     */
    public void followUserWithSource(User user, @AttentionAction.AttentionActionType int actionType, String tagAction) {
        // An empty text makes followUserWithCallback use the plain updateRelation call.
        followUserWithTag(user, actionType, tagAction, "");
    }

    /**
     * Follow user withTag
     *
     * @param user        用户
     * @param actionType 关注操作
     * @param tagAction  用于区分哪个操作关注了此用户
     * @param text       要发送得打招呼的文本
     */
    public void followUserWithTag(User user, @AttentionAction.AttentionActionType int actionType, String tagAction, String text) {
        // No callback is passed, so only the view and the event listeners hear the result.
        followUserWithCallback(user, actionType, null, tagAction, text);
    }

    /**
     * Follow user withTag
     *
     * @param using 用户
     * @param actionType 关注操作
     * @param callback   the callback
     * @param tagAction the tag action
     * @param text 要发送得打招呼的文本
     */
    public void followUserWithCallback(final User using, @AttentionAction.AttentionActionType int actionType, UserActionCallback callback, String tagAction, String text) {
        if (!isLogin()) {
            return;
        }

        // A missing user or user id ends the call silently after the login check, with no toast
        // and no event.
        if (using == null || TextUtils.isEmpty(using.getUserId())) {
            return;
        }

        Observable<TargetUser> observable;
        // Only the endpoint depends on the text; the flag mapping stays the same, with action 0
        // sending 1 and any other action sending 2.
        if (TextUtils.isEmpty(text)) {
            // 不带文本的关注
            observable = mModel.updateRelation(using.getUserId(), 1, actionType == 0 ? 1 : 2);
        } else {
            // 带招呼文本的关注
            observable = mModel.updateRelationWithText(using.getUserId(), 1, actionType == 0 ? 1 : 2, text);
        }

        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<TargetUser>(mRootView) {
                    @Override
                    public void onNext(TargetUser targetUser) {
                        // Tracking runs only when tagAction is non-empty, and it runs before the
                        // toast and the view update.
                        if (!TextUtils.isEmpty(tagAction)) {
                            SensorsEventTracker.getInstance().trackAttention(using, tagAction, actionType);
                        }
                        ToastHelper.showToast(actionType == 0 ? "关注成功" : "取消成功");
                        // 更新本地状态
                        UserOperationPresenter.this.mRootView.onTypeSelected(using.getUserId(), actionType);

                        // The caller's callback sees the server result before the first-follow
                        // handling, which receives the same callback.
                        if (callback != null) {
                            callback.onTargetUser(targetUser);
                        }

                        // First-follow handling runs only for a follow (action 0) that the server
                        // marks as the first time, and it reads targetUser, so the result must be
                        // non-null here.
                        if (actionType == 0 && targetUser.is_first_time) {
                            AccountService.Companion.onFirstFollow(targetUser.is_subscribed, actionType, using.getUserId(), callback);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", using.getUserId());
                        // follow_type is true for a follow and false for an unfollow, matching the
                        // toast above.
                        bundle.putBoolean("follow_type", actionType == 0);
                        MessageUtils.postEventWithBundle("common_follow_or_un_follow_user_success", bundle);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastHelper.showToast(actionType == 0 ? "关注失败" : "取消失败");
                        // 还原状态
                        UserOperationPresenter.this.mRootView.onTabChanged(actionType);

                        // The failure event uses the same keys as the success event.
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", using.getUserId());
                        bundle.putBoolean("follow_type", actionType == 0);
                        MessageUtils.postEventWithBundle("common_follow_or_un_follow_user_fail", bundle);
                    }
                });
    }
}
