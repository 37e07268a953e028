/*
 * Binds chat room cards in a list. Each card shows the cover, heat, a gradient type tag, a live
 * icon or an offline label, a host or ID line and a lock icon, and a tap opens the room through
 * the home navigator. The tag's text and colors come from the room's topic, and a default topic
 * and default gradient are filled in when they are missing. getSource gives the source passed when
 * a room is opened; it is empty here and subclasses override it.
 */
package com.xm98.common.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.R;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.HomeChatRoomTopic;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;

public class BaseChatRoomAdapter extends BaseDividerAdapter<ChatRoom> {


    public BaseChatRoomAdapter() {
        super(R.layout.base_recycle_item_chat_room);
    }

    public BaseChatRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 从列表中移除指定房间
     */
    public void removeRoom(ChatRoom room) {
        // Rooms without an id are ignored, and the lookup uses indexOf, so a match follows
        // ChatRoom's equals.
        if (room == null || TextUtils.isEmpty(room.getId())) {
            return;
        }

        if (getDataSize() <= 0) {
            return;
        }

        int index = mData.indexOf(room);
        if (index < 0) {
            return;
        }
        remove(index);
    }

    @Override
    protected void convertItem(ViewHolder helper, ChatRoom item) {
        // isTypeSupported picks the tag text: the room type name when true, otherwise the topic
        // name.
        boolean isLive = item.isTypeSupported();

        String userTopic = null;
        // A topic card wins over the topic detail, e.g. card "X" becomes "正在聊：X". userTopic is
        // shown only for hosted rooms whose type isn't supported.
        if (!StringUtils.isEmpty(item.getTopicCardContent())) {
            userTopic = "正在聊：" + item.getTopicCardContent();
        } else {
            userTopic = item.getTopicDetail();
        }

        HomeChatRoomTopic topic = item.getTopic();
        if (topic == null) {
            topic = new HomeChatRoomTopic();
            topic.setName(item.getChatroomTypeName());
            topic.setTagStartColor("#FF60E5F0");
            topic.setTagEndColor("#FF8CEDB5");
        } else {
            // If either color is empty, both are replaced, so a topic color is never mixed with a
            // default one; this writes into the room's own topic object.
            if (TextUtils.isEmpty(topic.getTagEndColor()) || TextUtils.isEmpty(topic.getTagStartColor())) {
                topic.setTagStartColor("#FF60E5F0");
                topic.setTagEndColor("#FF8CEDB5");
            }
        }
        helper.setImage(R.id.home_iv_chat_room_list_image, item.getImageCover())
                .setText(R.id.home_tv_chat_room_list_num, String.valueOf(item.getHeat()));
        helper.setText(R.id.home_tv_chat_room_list_type_name, isLive ? item.getChatroomTypeName() : topic.getName());
        helper.getView(R.id.home_ll_chat_room_list_type_name).setBackground(createGradient(topic.getTagStartColor(), topic.getTagEndColor()));

        //直播图标
        boolean showLive = item.isLive() && item.getHostUser() != null;
        SimpleDraweeView sdv = (SimpleDraweeView) helper.getView(R.id.home_sdv_chat_room_list_type_name);
        sdv.setVisibility(showLive ? View.VISIBLE : View.GONE);
        // Live needs both the live flag and a host. The icon is an animated resource loaded
        // through Fresco, and the view's old controller is reused.
        if (showLive) {
            Uri uri = Uri.parse("res://com.xm98.dolphin/"
                    + R.mipmap.home_ic_chat_room_live);
            DraweeController gifDraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .setOldController(sdv.getController())
                    .build();
            sdv.setController(gifDraweeController);
        }
        //离线
        helper.setViewVisibility(!showLive, R.id.home_tv_chat_room_list_offline)
                .setViewVisibility(showLive, R.id.home_tv_chat_room_list_num)
                .setViewVisibility(showLive, R.id.home_tv_chat_room_list_online);

        if (item.getHostUser() != null) {
            //有主持人
            helper.setText(R.id.home_tv_chat_room_list_id, isLive ? "主持：" + item.getHostUser().getNickName() : userTopic);
        } else {
            //没主持人
            helper.setText(R.id.home_tv_chat_room_list_id, "ID：" + item.getCid());
        }

        TextView tvName = helper.getView(R.id.home_tv_chat_room_list_name);
        tvName.setText(item.getName());
        // A drawable id of 0 clears the end icon, so a recycled view loses the lock left by a
        // previous room.
        int lockRes = item.isLock() ? R.mipmap.home_ic_chat_room_list_locked : 0;
        tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, lockRes, 0);
        helper.itemView.setOnClickListener(v -> {
            RouterManager.getInstance().getHomeNavigator().openChatRoom(item.getId(), getSource());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }


    private GradientDrawable createGradient(String startColorS, String stopColorS) {
        // Color.parseColor throws IllegalArgumentException on a malformed string, so topic colors
        // must be in a form like "#FF60E5F0".
        int startColor = Color.parseColor(startColorS);
        int stopColor = Color.parseColor(stopColorS);
        int[] rbg = new int[]{startColor, stopColor};
        GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, rbg);
        // A radius of 500 px gives a pill shape to any tag less than 1000 px tall.
        bg.setCornerRadius(500);
        return bg;

    }


    /**
     * Source label passed to openChatRoom; subclasses override it to name their screen.
     */
    public String getSource() {
        return "";
    }
}
