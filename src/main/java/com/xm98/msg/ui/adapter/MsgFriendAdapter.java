/*
 * Binds each CoupleInfo to a row of the message page's friend strip. The row at adapter position 0
 * shows a fixed own-room icon and the last row shows a fixed more icon. Every row between shows
 * the user's avatar with a gender-colored border and an auto-playing animated badge. Diffing
 * treats rows as the same item when their chatroom IDs match, and as unchanged when the objects
 * are equal.
 */
package com.xm98.msg.ui.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;
import com.xm98.msg.bean.CoupleInfo;

/**
 * ================================================
 * 消息页面-好友的适配器
 * ================================================
 */
public class MsgFriendAdapter extends BaseAdapter<CoupleInfo> {

    private Bundle extras;

    /**
     * Both border colors are parsed once per adapter rather than on every bind.
     */
    private int maleBorderColor = Color.parseColor("#8BB5FF");
    private int femaleBorderColor = Color.parseColor("#FF96BC");

    public MsgFriendAdapter() {
        super(R.layout.main_recycler_item_msg_friend);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, CoupleInfo data) {
        // The name is set for every position, the two icon rows included, so each item must carry
        // a non-null user display object.
        helper.setText(R.id.msg_friend_item_tv_name, data.getUserDisplayVo().getNickname());

        HeadLayout imageView = helper.getView(R.id.msg_friend_item_iv_avatar);
        RadiusTextView mFriendItemIvShadow = helper.getView(R.id.msg_friend_item_iv_shadow);
        SimpleDraweeView anim = helper.getView(R.id.msg_friend_item_sdv_icon);
        // Friend rows keep a width of 8, while the two fixed-icon rows set 0 so no border frames
        // their icons.
        float mWidth = 8;
        // Position comes from the holder, so with a single item the first-row branch wins and the
        // more icon never shows.
        if (helper.getAdapterPosition() == 0) {
            imageView.setImageResource(R.mipmap.msg_ic_mine_room);
            mWidth = 0;
            // Visibility is set in every branch because holders are recycled and may still show
            // the badge and shadow of a friend row.
            anim.setVisibility(View.GONE);
            mFriendItemIvShadow.setVisibility(View.GONE);
        } else {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                imageView.setImageResource(R.mipmap.msg_ic_friend_more);
                mWidth = 0;
                anim.setVisibility(View.GONE);
                mFriendItemIvShadow.setVisibility(View.GONE);
            } else {
                if (data.getUserDisplayVo().isMale()) {
                    imageView.setHeadBorderColor(maleBorderColor);
                } else {
                    imageView.setHeadBorderColor(femaleBorderColor);
                }
                imageView.setAvatar(data.getUserDisplayVo().getAvatar());
                anim.setVisibility(View.VISIBLE);
                mFriendItemIvShadow.setVisibility(View.VISIBLE);
                // Passing the old controller lets Fresco reuse it on each rebind instead of
                // building from scratch.
                DraweeController mAnimatedDraweeController = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res://com.xm98/" + R.mipmap.msg_ic_attention_friend_live))
                        .setAutoPlayAnimations(true)
                        .setOldController(anim.getController())
                        .build();
                anim.setController(mAnimatedDraweeController);
            }
        }
        imageView.setHeadBorderWidth(mWidth);
    }

    @Override
    public boolean areItemsTheSame2(@NonNull CoupleInfo oldItem, @NonNull CoupleInfo newItem) {
        // TextUtils.equals counts two null chatroom IDs as the same item.
        return TextUtils.equals(oldItem.getChatroomId(), newItem.getChatroomId());
    }

    @Override
    protected boolean areContentsTheSame2(@NonNull CoupleInfo oldItem, @NonNull CoupleInfo newItem) {
        return oldItem.equals(newItem);
    }

}
