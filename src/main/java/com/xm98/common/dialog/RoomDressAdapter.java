/*
 * Binds a mixed list of dress items: type 1 rows show a section title, and type 0 rows show one
 * dress with a static image or an SVGA animation, price, tag badge, preview button and lock. The
 * selected row is marked by a 2 px stroke on its background. Selection moves through
 * setSelectedPosition, which redraws only the old and new rows. dialogMode swaps the content
 * layout and hides the text and preview controls, and previewMode enables the lock overlay.
 * setDialogMode must be called before data is bound, because it re-registers the layout for type
 * 0.
 */
package com.xm98.common.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xm98.common.R;
import com.xm98.common.bean.Dress;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

import org.jetbrains.annotations.NotNull;

import java.net.URL;

import timber.log.Timber;

/**
 * @title 房间皮肤对话框的列表项适配器
 */
@SuppressWarnings("unused")
public class RoomDressAdapter extends BaseMultiItemQuickAdapter<Dress, ViewHolder> {

    private final static String PAYLOAD_BG_NORMAL = "payload_bg_normal";
    private final static String PAYLOAD_BG_SELECT = "payload_bg_select";
    /**
     * Adapter position of the selected row, or -1 for none; getSelectedDress uses it directly as
     * an index into getData().
     */
    private int selectedPosition = -1;
    /**
     * Created lazily on the first content bind because it needs mContext, then shared by every
     * row.
     */
    private SVGAParser svgaParser;
    private boolean dialogMode = false;
    private boolean previewMode = false;

    @Override
    protected void convert(final ViewHolder helper, Dress item) {
        // Type 1 is a section heading and only needs its title text.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.user_tv_room_dress_tittle, item.getName());
        } else {
            if (svgaParser == null) {
                svgaParser = new SVGAParser(mContext);
            }
            // An id of "-1" marks the built-in default dress, which has no remote icon, price or
            // tag and shows its bundled resource instead.
            boolean defaultSelected = "-1".equals(item.getId());
            RadiusImageView imageView = helper.getView(R.id.user_iv_room_dress);
            if (defaultSelected) {
                helper.setGone(R.id.user_svga_room_dress, false)
                        .setGone(R.id.user_iv_room_dress, true)
                        .setGone(R.id.user_tv_room_dress_name, false)
                        .setGone(R.id.user_tv_room_dress_price, false)
                        .setGone(R.id.user_tv_dress_room_preview, false)
                        .setGone(R.id.user_tv_room_dress_time, false)
                        .setGone(R.id.user_tv_dress_room_tag, false)
                        .setGone(R.id.user_iv_dress_room_preview_lock, false);
                // Effect items are scaled to fit inside the view; other items fill it by cropping.
                imageView.setScaleType(item.isEffect() ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(item.getDefaultResId());
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                TextView tvTime = helper.getView(R.id.user_tv_room_dress_time);
                String price = "";
                // Type 6 items show a per-day price line, and their price gets a trailing slash,
                // so a price string "30" reads "30/" beside the day text.
                if (item.getType() == 6) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(item.getDiamondPriceDay());
                    price = item.getPriceStr() + "/";
                } else {
                    tvTime.setVisibility(View.GONE);
                    price = item.getPriceStr();
                }
                helper.setGone(R.id.user_svga_room_dress, item.isEffect())
                        .setGone(R.id.user_iv_room_dress, !item.isEffect())
                        .setGone(R.id.user_tv_room_dress_name, !dialogMode)
                        .setGone(R.id.user_tv_room_dress_price, !dialogMode)
                        .setGone(R.id.user_tv_room_dress_time, !dialogMode && item.getType() == 6)
                        .setText(R.id.user_tv_room_dress_name, item.getName())
                        .setText(R.id.user_tv_room_dress_price, price)
                        .setGone(R.id.user_iv_dress_room_preview_lock,
                                previewMode && (item.getStatus() != 1 && item.getStatus() != 2 && item.getStatus() != 7))
                        .addOnClickListener(R.id.user_tv_dress_room_preview);
                String url = item.getIcon();
                final SVGAImageView svgaImageView = helper.getView(R.id.user_svga_room_dress);
                // The view is tagged with the icon URL so the asynchronous parse result below can
                // tell whether this holder still shows the same item.
                svgaImageView.setTag(url);
                if (item.isEffect()) {
                    if (url != null) {
                        URL svgaUrl = null;
                        try {
                            svgaUrl = new URL(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (svgaUrl == null) {
                            // A malformed URL ends the bind for this row here, so the tag badge,
                            // preview button and selection stroke below are not set for it.
                            return;
                        }
                        svgaParser.decodeFromURL(svgaUrl, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                // The callback arrives after parsing. The holder may have been
                                // rebound to another item by then, so the tag is compared first.
                                if (svgaImageView == null || !url.equals(svgaImageView.getTag())) {
                                    return;
                                }
                                Timber.d("convert SvgaImageView " + item.getName());
                                svgaImageView.stopAnimation(true);
                                svgaImageView.setVideoItem(videoItem);
                                svgaImageView.startAnimation();
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                } else {
                    // A non-effect row may reuse a holder whose SVGA view was animating for an
                    // earlier item, so that animation is stopped before the static image is
                    // loaded.
                    if (svgaImageView.getDrawable() != null) {
                        svgaImageView.stopAnimation();
                    }
                    ImageLoader.loadImage2(imageView, url);
                }
                helper.setImageResource(R.id.user_iv_dress_room_preview_lock, R.mipmap.chat_ic_room_dress_background_lock);
                RadiusTextView tagText = helper.getView(R.id.user_tv_dress_room_tag);
                if (!TextUtils.isEmpty(item.getCornerName())) {
                    tagText.setVisibility(View.VISIBLE);
                    tagText.setText(item.getCornerName());
                    int cornerColor = tagText.getResources().getColor(R.color.colorAccent);
                    try {
                        // Falls back to the accent colour when the corner colour is null or is not
                        // a string Color.parseColor accepts.
                        cornerColor = Color.parseColor(item.getCornerColor());
                    } catch (Exception ignored) {
                    }
                    tagText.getDelegate().setBackgroundColor(cornerColor);
                } else {
                    tagText.setVisibility(View.GONE);
                }

                RadiusTextView previewText = helper.getView(R.id.user_tv_dress_room_preview);
                // In dialog mode the preview button is hidden; otherwise it is shown with matching
                // pressed and stroke colours.
                if (dialogMode) {
                    previewText.setVisibility(View.GONE);
                } else {
                    previewText.setVisibility(View.VISIBLE);
                    previewText.getDelegate().setBackgroundPressedColor(mContext.getResources().getColor(R.color.color_f2f4ff));
                    previewText.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_f2f4ff));
                }
            }
            RadiusFrameLayout backgroundView = helper.getView(R.id.user_fl_room_dress_bg);
            // Only the row whose position equals selectedPosition gets a 2 px stroke. Every other
            // row is reset to 0, so recycled holders lose an old highlight.
            backgroundView.getDelegate().setStrokeWidth(helper.getAdapterPosition() != selectedPosition ? 0 : 2);
        }
    }

    public Dress getSelectedDress() {
        // Reads the data entry at selectedPosition, so a position must have been selected first.
        return getData().get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setDialogMode(boolean dialogMode) {
        // Replaces the layout for type 0 with the dialog variant; holders created before this call
        // keep the earlier layout.
        addItemType(0, R.layout.user_recycle_item_room_dress_dialog_content);

        this.dialogMode = dialogMode;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public RoomDressAdapter() {
        super(null);
        // Type 1 uses the title layout and type 0 the full content layout until setDialogMode
        // replaces it.
        addItemType(1, R.layout.user_recycle_item_room_dress_tittle);
        addItemType(0, R.layout.user_recycle_item_room_dress_content);
    }

    /**
     * 通过 背景或麦序url设置选中
     *
     * @param url 要选中的装扮的url
     */
    public void selectByUrl(String url) {
        // Defaults to 0, so an empty URL or a URL that matches no item selects the first row.
        int position = 0;
        if (!StringUtils.isEmpty(url)) {
            for (int i = 0, size = getData().size(); i < size; i++) {
                String dressUrl = getData().get(i).getIcon();
                if (!StringUtils.isEmpty(dressUrl) && dressUrl.equals(url)) {
                    position = i;
                    break;
                }
            }
        }

        // Only the field changes; rows show the new stroke on their next bind.
        selectedPosition = position;
    }

    public void setSelectedPosition(int position) {
        // Reselecting the current position returns at once, so no rows are redrawn.
        if (selectedPosition == position) {
            return;
        }
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        // 由于选中的整项背景的变化，直接刷新对应列刷新即可实现
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
    }


    public void updateDress(Dress dress) {
        // A null dress, a missing id or the default dress (id "-1") never replaces list entries.
        if (dress == null || TextUtils.isEmpty(dress.getId()) || "-1".equals(dress.getId())) {
            return;
        }
        if (getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            Dress item = mData.get(i);
            if (item == null || TextUtils.isEmpty(item.getId()) || "-1".equals(dress.getId())
                    || !TextUtils.equals(dress.getId(), item.getId())) {
                continue;
            }
            // The incoming dress takes the effect flag and item type of the entry it replaces, so
            // convert keeps the same layout and rendering branch: an effect entry with id "5" at
            // index 3 gives the new dress effect true and stores it at index 3.
            dress.setEffect(item.isEffect());
            dress.setMultiFlag(item.getItemType());
            mData.set(i, dress);
            // The loop does not stop at the first match, so every entry with this id is replaced;
            // the notified position is shifted by the header count.
            notifyItemChanged(i + getHeaderLayoutCount());
        }
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }
}
