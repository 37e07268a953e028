/*
 * Extends the queue row for the host with accept and refuse buttons and a strip of skill icons. It
 * fixes the layout and starts with no data. inviteMode only changes the accept button's label. The
 * base row is bound first, then the buttons and icons are applied on top of it.
 */
package com.xm98.chatroom.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.xm98.chatroom.R;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusImageView;

import java.util.List;

/**
 * @Description 排麦队列用户
 */
public class ChatRoomQueueUserForHostAdapter extends ChatRoomQueueUserAdapter {

    private boolean inviteMode = false;

    public ChatRoomQueueUserForHostAdapter(boolean inviteMode) {
        super(R.layout.chat_room_adapter_for_host_queue, null);
        this.inviteMode = inviteMode;
    }

    @Override
    protected void convertItem(ViewHolder helper, ChatUser item) {
        super.convertItem(helper, item);
        helper.setText(R.id.chat_room_queue_item_tv_mike, inviteMode ? "抱TA上麦" : "上麦");
        // The current user's own row gets neither button. Every other row shows both buttons and
        // registers their clicks with the adapter's child click handling.
        if (TextUtils.equals(CommonHelper.getCurrentUserId(), item.getUserId())) {
            helper.setViewVisibility(false, R.id.chat_room_queue_item_tv_refuse);
            helper.setViewVisibility(false, R.id.chat_room_queue_item_tv_mike);
        } else {
            helper.setViewVisibility(true, R.id.chat_room_queue_item_tv_refuse);
            helper.addOnClickListener(R.id.chat_room_queue_item_tv_refuse);
            helper.setViewVisibility(true, R.id.chat_room_queue_item_tv_mike);
            helper.addOnClickListener(R.id.chat_room_queue_item_tv_mike);
        }
        LinearLayout llSkill = helper.getView(R.id.chat_room_queue_item_ll_skill);
        // The strip is cleared first because holders are reused. Without this, icons from an
        // earlier user would stay and the new ones would be appended after them.
        llSkill.removeAllViews();
        List<String> skillUrls = item.getSkillIcons();

        if (!CollectionUtils.isEmpty(skillUrls)) {
            for (int i = 0; i < skillUrls.size(); i++) {
                RadiusImageView iconView = new RadiusImageView(mContext);
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iconView.setOval(true);
                // Each skill icon is a 13dp oval with a 5dp gap on its right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(13), SizeUtils.dp2px(13));
                params.rightMargin = SizeUtils.dp2px(5);
                ImageLoader.loadImage2(iconView, skillUrls.get(i));
                llSkill.addView(iconView, params);
            }
        }
    }

    @Override
    protected boolean shouldShowHeadFrame() {
        return true;
    }
}
