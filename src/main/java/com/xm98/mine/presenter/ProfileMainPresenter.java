/*
 * Loads a chat user's profile page by zipping the user fetch with an integer count fetch. It
 * regroups the user's gifts into two titled sections, then pushes the user, members, chat room,
 * and the reportUser and blockUser hooks to the view. The count is kept in likeCount and the user
 * in chatUser, and like() reads both, so it acts only after loadData has delivered. Each like
 * raises the user's like count, moves the current user to the front of the avatar list and uses up
 * one unit of likeCount until it reaches zero.
 */
package com.xm98.mine.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.GiftSectionEntity;
import com.xm98.common.bean.User;
import com.xm98.common.bean.UserGift;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.contract.ChatContract.ChatModel;
import com.xm98.mine.contract.ChatContract.ChatView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class ProfileMainPresenter extends BasePresenter<ChatModel, ChatView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader helper;
    @Inject
    AppManager appManager;
    /**
     * Set from the second zipped source and decremented by like(). Once it is zero or below,
     * like() returns without doing anything.
     */
    private int likeCount;
    /**
     * Holds the last loaded user and stays null until loadData emits. like() dereferences it, and
     * isCurrentUser checks it for null.
     */
    private User chatUser;

    @Inject
    public ProfileMainPresenter(ChatModel model, ChatView rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the ON_CREATE event of the lifecycle this presenter observes. Both requests use the
     * view's room id, and zip waits for both results before the combiner runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadData() {
        Observable.zip(mModel.fetchChatUser(mRootView.getRoomId()),
                mModel.fetchUnreadCount(CommonHelper.getCurrentUser().getUserId(), mRootView.getRoomId()),
                (chatUser1, integer) -> {
                    likeCount = integer;
                    List<GiftSectionEntity> giftSectionEntities = new ArrayList<>();
                    // Gifts with order source "2" form the first section and those with "1" form
                    // the second, while gifts with any other source are left out. Each section
                    // gets a header entry only if it holds at least one gift. Sources [1, 2, 2]
                    // give header, gift, gift, header, gift: five entries.
                    if (!CollectionUtils.isEmpty(chatUser1.getGifts())) {
                        List<GiftSectionEntity> chatGifts = new ArrayList<>();
                        for (UserGift gift : chatUser1.getGifts()) {
                            if (gift.getOrderSource().equals("2")) {
                                chatGifts.add(new GiftSectionEntity(gift));
                            }
                        }
                        if (chatGifts.size() > 0) {
                            giftSectionEntities.add(new GiftSectionEntity(true, "聊天室礼物墙"));
                            giftSectionEntities.addAll(chatGifts);
                        }
                    }
                    if (!CollectionUtils.isEmpty(chatUser1.getGifts())) {
                        List<GiftSectionEntity> privateGifts = new ArrayList<>();
                        for (UserGift gift : chatUser1.getGifts()) {
                            if (gift.getOrderSource().equals("1")) {
                                privateGifts.add(new GiftSectionEntity(gift));
                            }
                        }
                        if (privateGifts.size() > 0) {
                            giftSectionEntities.add(new GiftSectionEntity(true, "私聊礼物墙"));
                            giftSectionEntities.addAll(privateGifts);
                        }
                    }
                    chatUser1.setGiftSections(giftSectionEntities);
                    return chatUser1;
                }).compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ChatUser>(mRootView) {
                    @Override
                    public void onNext(ChatUser o) {
                        // chatUser is stored before the empty-id check, so an empty profile is
                        // still kept, but the view is dismissed instead of filled.
                        chatUser = o;
                        if (null == o || TextUtils.isEmpty(o.getUserId())) {
                            ToastHelper.showToast("未找到该用户信息");
                            mRootView.dismissDialog();
                            return;
                        }
                        mRootView.showUser(o);
                        mRootView.setTitle(o.getNickname());
                        mRootView.showMembers(o.getMateAvatars(), o.getLikeCount());
                        // setBlocked gets true while the zipped count is above zero, which is the
                        // same condition like() checks.
                        mRootView.setBlocked(likeCount > 0);

                        mRootView.reportUser(o);

                        mRootView.showChatRoom(o.getChatroom());

                        mRootView.blockUser(o);

                        // Tracking fires only when the view has a target user id. The last
                        // argument tells whether the shown user is the current user.
                        if (!TextUtils.isEmpty(mRootView.getTargetUserId())) {
                            SensorsEventTracker.getInstance().trackViewPersonaDetail(o, mRootView.getTargetUserId(), CommonHelper.getCurrentUserId().equals(o.getUserId()));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.helper = null;
        this.application = null;
    }

    /**
     * Called by the event bus for events posted with this tag. The bundle is not read.
     */
    @Subscriber(tag = "profile_refresh_user_info")
    public void onRefreshBtnStatus(Bundle bundle) {
        mRootView.onLoadMore();
    }

    public void like(String userId) {
        if (likeCount <= 0) {
            return;
        } else {

            // This local likeCount shadows the field: it is the user's new like total, while
            // this.likeCount further down is the remaining count from loadData.
            int likeCount = chatUser.getLikeCount()+1;
            chatUser.setLikeCount(likeCount);
            mRootView.setFollowStatus(likeCount);
            List<String> photos = chatUser.getMateAvatars();
            String currentUserId = CommonHelper.getCurrentUser().getId();
            // 当前用户放到列表最前，最多保留 6 个
            if (!photos.isEmpty() && TextUtils.equals(currentUserId, photos.get(0))) {
                mRootView.setFollowStatus(likeCount);
            } else {
                // The current user's id is removed wherever it sits, inserted at index 0, and the
                // tail is trimmed. Avatars [a, b, c, d, e, f] with current id x become [x, a, b,
                // c, d, e]. If x was already at index 3, the size stays at 6 and nothing is
                // trimmed.
                photos.remove(currentUserId);
                photos.add(0, currentUserId);
                if (photos.size() > 6) {
                    photos.remove(photos.size() - 1);
                }
                mRootView.showMembers(photos,likeCount);
            }

            // The local count and avatars change before this request answers. The request is not
            // bound to the view's lifecycle; success dismisses the dialog and failure shows the
            // message.
            mModel.checkFollowed(userId).subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean o) {
                            mRootView.dismissDialog();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastHelper.showToast(msg);
                        }
                    });
            // Runs right after the request is started, not when it finishes. Reaching zero turns
            // setBlocked off, and later calls then return early.
            this.likeCount--;
            if (this.likeCount <= 0) {
                mRootView.setBlocked(false);
            }
        }
    }

    /**
     * Returns false until a user has loaded. After that it compares the current user id with the
     * loaded user's id.
     */
    public boolean isCurrentUser(){
        return chatUser != null
                && TextUtils.equals(CommonHelper.getCurrentUserId(),
                chatUser.getUserId());
    }
}
