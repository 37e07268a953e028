/*
 * Binds the view_record_duration layout into an existing container: inflate adds the layout's
 * children to the parent and then binds the parent itself. bind requires both the RadiusImageView
 * and the TextView to be under the given root. It checks them in that order and throws, naming the
 * first one that is missing.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class ViewRecordDurationBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * The lookup type means the element with this ID must be a RadiusImageView, not just any
     * ImageView.
     */
    @NonNull
    public final RadiusImageView imgRecordDuration;

    @NonNull
    public final TextView tvRecordDuration;

    private ViewRecordDurationBinding(@NonNull View rootView,
            @NonNull RadiusImageView imgRecordDuration, @NonNull TextView tvRecordDuration) {
        this.rootView = rootView;
        this.imgRecordDuration = imgRecordDuration;
        this.tvRecordDuration = tvRecordDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecordDurationBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // The null check runs before inflation, so a missing parent fails without any views being
        // created.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. Calling it twice on the same
        // parent would add a second copy, and later lookups by ID could then match either copy.
        inflater.inflate(R.layout.view_record_duration, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRecordDurationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id naming that view, and the code after
        // the block reports it.
        missingId:
        {
            id = R.id.img_record_duration;
            RadiusImageView imgRecordDuration = rootView.findViewById(id);
            if (imgRecordDuration == null) {
                break missingId;
            }

            id = R.id.tv_record_duration;
            TextView tvRecordDuration = rootView.findViewById(id);
            if (tvRecordDuration == null) {
                break missingId;
            }

            return new ViewRecordDurationBinding(rootView, imgRecordDuration, tvRecordDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
