/*
 * Holds the online user list of a chat room and keeps it ordered as users join or change. addUser
 * first drops any existing equal entry, then reinserts the user by one of two orderings chosen
 * through setSortByTime. One ordering puts role 2 users at the top, followed by descending task
 * points. The other orders by descending royal level, with task points breaking ties.
 * updateSelfUser refreshes the current user's task data and sends that entry back through addUser
 * so it moves to its new place.
 */
package com.xm98.chatroom.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.R;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.IMUser;
import com.xm98.common.kit.base.ext.ListExt;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;

import java.util.List;

/**
 * @Description 显示全部在线列表
 */
public class ChatRoomOnlineAdapter extends BaseDividerAdapter<ChatUser> {

    /**
     * When false, addUser places users with insertUserByScore; when true, with insertUserByTime.
     */
    private boolean sortByTime = false;

    public ChatRoomOnlineAdapter(@Nullable List<ChatUser> data) {
        super(R.layout.chat_room_adapter_onlilne, data);
    }

    /**
     * 角色为2的用户排在最前，其余按任务积分从大到小插入
     *
     * @param model 新用户
     */
    private void insertUserByTime(ChatUser model) {
        if (model.getRole() == 2) {
            addData(0, model);
            return;
        }
        // A role 2 user already at index 0 stays fixed, so the scan starts after it.
        int startIndex = 0;
        int dataSize = getDataSize();
        if (dataSize > 0) {
            ChatUser firstUser = getData().get(0);
            if (firstUser != null && firstUser.getRole() == 2) {
                startIndex = 1;
            }
        }
        for (int i = startIndex; i < mData.size(); i++) {
            ChatUser user = mData.get(i);
            // The new user goes before the first entry with equal or fewer points. Example: with
            // host, A at 50 and B at 30, a new user with 40 starts the scan at A, passes it, and
            // lands at index 2 ahead of B.
            if (user.getSumTaskPoint() <= model.getSumTaskPoint()) {
                addData(i, model);
                return;
            }
        }
        //否则排最后
        addData(model);
    }

    /**
     * 按royalLevel从大到小顺序插入，相同时按任务积分从大到小
     *
     * @param model 新用户
     */
    private void insertUserByScore(ChatUser model) {
        // Users with a royal level of zero or below are not inserted by this ordering.
        if (model.getRoyalLevel() <= 0) {
            return;
        }
        int size = getDataSize();
        if (size <= 0) {
            addData(model);
            return;
        }
        for (int i = 0; i < size; i++) {
            ChatUser user = getItem(i);
            if (user == null) {
                continue;
            }
            if (model.getRoyalLevel() > user.getRoyalLevel()) {
                addData(i, model);
                return;
            } else if (model.getRoyalLevel() == user.getRoyalLevel() && model.getSumTaskPoint() >= user.getSumTaskPoint()) {
                addData(i, model);
                return;
            }
        }
        addData(model);
    }

    /**
     * 移除角色为2的用户
     */
    public void removeRoleUsers() {
        int size = getDataSize();
        if (size <= 0) {
            return;
        }
        ListExt.forEachIndexed(mData, true, (user, index) -> {
            if (user.getRole() == 2) {
                remove(index);
            }
        });
    }

    /**
     * 更新自己
     */
    public void updateSelfUser() {
        String currentUserId = CommonHelper.getCurrentUserId();
        ListExt.forEachIndexedWhile(mData, true, (data, index) -> {
            // Matches by user id. After the first match is updated and moved by reinsertItem, the
            // callback returns false so the walk stops.
            if (TextUtils.equals(data.getUserId(), currentUserId)) {
                IMUser currentUser = CommonHelper.getCurrentUser();
                data.setTaskLevelIcon(currentUser.getTaskLevelIcon());
                data.setSumTaskPoint(currentUser.getSumTaskPoint());
                reinsertItem(index);
                return false;
            }
            return true;
        });
    }

    public void setSortByTime(boolean sortByTime) {
        this.sortByTime = sortByTime;
    }

    public void removeUserById(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        int size = getDataSize();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ChatUser user = mData.get(i);
            if (user != null && TextUtils.equals(userId, user.getUserId())) {
                remove(i);
            }
        }
    }

    /**
     * @param user 用户添加逻辑：
     *             先判断用户在列表是否存在，如果存在，删除旧用户，更新最新用户，
     *             如果不存在，直接添加最新用户
     */
    public synchronized void addUser(ChatUser user) {
        if (user == null) {
            return;
        }
        int size = getDataSize();
        if (size > 0) {
            // indexOf relies on ChatUser equality, so a user who is already listed replaces the
            // old entry instead of being added a second time.
            int index = mData.indexOf(user);
            if (index >= 0) {
                remove(index);
            }
        }
        if (sortByTime) {
            insertUserByTime(user);
        } else {
            insertUserByScore(user);
        }
    }

    /**
     * Moves the entry at index to its sorted place by passing it through addUser, which removes it
     * and inserts it again.
     */
    private void reinsertItem(int index) {
        ChatUser item = getItem(index);
        if (item == null) {
            return;
        }
        addUser(item);
    }

    @Override
    protected void convertItem(ViewHolder helper, ChatUser item) {
        HeadLayout headLayout = helper.getView(R.id.chat_room_online_item_hl_head);
        // The decoration frame is passed only when shouldShowHeadFrame allows it. This class
        // returns false, so heads have no frame unless a subclass overrides the hook.
        UserViews.INSTANCE.bindHeadFull(headLayout, item.getPhoto(), shouldShowHeadFrame() ? item.getDecorationName() : null, 0, item.getUserId());
        ImageView ivRoyal = helper.getView(R.id.chat_room_online_item_iv_royal);
        helper.setText(R.id.chat_room_online_item_tv_name, item.getNickName());
        // The tag shows only for role 2 users, and only when the room is not an admin room.
        boolean isSelf = item.getRole() == 2 && !ChatRoomHelper.INSTANCE.isAdminRoom();
        helper.getView(R.id.chat_room_online_item_tv_tag).setVisibility(isSelf ? View.VISIBLE : View.GONE);
        TextView tvAge = helper.getView(R.id.chat_room_online_item_tv_age);
        tvAge.setText(item.getAge() + "");
        tvAge.setSelected(item.isFemale());
        CommonLevelView userTaskLevel = helper.getView(R.id.base_user_task_level);
        userTaskLevel.setLevelUrl(item.getWealthTaskLevelIcon(), item.getCharmTaskLevelIcon());
    }

    /**
     * 是否显示头像框，默认false不显示
     */
    protected boolean shouldShowHeadFrame() {
        return false;
    }
}
