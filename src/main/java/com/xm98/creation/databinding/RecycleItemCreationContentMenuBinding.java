/*
 * Holds typed references to the views of the recycle_item_creation_content_menu layout so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which finds each required child by ID and builds the holder only if all three are
 * present. If one is missing, bind throws and names it. bind casts the root to FrameLayout, so the
 * layout's top element must be one.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.creation.R;

public final class RecycleItemCreationContentMenuBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusFrameLayout fraBg;

    @NonNull
    public final ImageView imgMenuIcon;

    @NonNull
    public final TextView tvMenuName;

    private RecycleItemCreationContentMenuBinding(
            @NonNull FrameLayout rootView,
            @NonNull RadiusFrameLayout fraBg,
            @NonNull ImageView imgMenuIcon,
            @NonNull TextView tvMenuName) {
        this.rootView = rootView;
        this.fraBg = fraBg;
        this.imgMenuIcon = imgMenuIcon;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemCreationContentMenuBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with no attaching gives a detached root, and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemCreationContentMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout params here. Attaching is done
        // by hand below, which means a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.recycle_item_creation_content_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemCreationContentMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the ID that was
        // not found. Reaching the return inside means all three views exist.
        missingId:
        {
            id = R.id.fra_bg;
            RadiusFrameLayout fraBg = rootView.findViewById(id);
            if (fraBg == null) {
                break missingId;
            }

            id = R.id.img_menu_icon;
            ImageView imgMenuIcon = rootView.findViewById(id);
            if (imgMenuIcon == null) {
                break missingId;
            }

            id = R.id.tv_menu_name;
            TextView tvMenuName = rootView.findViewById(id);
            if (tvMenuName == null) {
                break missingId;
            }

            return new RecycleItemCreationContentMenuBinding((FrameLayout) rootView, fraBg,
                    imgMenuIcon, tvMenuName);
        }
        // getResourceName turns the numeric ID into its package-qualified name, so a missing
        // tv_menu_name shows up in the message by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
