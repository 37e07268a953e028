/*
 * Fills each sound-effect row with the effect's title and loads its icon into the row image. The
 * constructor takes only the layout id.
 */
package com.xm98.chatroom.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.SoundEffect;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.ImageLoader;

/**
 * 音效
 */
public class SoundEffectsAdapter extends BaseAdapter<SoundEffect> {


    public SoundEffectsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, SoundEffect item) {
        holder.setText(R.id.chat_item_sound_effects_name, item.getTitle());
        // The cast throws ClassCastException at bind time if the view with that id is not an
        // ImageView.
        ImageLoader.loadImage2((ImageView) holder.getView(R.id.chat_item_sound_effects_img), item.getIcon());
    }

}
