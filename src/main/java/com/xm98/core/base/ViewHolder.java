/*
 * Item view holder for BaseQuickAdapter lists with chainable helpers. Image setters go through
 * ImageLoader.loadMogr, the visibility and enabled setters skip ids with no view, and getAdapter
 * recovers the owning adapter by reflection. It also carries a public tag and a separately set
 * BaseAdapter reference.
 */
package com.xm98.core.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm98.core.util.ImageLoader;

import java.lang.reflect.Field;

/**
 * BaseViewHolder
 */
public class ViewHolder extends BaseViewHolder {

    public Object tag;

    private BaseAdapter baseAdapter;

    public ViewHolder(View view) {
        super(view);
    }

    public BaseQuickAdapter getAdapter() {
        Field field = null;
        try {
            // Reads the field named adapter declared on the direct superclass of the runtime
            // class, which for a plain ViewHolder is BaseViewHolder. Any failure is printed and
            // yields null.
            field = getClass().getSuperclass().getDeclaredField("adapter");
            field.setAccessible(true);
            return (BaseQuickAdapter) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public BaseAdapter getBaseAdapter() {
        return baseAdapter;
    }

    public void setBaseAdapter(BaseAdapter adapter) {
        this.baseAdapter = adapter;
    }

    public ViewHolder setImageWithDefaults(int viewId, String imageUrl) {
        // Passes a width and height of 0 to setImageSized.
        return setImageSized(viewId, imageUrl, 0, 0);
    }

    public ViewHolder setImage(@IdRes int viewId, String imageUrl) {
        ImageView imageView = getView(viewId);
        ImageLoader.loadMogr(imageView, imageUrl, 0, 200, null);
        return this;
    }

    public ViewHolder setImageSized(@IdRes int viewId, String imageUrl,
                                    int width, int height) {
        ImageView imageView = getView(viewId);
        // Width goes in as a direct argument, while height is set on the loader config inside the
        // callback.
        ImageLoader.loadMogr(imageView, imageUrl, width, 0, config -> {
            config.setHeight(height);
            return null;
        });
        return this;
    }

    public ViewHolder setViewVisibility(boolean visibility, @IdRes int viewId) {
        View view = getView(viewId);
        if (view != null) {
            // A false flag uses GONE, so the hidden view frees its space.
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ViewHolder setViewEnabled(@IdRes int viewId, boolean enabled) {
        View view = getView(viewId);
        if (view != null) {
            view.setEnabled(enabled);
        }
        return this;
    }

    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }
}
