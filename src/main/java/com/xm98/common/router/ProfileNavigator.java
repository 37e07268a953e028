/*
 * Routes to profile screens through ARouter: profile completion and editing for a result, user
 * home pages, the koi pond, received gifts and the koi history fragment. The user home and koi
 * pond routes return without navigating when the user id is null or empty; the gifts and koi
 * history routes do not check. The lower methods only forward to these.
 */
package com.xm98.common.router;

import com.xm98.common.util.CommonHelper;
import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.ui.fragment.KoiHistoryFragment;

public class ProfileNavigator {

    public void openPerfectProfile(Activity activity) {
        // The result comes back to activity under request code 100.
        ARouter.getInstance().build("/user/perfect_profile")
                .navigation(activity, 100);
    }


    /**
     * With an activity, it navigates for a result with code 4115. Without one, it falls back to a
     * plain navigation, so no result is delivered.
     */
    public void openEditProfile(Activity activity) {
        Postcard postcard = ARouter.getInstance().build("/user/editprofile");
        if (activity != null) {
            postcard.navigation(activity, 4115);
        } else {
            postcard.navigation();
        }
    }

    /**
     * Adds type on top of user_id and user_from; openUserHomeFrom leaves type out altogether.
     */
    public void openUserHome(String userId, int type, String from) {
        if (TextUtils.isEmpty(userId))
            return;
        ARouter.getInstance().build("/user/home")
                .withString("user_id", userId)
                .withString("user_from", from)
                .withInt("type", type)
                .navigation();
    }

    public void openUserHomeFrom(String userId, String userFrom) {
        if (TextUtils.isEmpty(userId))
            return;
        ARouter.getInstance().build("/user/home")
                .withString("user_id", userId)
                .withString("user_from", userFrom)
                .navigation();
    }

    public void openUserHomeDefault(String userId) {
        // Passes an empty user_from.
        openUserHomeFrom(userId, "");
    }

    public void openKoiPond(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        ARouter.getInstance().build("/profile/koi_pond")
                .withString("user_id", userId)
                .navigation();
    }

    public void openReceivedGifts(String userId) {
        ARouter.getInstance().build("/profile/gift/received").withString("user_id",userId).navigation();
    }

    public KoiHistoryFragment openKoiHistory(String userId, String type) {
        // For a fragment route, ARouter's navigation() returns the fragment instance instead of
        // starting a screen. The cast relies on /profile/koi_history being a KoiHistoryFragment,
        // and type goes under koi_type.
        return (KoiHistoryFragment) ARouter.getInstance().build("/profile/koi_history").withString("koi_type", type).withString("user_id",userId).navigation();
    }

    // Names the screens use for the routes above.

    public void openProfile(String userId, String from) {
        openUserHomeFrom(userId, from);
    }

    public void openUserProfile(String userId, String from) {
        openUserHomeFrom(userId, from);
    }

    public void openProfileTab(String userId, int type, String from) {
        openUserHome(userId, type, from);
    }

    public void openUserPage(String userId, int type, String from) {
        openUserHome(userId, type, from);
    }

    /**
     * 锦鲤记录 page of the given user ("1" received, "2" sent).
     */
    public KoiHistoryFragment createFragment(String userId, String type) {
        return openKoiHistory(userId, type);
    }

    /**
     * The own profile's edit button: the profile editor, whose answer the profile takes as request 4115.
     */
    public void openKoiRecord(Activity activity) {
        openEditProfile(activity);
    }

    public void sendKoi(String userId) {
        // Nothing opens for an empty id, as in openKoiPond.
        openKoiPond(userId);
    }
}
