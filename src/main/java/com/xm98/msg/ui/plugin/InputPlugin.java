/*
 * Base type for an input-bar plugin: it supplies icons, an optional custom button and a panel
 * fragment. InputComponent fills pluginView, activity and fragment, and forwards activity and
 * permission results.
 */
package com.xm98.msg.ui.plugin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class InputPlugin {

    public View pluginView;

    /**
     * Set during InputPlugin construction, so an override runs before subclass fields are
     * initialized.
     */
    boolean selectable = isSelectableByDefault();

    public View createView() {
        return null;
    }

    public abstract int getIconRes();

    public abstract int getSelectedIconRes();

    public abstract Fragment createFragment();

    public boolean isSelectableByDefault() {
        return true;
    }

    public abstract boolean isAvailable();

    Fragment fragment;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    protected Activity activity;
}
