/*
 * Binds image slots for a picker grid. A Resource with an empty path is drawn as an "add" slot:
 * the add icon is shown, the edit control is hidden, and a flat gray fill is used. A Resource with
 * a path loads that image and shows the edit control instead. Clicks on the picture and the edit
 * view are forwarded to the adapter's child click listener.
 */
package com.xm98.mine.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.xm98.common.bean.Resource;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.ImageLoader;
import com.xm98.mine.R;

import java.util.List;

public class AddImageAdapter extends BaseAdapter<Resource> {

	public AddImageAdapter(int layoutResId, @Nullable List<Resource> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(ViewHolder helper, Resource item) {
		ImageView picture = helper.getView(R.id.user_recycler_item_add_imgs_picture);
		View edit = helper.getView(R.id.user_recycler_item_add_imgs_edit);
		ImageView add = helper.getView(R.id.user_recycler_item_add_imgs_add);
		// TextUtils.isEmpty treats both null and "" as empty, so either value makes this item the
		// placeholder slot.
		if (TextUtils.isEmpty(item.getPath())) {
			add.setVisibility(View.VISIBLE);
			edit.setVisibility(View.GONE);
			picture.setImageDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray_f6f6f6)));
		} else {
			add.setVisibility(View.GONE);
			edit.setVisibility(View.VISIBLE);
			ImageLoader.loadImage2(picture, item.getPath());
		}
		// Both click targets are registered on every bind, including empty slots, so the listener
		// must check the item's path to tell "add" from "open".
		helper.addOnClickListener(R.id.user_recycler_item_add_imgs_picture);
		helper.addOnClickListener(R.id.user_recycler_item_add_imgs_edit);
	}
}
