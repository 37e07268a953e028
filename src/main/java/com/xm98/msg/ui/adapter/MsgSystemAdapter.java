/*
 * Renders system messages as a multi-type list, choosing a layout from each item's type and
 * binding only the views that layout has. Every row gets its time, then a type-specific step fills
 * title, content, a width-fitted image or a list of tappable sub-rows. Shared steps run after that
 * and show or hide the link, divider, title and content from the item's data. Types 1 to 4
 * register a child click on the content layout; types 5 and 6 do not.
 */
package com.xm98.msg.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.Image;
import com.xm98.common.bean.MsgSystem;
import com.xm98.common.util.UserViews;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.CoreExtensionsKt;
import com.xm98.core.util.ImageLoader;
import com.xm98.msg.R;

import java.util.List;

/**
 * ================================================
 * 系统消息适配器
 * ================================================
 */
public class MsgSystemAdapter extends BaseMultiItemQuickAdapter<MsgSystem, ViewHolder> {

    public MsgSystemAdapter(List<MsgSystem> data) {
        super(data);
        // Types 0 and 1 share the plain text layout, but type 0 falls to the default case in
        // convert and so gets only the shared steps after the switch.
        addItemType(0, R.layout.msg_recycle_item_msg_system_text);
        addItemType(1, R.layout.msg_recycle_item_msg_system_text);
        addItemType(2, R.layout.msg_recycle_item_msg_system_text_and_link);
        addItemType(5, R.layout.msg_recycle_item_msg_system_image);
        addItemType(3, R.layout.msg_recycle_item_msg_system_image_link);
        addItemType(4, R.layout.msg_recycle_item_msg_system_text_image_link);
        addItemType(6, R.layout.msg_recycle_item_msg_system_multiple);
    }

    /**
     * 设置内容文本
     */
    private void setContentText(ViewHolder helper, MsgSystem item) {
        ((TextView) helper.getView(R.id.msg_tv_item_system_content))
                .setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
    }

    /**
     * 绘制多内容item
     */
    private void fillMultipleItems(final ViewHolder helper, final MsgSystem item) {
        // A recycled holder still holds the sub-rows of its previous item, so all but the first
        // child go before new ones are added. The count is re-read after each removal; a container
        // with 4 children takes 3 removals at index 1.
        ViewGroup container = helper.getView(R.id.msg_tv_item_system_content_layout);
        // remove all children except the first one
        for (int childCount = container.getChildCount(); childCount > 1; childCount = container.getChildCount()) {
            container.removeViewAt(1);
        }
        ImageView imageView = helper.getView(R.id.msg_tv_item_system_image);
        bindImage(imageView, item.getImage());

        // getItems must be non-null; null entries inside it are skipped.
        for (MsgSystem childItem : item.getItems()) {
            if (childItem == null) {
                continue;
            }
            // Inflating with a null parent drops the root's XML layout params, so addView gives
            // each sub-row the container's default params.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.msg_recycle_item_msg_sysytem_multiple_item, null);
            ((TextView) childView.findViewById(R.id.msg_tv_item_system_multiple_title)).setText(childItem.getTitle());
            ((TextView) childView.findViewById(R.id.msg_tv_item_system_multiple_content)).setText(childItem.getContent());
            // Each sub-row navigates to its own child's skip URL, not the parent item's.
            childView.setOnClickListener(v -> {
                UserViews.INSTANCE.navigateTo(childItem.skip_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            container.addView(childView);
        }
    }

    @Override
    protected void convert(ViewHolder helper, MsgSystem item) {
        helper.setText(R.id.msg_tv_item_system_time, item.getTimeString());

        final String title = item.getTitle();

        // The view type decides which fields are bound here; title text is only set for types 1, 2
        // and 4.
        switch (helper.getItemViewType()) {
            case 1:
                setContentText(helper, item);
                helper.setText(R.id.msg_tv_item_system_title, title);
                helper.addOnClickListener(R.id.msg_tv_item_system_content_layout);
                break;
            case 2:
                setContentText(helper, item);
                helper.setText(R.id.msg_tv_item_system_title, title)
                        .addOnClickListener(R.id.msg_tv_item_system_content_layout);
                break;
            case 5:
                ImageView imageView = helper.getView(R.id.msg_tv_item_system_image);
                bindImage(imageView, item.getImage());
                break;
            case 3:
                ImageView imgView = helper.getView(R.id.msg_tv_item_system_image);
                bindImage(imgView, item.getImage());
                helper.addOnClickListener(R.id.msg_tv_item_system_content_layout);
                break;
            case 4:
                helper.setText(R.id.msg_tv_item_system_title, title);
                setContentText(helper, item);
                ImageView imageView1 = helper.getView(R.id.msg_tv_item_system_image);
                bindImage(imageView1, item.getImage());
                helper.addOnClickListener(R.id.msg_tv_item_system_content_layout);
                break;
            case 6:
                fillMultipleItems(helper, item);
                break;
            default:
                break;
        }

        // Null checks are needed because not every layout contains a link, divider, title or
        // content view; whatever exists is toggled from the item's data after the type-specific
        // binding.
        View skipLinkView = helper.getView(R.id.msg_tv_item_system_link);
        View lineView = helper.getView(R.id.msg_tv_item_system_line);
        if (skipLinkView != null) {
            CoreExtensionsKt.setVisible(skipLinkView, item.hasSkipUrl());
        }
        if (lineView != null) {
            CoreExtensionsKt.setInvisible(lineView, !item.hasSkipUrl());
        }

        View titleView = helper.getView(R.id.msg_tv_item_system_title);
        if (titleView != null) {
            // An empty title hides the title view even for types that set its text.
            CoreExtensionsKt.setVisible(titleView, !TextUtils.isEmpty(title));
        }

        View contentView = helper.getView(R.id.msg_tv_item_system_content);
        if (contentView != null) {
            CoreExtensionsKt.setVisible(contentView, !TextUtils.isEmpty(item.getContent()));
        }
    }

    private void bindImage(ImageView imageView, Image image) {
        if (image != null) {
            imageView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The image spans the screen width minus 66dp; a 1080px screen at density 3 gives 1080
            // - 198 = 882, and a 400x300 image then gets height 300 * 882 / 400 = 661 after
            // integer truncation.
            int viewWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(66);
            // Integer math: multiplied before dividing to avoid truncating the ratio to zero; a
            // width of 0 leaves the height to wrap the content.
            layoutParams.height = image.getWidth() > 0
                    ? image.getHeight() * viewWidth / image.getWidth()
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            ImageLoader.loadMogr(imageView, getImageUrl(image), viewWidth, 0, null);
        } else {
            // A missing image hides the view so a recycled holder does not keep the previous
            // item's picture.
            imageView.setVisibility(View.GONE);
        }
    }

    private String getImageUrl(Image image) {
        // A null image or an empty path yields an empty string rather than null.
        return image != null && !TextUtils.isEmpty(image.getPath()) ? image.getPath() : "";
    }
}
