/*
 * Typed holder for the view_instruments_item layout, whose root is a RadiusLinearLayout. inflate
 * builds the tree detached, optionally adds it to a parent, then calls bind. bind looks up the
 * icon, the triangle and the name by ID and throws with the missing view's name if any is absent.
 * The background field reuses the root instead of a lookup.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.creation.R;

public final class ViewInstrumentsItemBinding implements ViewBinding {

    @NonNull
    private final RadiusLinearLayout rootView;

    @NonNull
    public final ImageView imgInstrumentIcon;

    @NonNull
    public final ImageView imgInstrumentTriangle;

    /**
     * This is the same object as the root, so changing it changes what getRoot returns.
     */
    @NonNull
    public final RadiusLinearLayout llBg;

    @NonNull
    public final TextView tvInstrumentName;

    private ViewInstrumentsItemBinding(@NonNull RadiusLinearLayout rootView,
            @NonNull ImageView imgInstrumentIcon, @NonNull ImageView imgInstrumentTriangle,
            @NonNull RadiusLinearLayout llBg, @NonNull TextView tvInstrumentName) {
        this.rootView = rootView;
        this.imgInstrumentIcon = imgInstrumentIcon;
        this.imgInstrumentTriangle = imgInstrumentTriangle;
        this.llBg = llBg;
        this.tvInstrumentName = tvInstrumentName;
    }

    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInstrumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInstrumentsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated without attaching, and parent only supplies layout params.
        // With attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.view_instruments_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInstrumentsItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends the first failed lookup to the error path after it, with id set
        // to that view's ID.
        missingId:
        {
            id = R.id.img_instrument_icon;
            ImageView imgInstrumentIcon = rootView.findViewById(id);
            if (imgInstrumentIcon == null) {
                break missingId;
            }

            id = R.id.img_instrument_triangle;
            ImageView imgInstrumentTriangle = rootView.findViewById(id);
            if (imgInstrumentTriangle == null) {
                break missingId;
            }

            // No lookup is done, because the root itself carries this ID. The cast needs the
            // layout's top element to be a RadiusLinearLayout, otherwise bind throws a class cast
            // error here instead of the missing-view exception.
            RadiusLinearLayout llBg = (RadiusLinearLayout) rootView;

            id = R.id.tv_instrument_name;
            TextView tvInstrumentName = rootView.findViewById(id);
            if (tvInstrumentName == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llBg. Both fields point at
            // one view.
            return new ViewInstrumentsItemBinding((RadiusLinearLayout) rootView,
                    imgInstrumentIcon, imgInstrumentTriangle, llBg, tvInstrumentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
