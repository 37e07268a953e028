/*
 * Binds the view_recording layout by inflating its content into a caller's container and
 * collecting six required views. inflate attaches the content and then calls bind on the parent,
 * so the parent is the root. bind looks up the frame, two images, the Lottie animation view and
 * two texts in that order. The first missing one ends the lookup with an exception naming it. No
 * view is created or attached by bind itself.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.creation.R;

public final class ViewRecordingBinding implements ViewBinding {

    /**
     * This holds the container passed to inflate, or whatever view was handed to bind, whose
     * subtree holds all six views.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout fraRecord;

    @NonNull
    public final ImageView imgRecordStart;

    @NonNull
    public final ImageView imgRecordStop;

    /**
     * The lookup type is LottieAnimationView from the Lottie library, so the element with this ID
     * must be that class or a subclass.
     */
    @NonNull
    public final LottieAnimationView lavRecordStop;

    @NonNull
    public final TextView tvRecordReset;

    @NonNull
    public final TextView tvRecordTips;

    private ViewRecordingBinding(@NonNull View rootView, @NonNull FrameLayout fraRecord,
            @NonNull ImageView imgRecordStart, @NonNull ImageView imgRecordStop,
            @NonNull LottieAnimationView lavRecordStop, @NonNull TextView tvRecordReset,
            @NonNull TextView tvRecordTips) {
        this.rootView = rootView;
        this.fraRecord = fraRecord;
        this.imgRecordStart = imgRecordStart;
        this.imgRecordStop = imgRecordStop;
        this.lavRecordStop = lavRecordStop;
        this.tvRecordReset = tvRecordReset;
        this.tvRecordTips = tvRecordTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // A null parent is rejected before inflation, because bind needs it as the root to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as root attaches the inflated content, so no addView call is needed as in
        // detached inflation.
        inflater.inflate(R.layout.view_recording, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRecordingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps all six lookups in one path. Any null breaks out with id set to
        // the failed ID, and a full success returns from inside the block.
        missingId:
        {
            id = R.id.fra_record;
            FrameLayout fraRecord = rootView.findViewById(id);
            if (fraRecord == null) {
                break missingId;
            }

            id = R.id.img_record_start;
            ImageView imgRecordStart = rootView.findViewById(id);
            if (imgRecordStart == null) {
                break missingId;
            }

            id = R.id.img_record_stop;
            ImageView imgRecordStop = rootView.findViewById(id);
            if (imgRecordStop == null) {
                break missingId;
            }

            id = R.id.lav_record_stop;
            LottieAnimationView lavRecordStop = rootView.findViewById(id);
            if (lavRecordStop == null) {
                break missingId;
            }

            id = R.id.tv_record_reset;
            TextView tvRecordReset = rootView.findViewById(id);
            if (tvRecordReset == null) {
                break missingId;
            }

            id = R.id.tv_record_tips;
            TextView tvRecordTips = rootView.findViewById(id);
            if (tvRecordTips == null) {
                break missingId;
            }

            return new ViewRecordingBinding(rootView, fraRecord, imgRecordStart, imgRecordStop,
                    lavRecordStop, tvRecordReset, tvRecordTips);
        }
        // getResourceName gives the entry's full name, so the message identifies, for example,
        // lav_record_stop instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
