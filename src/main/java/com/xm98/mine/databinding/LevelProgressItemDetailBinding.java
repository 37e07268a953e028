/*
 * Wraps an inflated level_progress_item_detail layout so that its eleven child views can be
 * reached as typed final fields instead of repeated lookups. A caller either inflates through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind resolves each child by id in a fixed order and calls the private constructor only
 * after every lookup has succeeded, so a returned instance never holds a null field. The first id
 * that cannot be found stops the lookups and causes a NullPointerException that names that
 * resource.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.mine.R;

public final class LevelProgressItemDetailBinding implements ViewBinding {

/**
 * Kept private and reachable only through getRoot, which returns it typed as
 * RadiusConstraintLayout rather than as a plain View.
 */
@NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final ImageView userIvLevelProgressNextLevelIcon;

    @NonNull
    public final ImageView userIvLevelProgressNowLevelIcon;

    @NonNull
    public final ProgressBar userPbLevelProgressLevelProgress;

    @NonNull
    public final RadiusFrameLayout userRfLevelProgressLevelProgressFooter;

    @NonNull
    public final RadiusFrameLayout userRfLevelProgressLevelProgressHead;

    /**
     * Declared and looked up as an ImageView, so only ImageView methods are available on it
     * without a cast, and the view under this id in the layout must be an ImageView for the typed
     * lookup in bind to succeed.
     */
    @NonNull
    public final ImageView userTvLevelProgressLevel;

    @NonNull
    public final TextView userTvLevelProgressNextExp;

    @NonNull
    public final TextView userTvLevelProgressNextLevel;

    @NonNull
    public final TextView userTvLevelProgressNowLevel;

    @NonNull
    public final TextView userTvLevelProgressNumber;

    @NonNull
    public final TextView userTvLevelProgressTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private LevelProgressItemDetailBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull ImageView userIvLevelProgressNextLevelIcon,
            @NonNull ImageView userIvLevelProgressNowLevelIcon,
            @NonNull ProgressBar userPbLevelProgressLevelProgress,
            @NonNull RadiusFrameLayout userRfLevelProgressLevelProgressFooter,
            @NonNull RadiusFrameLayout userRfLevelProgressLevelProgressHead,
            @NonNull ImageView userTvLevelProgressLevel,
            @NonNull TextView userTvLevelProgressNextExp,
            @NonNull TextView userTvLevelProgressNextLevel,
            @NonNull TextView userTvLevelProgressNowLevel,
            @NonNull TextView userTvLevelProgressNumber,
            @NonNull TextView userTvLevelProgressTitle) {
        this.rootView = rootView;
        this.userIvLevelProgressNextLevelIcon = userIvLevelProgressNextLevelIcon;
        this.userIvLevelProgressNowLevelIcon = userIvLevelProgressNowLevelIcon;
        this.userPbLevelProgressLevelProgress = userPbLevelProgressLevelProgress;
        this.userRfLevelProgressLevelProgressFooter = userRfLevelProgressLevelProgressFooter;
        this.userRfLevelProgressLevelProgressHead = userRfLevelProgressLevelProgressHead;
        this.userTvLevelProgressLevel = userTvLevelProgressLevel;
        this.userTvLevelProgressNextExp = userTvLevelProgressNextExp;
        this.userTvLevelProgressNextLevel = userTvLevelProgressNextLevel;
        this.userTvLevelProgressNowLevel = userTvLevelProgressNowLevel;
        this.userTvLevelProgressNumber = userTvLevelProgressNumber;
        this.userTvLevelProgressTitle = userTvLevelProgressTitle;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RadiusConstraintLayout return type, so
     * callers get the radius layout's methods without casting.
     */
    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelProgressItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params until a caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelProgressItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from its layout_ attributes without adding it yet; attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.level_progress_item_detail, parent, false);
        // When this is true, parent must be non-null because addView is called on it directly; the
        // one-argument overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a layout that lacks a required id throws even though
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the RadiusConstraintLayout root of this layout; each child id is searched
     * in rootView and its descendants.
     */
    @NonNull
    public static LevelProgressItemDetailBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it
        int id;
        missingId: {
            // Lookups run in field order, so when several ids are absent the exception names the
            // earliest one, here the next-level icon, and user_tv_level_progress_title is checked
            // last.
            id = R.id.user_iv_level_progress_next_level_icon;
            ImageView userIvLevelProgressNextLevelIcon = rootView.findViewById(id);
            if (userIvLevelProgressNextLevelIcon == null) {
                break missingId;
            }

            id = R.id.user_iv_level_progress_now_level_icon;
            ImageView userIvLevelProgressNowLevelIcon = rootView.findViewById(id);
            if (userIvLevelProgressNowLevelIcon == null) {
                break missingId;
            }

            id = R.id.user_pb_level_progress_level_progress;
            ProgressBar userPbLevelProgressLevelProgress = rootView.findViewById(id);
            if (userPbLevelProgressLevelProgress == null) {
                break missingId;
            }

            id = R.id.user_rf_level_progress_level_progress_footer;
            RadiusFrameLayout userRfLevelProgressLevelProgressFooter = rootView.findViewById(id);
            if (userRfLevelProgressLevelProgressFooter == null) {
                break missingId;
            }

            id = R.id.user_rf_level_progress_level_progress_head;
            RadiusFrameLayout userRfLevelProgressLevelProgressHead = rootView.findViewById(id);
            if (userRfLevelProgressLevelProgressHead == null) {
                break missingId;
            }

            id = R.id.user_tv_level_progress_level;
            ImageView userTvLevelProgressLevel = rootView.findViewById(id);
            if (userTvLevelProgressLevel == null) {
                break missingId;
            }

            id = R.id.user_tv_level_progress_next_exp;
            TextView userTvLevelProgressNextExp = rootView.findViewById(id);
            if (userTvLevelProgressNextExp == null) {
                break missingId;
            }

            id = R.id.user_tv_level_progress_next_level;
            TextView userTvLevelProgressNextLevel = rootView.findViewById(id);
            if (userTvLevelProgressNextLevel == null) {
                break missingId;
            }

            id = R.id.user_tv_level_progress_now_level;
            TextView userTvLevelProgressNowLevel = rootView.findViewById(id);
            if (userTvLevelProgressNowLevel == null) {
                break missingId;
            }

            id = R.id.user_tv_level_progress_number;
            TextView userTvLevelProgressNumber = rootView.findViewById(id);
            if (userTvLevelProgressNumber == null) {
                break missingId;
            }

            id = R.id.user_tv_level_progress_title;
            TextView userTvLevelProgressTitle = rootView.findViewById(id);
            if (userTvLevelProgressTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; rootView is cast here, so a
            // root of another type fails with ClassCastException only after the child checks have
            // passed.
            return new LevelProgressItemDetailBinding((RadiusConstraintLayout) rootView,
                    userIvLevelProgressNextLevelIcon, userIvLevelProgressNowLevelIcon,
                    userPbLevelProgressLevelProgress, userRfLevelProgressLevelProgressFooter,
                    userRfLevelProgressLevelProgressHead, userTvLevelProgressLevel,
                    userTvLevelProgressNextExp, userTvLevelProgressNextLevel,
                    userTvLevelProgressNowLevel, userTvLevelProgressNumber,
                    userTvLevelProgressTitle);
        }
        // getResourceName turns the numeric id still held in id into its package:id/entry form, so
        // if the title view is the first one absent the message ends in
        // id/user_tv_level_progress_title.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, so a caller that wants to handle a
        // missing child must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
