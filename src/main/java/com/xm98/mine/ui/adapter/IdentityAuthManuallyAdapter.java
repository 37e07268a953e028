/*
 * Binds each manual identity-verification entry to a list row with its title, subtitle and a photo
 * slot. The photo slot shows the uploaded photo when one exists, otherwise the entry's default
 * image, and the delete button appears only alongside an uploaded photo. Photo and delete clicks
 * are registered as child clicks, so the host list decides how to pick or remove a photo.
 */
package com.xm98.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.ImageLoader;
import com.xm98.mine.R;
import com.xm98.mine.bean.IndentityManuallyInfo;

import java.util.List;

/**
 * 用户认证adapter
 */
public class IdentityAuthManuallyAdapter extends BaseAdapter<IndentityManuallyInfo> {
    public IdentityAuthManuallyAdapter(int layoutResId, @Nullable List<IndentityManuallyInfo> data) {
        super(layoutResId,data);
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    protected void convert(ViewHolder holder, IndentityManuallyInfo item) {
        // A null or empty photo path counts as no photo; this one flag decides both the delete
        // button's visibility and which image source the photo view gets.
        boolean hasPhoto = !TextUtils.isEmpty(item.getIdPhoto());

        holder.setVisible(R.id.user_id_auth_manually_delete, hasPhoto);
        holder.setText(R.id.user_id_auth_manually_title,item.getTitle())
                .setText(R.id.user_id_auth_manually_sub_title,item.getSubTitle())
                .addOnClickListener(R.id.user_id_auth_manually_photo)
                .addOnClickListener(R.id.user_id_auth_manually_delete);
        ImageView photo = holder.getView(R.id.user_id_auth_manually_photo);
        if (!hasPhoto) {
            photo.setImageResource(item.getIdPhotoDefault());
        } else {
            ImageLoader.loadImage2(photo, item.getIdPhoto());
        }
    }
}
