/*
 * Binds the common_userinfo_layout views (a LiveView, a NickNameTextView and a HeadLayout) by
 * looking them up inside a given view, and fails fast with the missing id's resource name. The
 * inflate variant adds the layout's content straight into a required parent and then binds against
 * that parent. So the parent itself becomes the binding root rather than a separately inflated
 * view.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.LiveView;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.home.R;

public final class CommonUserinfoLayoutBinding implements ViewBinding {
    /**
     * The view the children were looked up in; when made by inflate, this is the parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LiveView commonHeadUserLiveIng;

    @NonNull
    public final NickNameTextView commonHeadUserName;

    @NonNull
    public final HeadLayout commonHeadUserPhoto;

    private CommonUserinfoLayoutBinding(@NonNull View rootView, @NonNull LiveView commonHeadUserLiveIng,
                                        @NonNull NickNameTextView commonHeadUserName,
                                        @NonNull HeadLayout commonHeadUserPhoto) {
        this.rootView = rootView;
        this.commonHeadUserLiveIng = commonHeadUserLiveIng;
        this.commonHeadUserName = commonHeadUserName;
        this.commonHeadUserPhoto = commonHeadUserPhoto;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent and returns parent,
        // which is why bind receives parent rather than a new root view.
        inflater.inflate(R.layout.common_userinfo_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonUserinfoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // Lookups run in the order live view, name, photo, and the first null breaks out of the
        // block with id still set. For example, a missing name view reports the
        // common_head_user_name id even if the photo view is missing too.
        missingId: {
            id = R.id.common_head_user_live_ing;
            LiveView commonHeadUserLiveIng = rootView.findViewById(id);
            if (commonHeadUserLiveIng == null) {
                break missingId;
            }

            id = R.id.common_head_user_name;
            NickNameTextView commonHeadUserName = rootView.findViewById(id);
            if (commonHeadUserName == null) {
                break missingId;
            }

            id = R.id.common_head_user_photo;
            HeadLayout commonHeadUserPhoto = rootView.findViewById(id);
            if (commonHeadUserPhoto == null) {
                break missingId;
            }

            return new CommonUserinfoLayoutBinding(rootView, commonHeadUserLiveIng, commonHeadUserName,
                    commonHeadUserPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
