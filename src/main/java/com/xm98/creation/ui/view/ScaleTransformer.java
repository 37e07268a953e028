/*
 * Scales each gallery item about its own center, shrinking it in proportion to how far its
 * fraction is from zero.
 */
package com.xm98.creation.ui.view;

import android.view.View;

import com.xm98.core.widget.GalleryLayoutManager;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {

    private float scaleFactor;

    public ScaleTransformer(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        // For example, factor 0.2 and fraction −0.5 give 0.9, while fraction 0 keeps full size.
        float scale = 1 - scaleFactor * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

}
