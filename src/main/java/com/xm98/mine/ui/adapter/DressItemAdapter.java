/*
 * Adapter for the dress shop grid. It keeps the Dress list that the activity reads and changes
 * through id lookups, single selection, replacement by id and status resets. A full bind loads the
 * icon through Fresco and shows the name, price, corner tag and selection highlight. A partial
 * bind with REFRESH_SELECTED_STATUS_PAYLOAD only refreshes the highlight. Selection and status
 * changes edit the items in mData but mostly don't notify, so the caller must refresh the rows it
 * needs, and startAnimation and stopAnimation control the animated icons of visible rows.
 */
package com.xm98.mine.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.common.bean.Dress;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

import java.util.List;

/**
 * 装扮商城. 装扮列表 适配器
 *
 */

public class DressItemAdapter extends BaseAdapter<Dress> {

	/**
	 * Payload for notifyItemChanged that limits a rebind to the selection highlight, so the icon
	 * is not reloaded and running animations don't restart.
	 */
	public static final String REFRESH_SELECTED_STATUS_PAYLOAD = "refresh_selected_status";

	private int selectedPosition = 1;

	/**
	 * When true, each icon animation starts as soon as Fresco sets its final image; when false,
	 * only startAnimation runs it.
	 */
	private final boolean autoPlayAnimation;

	public DressItemAdapter(@Nullable List<Dress> data, boolean autoPlayAnimation) {
		super(R.layout.user_recycle_item_dress_hall, data);
		this.autoPlayAnimation = autoPlayAnimation;
	}

	/**
	 * 切换选中的下标
	 * @return 上一次的下标
	 */
	public int toggleSelectedPosition(int position){
		// Returns -1 for an empty list or an out-of-range position, with no item changed.
		if (getDataSize() <= 0)
			return -1;
		if (position < 0 || position >= getDataSize())
			return -1;
		// The target's isChecked value is read before the loop resets everything, because the new
		// state is its inverse, which makes a second tap on the same item deselect it.
		boolean wasChecked = mData.get(position).isChecked();
		int oldPosition = -1;
		//轮询清空所有选中状态
		for (int i = 0; i < mData.size(); i++) {
			Dress dress = mData.get(i);
			if (dress != null){

				//寻找上一次checked的那个Dress
				if (dress.isChecked()){
					oldPosition = i;
				}

				dress.setSelected(false);
			}
		}
		//设置当前选中状态
		mData.get(position).setSelected(!wasChecked);
		// Example with item 1 checked: toggle(3) records 1, sets item 3 to !false and returns 1.
		// toggle(1) then finds 1, sets it to !true and returns -1, because equal positions return
		// -1. Nothing is notified here.
		return position==oldPosition ? -1 : oldPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	/**
	 * Only rows whose item was checked get notifyItemChanged, which uses the raw list index with
	 * no header offset.
	 */
	public void clearSelected(){
		for (int i = 0; i < mData.size(); i++) {
			Dress dress = mData.get(i);
			if (dress.isChecked()){
				dress.setSelected(false);
				notifyItemChanged(i);
			}
		}
	}

	/**
	 * 通过装扮id获取对应的Dress数据
	 */
	public Dress getDressById(String dressId) {
		// Linear scan that returns the first item with an equal id. It returns null for an empty
		// list, an empty id, or no match, and skips null items or items without an id.
		if (getDataSize() <= 0 || TextUtils.isEmpty(dressId))
			return null;
		for (int i = 0; i < mData.size(); i++) {
			Dress dress = mData.get(i);
			if (dress==null || TextUtils.isEmpty(dress.getId()))
				continue;
			if (TextUtils.equals(dressId,dress.getId())){
				return dress;
			}
		}
		return null;
	}

	/**
	 * 获取被选中的Dress
	 */
	public Dress getSelectedDress(){
		// Returns the first item whose isChecked is true, or null if none is checked or the list
		// is empty.
		if (getDataSize() <= 0){
			return null;
		}
		for (int i = 0; i < mData.size(); i++) {
			Dress dress = mData.get(i);
			if (dress == null){
				continue;
			}
			if (dress.isChecked()){
				return dress;
			}
		}
		return null;
	}

	/***
	 * 根据id更新对应的dress
	 */
	public void updateDress(Dress dress){
		// Every item with the same id is replaced by the given object, not merged with it. The
		// header count is added to the notify position because adapter positions include header
		// rows.
		if (dress == null || TextUtils.isEmpty(dress.getId())){
			return;
		}
		if (getDataSize() <= 0){
			return;
		}
		for (int i = 0; i < mData.size(); i++) {
			Dress dress1 = mData.get(i);
			if (dress1 == null || TextUtils.isEmpty(dress1.getId())){
				continue;
			}
			if (TextUtils.equals(dress.getId(), dress1.getId())){
				mData.set(i,dress);
				notifyItemChanged(i + getHeaderLayoutCount());
			}
		}
	}

	/**
	 * 将装扮列表中除指定id外所有穿戴状态的装扮置为未穿戴状态.
	 */
	public void unwearOthers(String id) {
		// Each item with status 2 and an id other than the given one gets status 1 and the wear
		// button label. No notify is sent, so visible rows keep their old text until they are
		// rebound.
		if (getDataSize() <= 0){
			return;
		}
		for (int i = 0; i < mData.size(); i++) {
			Dress dress = mData.get(i);
			if (dress == null || TextUtils.isEmpty(dress.getId())){
				continue;
			}
			if (dress.getStatus() == 2 && !TextUtils.equals(id,dress.getId())){
				dress.setStatus(1);
				dress.setButton(mContext.getString(R.string.dress_wear));
			}
		}
	}

	/**
	 * Starts the icon animation of the row at this position, if it is running in a view. It
	 * returns early when no image view is found for the position, for example when the row is off
	 * screen.
	 */
	public void startAnimation(int position){
		SimpleDraweeView draweeView = (SimpleDraweeView) getViewByPosition(position, R.id.user_iv_dress_item_image);
		if (draweeView == null)
			return;
		// getAnimatable() is null for still images, so only animated icons are started; the
		// isRunning check avoids restarting one that is already playing.
		Animatable animatable = draweeView.getController().getAnimatable();
		if (animatable != null && !animatable.isRunning()){
			animatable.start();
		}
	}

	/**
	 * Stops a running icon animation in the given row, with the same null checks as
	 * startAnimation.
	 */
	public void stopAnimation(int position){
		SimpleDraweeView draweeView = (SimpleDraweeView) getViewByPosition(position, R.id.user_iv_dress_item_image);
		if (draweeView == null)
			return;
		Animatable animatable = draweeView.getController().getAnimatable();
		if (animatable != null && animatable.isRunning()){
			animatable.stop();
		}
	}

	/**
	 * The board view's selected state follows isChecked. Both the full bind and the payload bind
	 * call this, so the highlight stays the same either way.
	 */
	private void updateSelectedState(ViewHolder helper, Dress item){
		if (item == null)
			return;
		View layout = helper.getView(R.id.user_cl_dress_item_broad);
		//更新选中状态
		layout.setSelected(item.isChecked());
	}

	/**
	 * Payloads other than the selection constant are ignored, so a partial bind with any other
	 * payload changes nothing on screen.
	 */
	@Override
	protected void convertPayloads(@NonNull ViewHolder helper, Dress item, @NonNull List<Object> payloads) {
		if (CollectionUtils.isEmpty(payloads))
			return;
		for (Object payload : payloads) {
			if (payload == null)
				continue;
			switch (payload.toString()){
				case REFRESH_SELECTED_STATUS_PAYLOAD:
					updateSelectedState(helper, item);
					break;
			}
		}
	}

	@Override
	protected void convert(ViewHolder helper, Dress item) {
		updateSelectedState(helper, item);
		SimpleDraweeView imageView = helper.getView(R.id.user_iv_dress_item_image);
		// The listener is attached on every bind, so a recycled row starts the new icon's
		// animation once that image is set, as long as autoPlayAnimation is on.
		ImageLoader.loadFrescoWithListener(imageView, item.getIcon(), new BaseControllerListener(){
			@Override
			public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
				super.onFinalImageSet(id, imageInfo, animatable);
				if (autoPlayAnimation){
					if (animatable != null)
						animatable.start();
				}
			}
		});


		helper.setText(R.id.user_tv_dress_item_name, item.getName());
		TextView diamondDayView = helper.getView(R.id.user_tv_dress_item_valid_date);
		String priceStr;
		// Type 6 shows the per-day diamond view and ends the price with "/": a price string of
		// "100" becomes "100/" followed by the day text. Other types hide that view and show the
		// price as it is.
		if (item.getType() == 6){
			diamondDayView.setVisibility(View.VISIBLE);
			diamondDayView.setText(item.getDiamondPriceDay());
			priceStr = item.getPriceStr() + "/";
		}else {
			diamondDayView.setVisibility(View.GONE);
			priceStr = item.getPriceStr();
		}
		helper.setText(R.id.user_tv_dress_item_price, priceStr);

		TextView tagView = helper.getView(R.id.user_tv_dress_item_tag);
		if (!TextUtils.isEmpty(item.getCornerName())){
			tagView.setVisibility(View.VISIBLE);
			tagView.setText(item.getCornerName());
			// The accent color is the fallback. Any exception from parseColor, such as a malformed
			// or missing color string, leaves the accent color in place.
			int color = tagView.getResources().getColor(R.color.colorAccent);
			try {
				color = Color.parseColor(item.getCornerColor());
			} catch (Exception e) {

			}
			// RadiusTextView draws its background through its delegate, so the color is set there
			// to keep its rounded shape; other TextViews get a plain background color.
			if (tagView instanceof RadiusTextView){
				((RadiusTextView) tagView).getDelegate().setBackgroundColor(color);
			}else {
				tagView.setBackgroundColor(color);
			}
		}else {
			// The tag is hidden when the corner name is null or empty, which also clears a tag
			// left over from a recycled row.
			tagView.setVisibility(View.GONE);
		}



	}
}
