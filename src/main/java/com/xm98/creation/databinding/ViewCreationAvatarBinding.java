/*
 * Binds the view_creation_avatar layout, which is inflated straight into a caller-supplied
 * container instead of getting its own root. inflate adds the layout's children to the parent and
 * then binds the parent itself, so getRoot returns the caller's container. bind needs both the
 * RadiusImageView and the SVGAImageView to be found under the given root, and throws with the
 * missing view's name otherwise.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class ViewCreationAvatarBinding implements ViewBinding {

    /**
     * This is the parent passed to inflate, not a view created here.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RadiusImageView imgCreationAvatar;

    @NonNull
    public final SVGAImageView svgaCreationAvatar;

    private ViewCreationAvatarBinding(@NonNull View rootView,
            @NonNull RadiusImageView imgCreationAvatar,
            @NonNull SVGAImageView svgaCreationAvatar) {
        this.rootView = rootView;
        this.imgCreationAvatar = imgCreationAvatar;
        this.svgaCreationAvatar = svgaCreationAvatar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCreationAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // This check keeps the parent requirement even when a caller ignores the annotation, and
        // fails before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated content to parent.
        // No separate addView is needed.
        inflater.inflate(R.layout.view_creation_avatar, parent);
        // Lookups search the whole subtree of parent. If parent already holds another view with
        // one of these IDs, that one may be found instead.
        return bind(parent);
    }

    @NonNull
    public static ViewCreationAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_creation_avatar;
            RadiusImageView imgCreationAvatar = rootView.findViewById(id);
            if (imgCreationAvatar == null) {
                break missingId;
            }

            id = R.id.svga_creation_avatar;
            SVGAImageView svgaCreationAvatar = rootView.findViewById(id);
            if (svgaCreationAvatar == null) {
                break missingId;
            }

            return new ViewCreationAvatarBinding(rootView, imgCreationAvatar, svgaCreationAvatar);
        }
        // Reached only when a lookup above breaks out, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
