/*
 * Row of picked pictures followed by a permanent add button. The hosting Activity feeds each
 * picked path to setItemDataPath, which adds a thumbnail with its own delete button. dataPath and
 * the thumbnail children stay in the same order.
 */
package com.xm98.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xm98.common.databinding.ViewAddImgeBinding;
import com.xm98.common.router.RouterManager;
import com.xm98.core.util.ImageLoader;

import java.util.ArrayList;

/**
 * 添加图片：已选图片一排（可删除），末尾是添加按钮，点开相册（结果码 4096，由页面把路径交回
 * {@link #setItemDataPath(String)}），满 {@link #MAX_COUNT} 张后隐藏添加按钮。
 */
public class AddImageView extends LinearLayout {

    public static final int MAX_COUNT = 3;

    private final ArrayList<String> dataPath = new ArrayList<>();
    private final ViewAddImgeBinding addItem;

    public AddImageView(Context context) {
        this(context, null);
    }

    public AddImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflated into this view and kept as the last child; every thumbnail is inserted before
        // it.
        addItem = ViewAddImgeBinding.inflate(LayoutInflater.from(context), this, true);
        addItem.addImageViewIvPicture.setVisibility(GONE);
        addItem.addImageViewIvDelete.setVisibility(GONE);
        // Asks the album for only the remaining slots, for example 2 when one picture is held; the
        // view's context must be an Activity for this cast.
        addItem.addImageViewIvAdd.setOnClickListener(v -> RouterManager.getInstance().getMediaNavigator()
                .openAlbumSelector((Activity) getContext(), 4096, MAX_COUNT - dataPath.size(), false, false));
    }

    public void setItemDataPath(String path) {
        // Paths beyond the limit are ignored without any message.
        if (dataPath.size() >= MAX_COUNT) return;
        dataPath.add(path);
        ViewAddImgeBinding item = ViewAddImgeBinding.inflate(LayoutInflater.from(getContext()), this, false);
        item.addImageViewIvAdd.setVisibility(GONE);
        ImageLoader.loadImage2(item.addImageViewIvPicture, path);
        View root = item.getRoot();
        item.addImageViewIvDelete.setOnClickListener(v -> {
            dataPath.remove(path);
            removeView(root);
            // Removing one leaves fewer than MAX_COUNT, so the add button always comes back.
            addItem.getRoot().setVisibility(VISIBLE);
        });
        // Index getChildCount() - 1 places the thumbnail just before the add button, for example
        // third when two are already held.
        addView(root, getChildCount() - 1);
        addItem.getRoot().setVisibility(dataPath.size() >= MAX_COUNT ? GONE : VISIBLE);
    }

    public ArrayList<String> getDataPath() {
        return dataPath;
    }
}
