/*
 * Binds chat room cards in a home list, showing each room's cover, name, heat, a subject line, a
 * gradient tag, a state label and a live animation; a tap on a card enters that room. When the
 * list uses a grid, three view types fill a whole row and every other type takes one span. The
 * displayType given at construction decides whether the live animation plays for rooms that are
 * not live.
 */
package com.xm98.chatroom.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.HomeChatRoomTopic;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.adapter.BaseChatRoomAdapter;
import com.xm98.core.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

public class HomeChatRoomAdapter extends BaseChatRoomAdapter {

    /**
     * Only the value -2 stops autoplay of the live animation for rooms that are not live; with any
     * other value it plays for every room.
     */
    private final int displayType;

    public HomeChatRoomAdapter(int displayType) {
        super(R.layout.home_item_home_chat_room);
        this.displayType = displayType;
    }

    /**
     * The span lookup is installed only if the RecyclerView already has a GridLayoutManager when
     * the adapter is attached; a layout manager set later gets no lookup.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // these special view types take the whole row
                    switch (viewType) {
                        case 273:
                        case 819:
                        case 1365:
                            return gridLayoutManager.getSpanCount();
                    }

                    // Every other type fills one span, so with a span count of 2 two such items
                    // share a row.
                    return 1;
                }
            });
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convertItem(ViewHolder helper, ChatRoom item) {
        // Room type 2 only changes the text of the state label further down.
        boolean supportType = item.getRoomType() == 2;
        // A non-empty topic card content wins, with "正在聊：" put in front of it; an empty or null
        // one falls back to the topic detail as it is.
        String subject = !StringUtils.isEmpty(item.getTopicCardContent()) ? "正在聊：" + item.getTopicCardContent() : item.getTopicDetail();
        HomeChatRoomTopic topic = item.getTopic();
        // A missing topic is replaced by a local one named after the room type, using the default
        // colors. A topic missing either color gets both defaults, so the gradient below always
        // gets two non-empty color strings.
        if (topic == null) {
            topic = new HomeChatRoomTopic();
            topic.setName(item.getChatroomTypeName());
            topic.setTagStartColor("#FF60E5F0");
            topic.setTagEndColor("#FF8CEDB5");
        }else if (TextUtils.isEmpty(topic.getTagEndColor()) || TextUtils.isEmpty(topic.getTagStartColor())) {
            topic.setTagStartColor("#FF60E5F0");
            topic.setTagEndColor("#FF8CEDB5");
        }

        // The heat is shown only for live rooms. The tag shows the type name for supported types
        // and the topic name otherwise. The state label is visible only when the room is live, its
        // type is not 3 and its type is not supported.
        helper.setImage(R.id.home_iv_chat_room_avatar, item.getImageCover())
                .setText(R.id.home_tv_chat_room_name, item.getName())
                .setText(R.id.home_tv_chat_room_heat, String.valueOf(item.getHeat()))
                .setText(R.id.home_tv_chat_room_subject, subject)
                .setVisible(R.id.home_tv_chat_room_heat, item.isLive())
                .setVisible(R.id.home_iv_chat_room_lock, item.isLock())
                .setText(R.id.home_tv_chat_room_tag, item.isTypeSupported() ? item.getChatroomTypeName() : topic.getName())
                .setVisible(R.id.home_tv_chat_room_state, item.getRoomType() != 3 && item.isLive() && !item.isTypeSupported())
                .setText(R.id.home_tv_chat_room_state, supportType ? "关注的房主" : "我的房间");


        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and only
        // emptiness is checked above.
        helper.getView(R.id.home_iv_chat_room_tag).setBackground(createGradient(topic.getTagStartColor(),topic.getTagEndColor()));

        SimpleDraweeView draweeView = helper.getView(R.id.home_lav_chat_room_tag);
        Uri uri = Uri.parse("res://com.xm98.dolphin/" + R.mipmap.home_ic_chat_room_live);
        // Passing the view's old controller lets Fresco reuse it when a recycled holder is bound
        // again.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations((item.isLive() || displayType != -2))
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);

        helper.itemView.setOnClickListener(v -> {
            RouterManager.getInstance().getHomeNavigator()
                    .enterChatRoom(item.getId(), "派对");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NotNull
    private GradientDrawable createGradient(String tagStartColor, String tagEndColor) {
        int[] colors = {Color.parseColor(tagStartColor), Color.parseColor(tagEndColor)};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gd.setCornerRadius(500f);
        return gd;
    }

    /**
     * The same source label is passed when a card click enters a room.
     */
    @Override
    public String getSource() {
        return "派对";
    }

}
