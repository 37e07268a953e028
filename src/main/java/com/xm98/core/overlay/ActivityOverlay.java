/*
 * Shows and hides a loading view placed inside the activity's content frame. The view is inflated
 * on the first request to show it and reused afterwards. show and dismiss both go through
 * setVisible. release detaches the view and drops the activity, after which every call returns at
 * once.
 */
package com.xm98.core.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xm98.core.databinding.CommonLoadingBinding;

/**
 * Loading layer laid over the activity's content view (common_loading), added on first show.
 */
public class ActivityOverlay implements OverlayController {
    private Activity activity;
    private View loadingView;

    public ActivityOverlay(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        setVisible(true);
    }

    @Override
    public void dismiss() {
        setVisible(false);
    }

    @Override
    public void setVisible(boolean visible) {
        if (activity == null) return;
        if (loadingView == null) {
            // Hiding before anything was shown does nothing, so no view is inflated just to be
            // hidden.
            if (!visible) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            // attachToRoot true adds the inflated layout to the content frame, and getRoot keeps a
            // reference to it.
            loadingView = CommonLoadingBinding.inflate(activity.getLayoutInflater(), content, true).getRoot();
        }
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Raises the layer above views added to the content frame after it was first inflated.
        if (visible) loadingView.bringToFront();
    }

    @Override
    public void release() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        loadingView = null;
        // With the activity cleared, a later setVisible returns early instead of inflating a new
        // view.
        activity = null;
    }
}
