/*
 * Lists the users of a chat room in one of two modes, chosen by the "is_online" argument: the
 * online list (true, the default) or the other mode, whose empty view invites the user to become a
 * royal. The base list loads a single page through the presenter into showData. After that,
 * UserEnterListener callbacks from ChatRoomManager add and remove users live. The listener key
 * joins the class name and the mode, so one fragment of each mode can be registered at the same
 * time. In online mode, loaded counts go to ChatRoomManager.updateOnlineCount. In the other mode
 * they go to the host activity, if it implements ChatRoomStatusListener.
 */
package com.xm98.chatroom.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.ChatRoomManager;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.chatroom.di.component.DaggerChatRoomOnlineComponent;
import com.xm98.chatroom.di.ChatRoomOnlineModule;
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity;
import com.xm98.chatroom.listener.ChatRoomStatusListener;
import com.xm98.chatroom.listener.UserEnterListener;
import com.xm98.chatroom.presenter.ChatRoomOnlinePresenter;
import com.xm98.chatroom.ui.adapter.ChatRoomOnlineAdapter;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.IMUser;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

/**
 * 在线用户列表
 */
public class ChatRoomOnlineFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, ChatUser, ChatRoomOnlinePresenter> implements ChatUserListContract.View, UserEnterListener {

    /**
     * The same object createAdapter hands to the base class, kept with its concrete type so its
     * extra methods can be called; it is null until createAdapter runs.
     */
    private ChatRoomOnlineAdapter adapter2;
    /**
     * Stays true until onViewCreated reads the argument; createAdapter and bindEmptyView read it,
     * so they see the argument's value only if they run after that.
     */
    private boolean isOnline = true;

    /**
     * Acts only in the non-online mode, and only for a user with a royal value. It reports the
     * base adapter's getItemCount() after the add or remove that preceded the call.
     */
    private void onRoyalUserChanged(IMUser user) {
        if (!isOnline && user.getRoyal() != null) {
            // 发送贵族变化
            notifyOnlineCount(adapter.getItemCount());
        }
    }

    /**
     * A factory despite its name: it only builds a fragment with the mode stored under
     * "is_online".
     */
    public static ChatRoomOnlineFragment setVisibleToUser(boolean isOnline) {
        ChatRoomOnlineFragment fragment = new ChatRoomOnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_online", isOnline);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When the fragment is detached, getActivity() is null and the instanceof test fails, so the
     * count is silently dropped, as it is for a host without the listener.
     */
    private void notifyOnlineCount(int count) {
        if (getActivity() instanceof ChatRoomStatusListener) {
            ((ChatRoomStatusListener) getActivity()).notifyRoyalUserCount(count);
        }
    }

    /**
     * Returns the number of users in adapter2, or 0 before the adapter exists.
     */
    public int isParentVisible() {
        return adapter2 == null ? 0 : adapter2.getDataSize();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatRoomOnlineComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ChatRoomOnlineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(@Nullable List<ChatUser> data, boolean isNext) {
        super.showData(data, isNext);
        // Online mode updates the manager only when isNext is true, counting null data as 0; with
        // isNext false and 20 users nothing is sent. The other mode reports any non-null page,
        // whatever isNext is.
        if (isNext && isOnline) {
            ChatRoomManager.INSTANCE.updateOnlineCount(data == null ? 0 : data.size());
        }
        if (data != null && !isOnline) {
            notifyOnlineCount(data.size());
        }
    }

    @Override
    public void begin() {
        setRefreshFinished(false);
        loadFirstPage();
        // Refresh is switched off after the first load is started, so pull-to-refresh never
        // re-triggers it; the list is one page (the request names none), so no more are loaded.
        setRefreshEnabled(false);
        // isLoadMoreEnabled returns false, so paging is always switched off.
        setLoadMoreEnabled(isLoadMoreEnabled());
    }

    @Override
    public boolean hasMore() {
        // The presenter asks for everybody (type 1) on the online list, the royals (type 2) otherwise.
        return isOnline;
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must build the same key as onViewCreated, for example "ChatRoomOnlineFragmenttrue", or
        // the listener stays registered after the view is gone.
        ChatRoomManager.INSTANCE.removeListener(ChatRoomOnlineFragment.class.getSimpleName() + isOnline);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes arguments exist, as they do for fragments built by setVisibleToUser; the
        // listener is registered only after the mode is known, so the key matches the mode.
        isOnline = getArguments().getBoolean("is_online", true);
        ChatRoomManager.INSTANCE.addUserEnterListener(ChatRoomOnlineFragment.class.getSimpleName() + isOnline, this);
    }

    @Subscriber(tag = "royal_open_success")
    public void royalOpenSuccess(Bundle bundle) {
        // After a royal purchase succeeds, the "open now" empty view is replaced with a blank
        // View, so the prompt no longer shows.
        if (adapter2 != null) adapter2.setEmptyView(new View(getContext()));
    }

    @Subscriber(tag = "common_upgrade_confirm")
    public void userTaskUpgrade(Bundle bundle) {
        if (adapter2 == null) return;
        // Refreshes the current user's own row after an upgrade is confirmed; the event is ignored
        // if it arrives before the adapter is created.
        adapter2.updateSelfUser();
    }

    @Override
    public BaseQuickAdapter<ChatUser, ViewHolder> createAdapter() {
        adapter2 = new ChatRoomOnlineAdapter(null);
        // Only the online list sorts by time.
        adapter2.setSortByTime(isOnline);
        return adapter2;
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // The online list keeps the base empty view as it is; the other mode gets white text and a
        // retry button that opens the wallet's royal page.
        if (!isOnline) {
            emptyView.setDescriptionColor(Color.WHITE);
            emptyView.setImageResource(R.mipmap.common_ic_empty_friends)
                    .setImageTopMargin(100.0f)
                    .setDescriptionText("还没有贵族登场,快快成为尊贵的贵族吧~")
                    .setDescriptionTopMargin(SizeUtils.dp2px(100)).setRetryText("立即开通>")
                    .setImageTopMargin((float) SizeUtils.dp2px(30.5f))
                    .setRetryBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark))
                    .setRetryTextColor(R.color.white)
                    .setRetryMinWidth(SizeUtils.dp2px(100))
                    .setRetryListener(() -> RouterManager.getInstance().getWalletNavigator().openRoyal());
        }
    }

    @Override
    public void onUserExited(@NotNull IMUser user) {
        // Removes by user id and then reports the change for the royal count.
        if (adapter2 != null) {
            adapter2.removeUserById(user.getUserId());
            onRoyalUserChanged(user);
        }
    }

    @Override
    public void onUserJoined(@NotNull IMUser user, @NotNull MsgChatRoomEnterEntity msg) {
        if (adapter2 != null) {
            // Copies the IMUser's fields into a new ChatUser, because the adapter holds ChatUser
            // items.
            ChatUser item = new ChatUser();
            user.copyTo(item);
            adapter2.addUser(item);
            onRoyalUserChanged(user);
        }
    }

    @Override
    public void onUserStateChanged(@org.jetbrains.annotations.Nullable ChatUser owner, boolean isInit) {
        // Applies only to the online list: a non-null owner is added, while null removes the role
        // users.
        if (!isOnline) return;
        if (adapter2 != null) {
            if (owner != null) adapter2.addUser(owner);
            else adapter2.removeRoleUsers();
        }
    }

}
