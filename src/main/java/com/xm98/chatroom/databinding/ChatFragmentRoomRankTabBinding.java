/*
 * Wraps the room rank tab layout, whose root is a LinearLayout, and keeps typed references to its
 * SegmentTabLayout and ViewPager so callers need not look them up again. Both inflate overloads
 * end in bind. bind looks up each child by id and either builds the holder or throws an exception
 * that names the first id it could not find.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.xm98.chatroom.R;

public final class ChatFragmentRoomRankTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SegmentTabLayout homeStlHourRank;

    @NonNull
    public final ViewPager homeVpHourRank;

    private ChatFragmentRoomRankTabBinding(@NonNull LinearLayout rootView, @NonNull SegmentTabLayout homeStlHourRank,
            @NonNull ViewPager homeVpHourRank) {
        this.rootView = rootView;
        this.homeStlHourRank = homeStlHourRank;
        this.homeVpHourRank = homeVpHourRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentRoomRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentRoomRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // taken from the parent without attaching it. Attaching is left to addView, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_fragment_room_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentRoomRankTabBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.home_stl_hour_rank;
            SegmentTabLayout homeStlHourRank = rootView.findViewById(id);
            if (homeStlHourRank == null) {
                break missingId;
            }

            id = R.id.home_vp_hour_rank;
            ViewPager homeVpHourRank = rootView.findViewById(id);
            if (homeVpHourRank == null) {
                break missingId;
            }

            return new ChatFragmentRoomRankTabBinding((LinearLayout) rootView, homeStlHourRank, homeVpHourRank);
        }
        // Here id still holds the last id tried. If only home_vp_hour_rank is absent, the message
        // ends with its resource name, in the form package:id/home_vp_hour_rank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
