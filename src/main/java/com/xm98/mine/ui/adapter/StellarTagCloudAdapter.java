/*
 * Feeds stellar tags to a tag-cloud widget as padded text views with 15sp text and each tag's own
 * font colour. Each tag gets a layer number derived from its index. setTags swaps in a new list
 * and notifies the cloud so it rebuilds its views.
 */
package com.xm98.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.xm98.common.bean.StellarHomeInfo;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.widget.tagcloud.TagsAdapter;

import java.util.List;

public class StellarTagCloudAdapter extends TagsAdapter {

    private List<StellarHomeInfo.Tag> tags;
    private int padding;

    public StellarTagCloudAdapter(List<StellarHomeInfo.Tag> tags) {
        this.tags = tags;
        padding = SizeUtils.dp2px(5.0f);
    }

    public void setTags(List<StellarHomeInfo.Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * 虚假层数
     */
    @Override
    public int getLayer(int i) {
        // Layers cycle through ceil(n / 3) values; with 7 tags the divisor is ceil(2.33) = 3, so
        // indices 0 to 6 map to 0, 1, 2, 0, 1, 2, 0.
        return i % ((int) (Math.ceil(tags.size() / 3f)));
    }

    @Override
    public int getCount() {
        // A null tag list is reported as an empty cloud.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void updateView(View view, int position, float rate) {

    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        RadiusTextView textView = new RadiusTextView(context);
        textView.setPadding(padding, padding, padding, padding);
        StellarHomeInfo.Tag item = tags.get(position);
        textView.setText(item.getName());
        textView.setTextSize(15f);
        // The font colour must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // building the view throws IllegalArgumentException.
        textView.getDelegate().setTextColor(Color.parseColor(item.getFontColor()));
        return textView;
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }
}
