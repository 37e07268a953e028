/*
 * Binds the home_activity_base_works content, a SmartRefreshLayout and a ViewPager2, found by id
 * inside a view. inflate puts the content directly into the caller's parent and treats that parent
 * as the root, so the parent's own type and layout stay the caller's concern.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.home.R;

public final class HomeActivityBaseWorksBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SmartRefreshLayout homeSrWorksLayout;

    @NonNull
    public final ViewPager2 homeVpWorks;

    private HomeActivityBaseWorksBinding(@NonNull View rootView,
                                         @NonNull SmartRefreshLayout homeSrWorksLayout,
                                         @NonNull ViewPager2 homeVpWorks) {
        this.rootView = rootView;
        this.homeSrWorksLayout = homeSrWorksLayout;
        this.homeVpWorks = homeVpWorks;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBaseWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // Checked explicitly because the content can only be placed into an existing parent; this
        // binding has no detached form.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.home_activity_base_works, parent);
        return bind(parent);
    }

    @NonNull
    public static HomeActivityBaseWorksBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // The refresh layout is looked up before the pager, so if both are absent the error names
        // home_sr_works_layout.
        missingId: {
            id = R.id.home_sr_works_layout;
            SmartRefreshLayout homeSrWorksLayout = rootView.findViewById(id);
            if (homeSrWorksLayout == null) {
                break missingId;
            }

            id = R.id.home_vp_works;
            ViewPager2 homeVpWorks = rootView.findViewById(id);
            if (homeVpWorks == null) {
                break missingId;
            }

            // Both views may sit anywhere under rootView, since findViewById searches the whole
            // subtree.
            return new HomeActivityBaseWorksBinding(rootView, homeSrWorksLayout, homeVpWorks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
