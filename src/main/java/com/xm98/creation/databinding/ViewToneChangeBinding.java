/*
 * Binds the view_tone_change layout inside an existing container, with an editable value field
 * flanked by increase and reduce images. inflate adds the layout's content to the parent and binds
 * the parent itself, so getRoot returns the caller's container. bind needs all three views to be
 * present, checks them in order, and throws with the first missing view's resource name.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusEditText;
import com.xm98.creation.R;

public final class ViewToneChangeBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * The lookup type means the element with this ID must be a RadiusEditText. An element of
     * another class causes a class cast error rather than the missing-view exception.
     */
    @NonNull
    public final RadiusEditText edtToneChangeValue;

    @NonNull
    public final ImageView imgToneChangeIncrease;

    @NonNull
    public final ImageView imgToneChangeReduce;

    private ViewToneChangeBinding(@NonNull View rootView,
            @NonNull RadiusEditText edtToneChangeValue,
            @NonNull ImageView imgToneChangeIncrease,
            @NonNull ImageView imgToneChangeReduce) {
        this.rootView = rootView;
        this.edtToneChangeValue = edtToneChangeValue;
        this.imgToneChangeIncrease = imgToneChangeIncrease;
        this.imgToneChangeReduce = imgToneChangeReduce;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToneChangeBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // This enforces the non-null parent before anything is inflated, since the parent also
        // becomes the bound root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent when parent is non-null, which
        // the check above guarantees.
        inflater.inflate(R.layout.view_tone_change, parent);
        // Binding the parent means the three lookups search everything under it, including views
        // that were there before this call.
        return bind(parent);
    }

    @NonNull
    public static ViewToneChangeBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out of this labeled block with id set to its ID. Only when
        // all three are found does the return inside the block run.
        missingId:
        {
            id = R.id.edt_tone_change_value;
            RadiusEditText edtToneChangeValue = rootView.findViewById(id);
            if (edtToneChangeValue == null) {
                break missingId;
            }

            id = R.id.img_tone_change_increase;
            ImageView imgToneChangeIncrease = rootView.findViewById(id);
            if (imgToneChangeIncrease == null) {
                break missingId;
            }

            id = R.id.img_tone_change_reduce;
            ImageView imgToneChangeReduce = rootView.findViewById(id);
            if (imgToneChangeReduce == null) {
                break missingId;
            }

            return new ViewToneChangeBinding(rootView, edtToneChangeValue, imgToneChangeIncrease,
                    imgToneChangeReduce);
        }
        // The numeric ID is converted into its resource name so that the exception message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
