/*
 * Renders stellar tags as list rows in one of two modes fixed at construction. In edit mode each
 * row shows a delete button and a stroked tag name. Otherwise the tag name itself is the click
 * target and is coloured by whether the tag is in the adapter's own selected set. The selection
 * methods change that set and then notify, because the set only reaches the screen when rows are
 * rebound.
 */
package com.xm98.mine.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MyStellarEditAdapter extends BaseAdapter<StellarHomeInfo.Tag> {

    /**
     * Selected tags are kept apart from the adapter data and matched through List.contains, so
     * selection depends on the tag's equals method.
     */
    private List<StellarHomeInfo.Tag> selectedTags = new ArrayList<>();
    private final boolean editMode;

    public MyStellarEditAdapter(boolean editMode) {
        super(R.layout.user_recycle_item_my_stellar_edit);
        this.editMode = editMode;
    }

    @Override
    protected void convert(ViewHolder holder, StellarHomeInfo.Tag item) {

        holder.setViewVisibility(editMode, R.id.user_iv_my_stellar_edit_delete)
                .setText(R.id.user_tv_my_stellar_edit_tag_name, item.getName());
        RadiusTextView tvName = holder.getView(R.id.user_tv_my_stellar_edit_tag_name);
        if (editMode) {
            holder.addOnClickListener(R.id.user_iv_my_stellar_edit_delete);
            tvName.getDelegate().setStrokeWidth(SizeUtils.dp2px(0.5f),false);

        } else {
            holder.addOnClickListener(R.id.user_tv_my_stellar_edit_tag_name);
            // Selection is read from the set at bind time, so changing the set without a notify
            // leaves rows with stale colours.
            boolean selected = selectedTags.contains(item);
            tvName.getDelegate().setTextColor(selected ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.color_text_9a));
            // Unselected tags get a stroke width of 0, which removes the border that selected tags
            // show.
            tvName.getDelegate().setStrokeWidth(selected ? SizeUtils.dp2px(0.5f) : 0,false);
            tvName.getDelegate().setBackgroundColor(selected ? mContext.getResources().getColor(R.color.red_FFEDF0) : mContext.getResources().getColor(R.color.gray_f0f0f0));

        }
    }

    public void updateTags(List<StellarHomeInfo.Tag>  list) {
        // Removing the passed tags first stops tags that are already selected from being added
        // twice; selections not in the list stay selected.
        selectedTags.removeAll(list);
        selectedTags.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 切换某个标签的选中状态
     *
     * @param tag 标签对象
     * @return 切换后标签为选中状态返回 {@code true}；取消选中或标签不在当前适配器数据中返回 {@code false}
     */
    public boolean toggleSelect(StellarHomeInfo.Tag tag) {
        // Tags outside the adapter data are refused before the set changes, so the indexOf below
        // always finds a real row position.
        if (!getData().contains(tag)) {
            return false;
        }
        boolean selected = isSelected(tag);
        if (selected) {
            selectedTags.remove(tag);
        } else {
            selectedTags.add(tag);
        }
        int i = getData().indexOf(tag);
        notifyItemChanged(i);
        return !selected;
    }

    /**
     * 标签是否已被选中
     */
    public boolean isSelected(StellarHomeInfo.Tag tag) {
        return selectedTags.contains(tag);
    }

    /**
     * 选中传入的标签
     */
    public void select(StellarHomeInfo.Tag tag) {
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag);
            int i = getData().indexOf(tag);
            notifyItemChanged(i);
        }

    }


    public interface OnTagSelectListener {

        void onSelectChanged(boolean isTagSelected);
    }
}
