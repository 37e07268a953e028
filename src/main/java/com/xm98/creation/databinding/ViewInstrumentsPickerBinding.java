/*
 * Binds the view_instruments_picker layout by inflating it into a caller's container and finding
 * its single RecyclerView. Because the content is attached to the parent, the parent itself
 * becomes the root that getRoot returns. bind throws with the view's resource name if the
 * RecyclerView is not under the given root.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class ViewInstrumentsPickerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rcvInstrumentsPicker;

    private ViewInstrumentsPickerBinding(@NonNull View rootView,
            @NonNull RecyclerView rcvInstrumentsPicker) {
        this.rootView = rootView;
        this.rcvInstrumentsPicker = rcvInstrumentsPicker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInstrumentsPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // This rejects a null parent up front, so nothing is inflated when there is no container
        // to hold it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate call attaches the layout's content to parent
        // directly.
        inflater.inflate(R.layout.view_instruments_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInstrumentsPickerBinding bind(@NonNull View rootView) {
        // With only one required view, a plain if replaces the labeled block used for multi-view
        // lookups.
        int id = R.id.rcv_instruments_picker;
        RecyclerView rcvInstrumentsPicker = rootView.findViewById(id);
        if (rcvInstrumentsPicker == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewInstrumentsPickerBinding(rootView, rcvInstrumentsPicker);
    }
}
