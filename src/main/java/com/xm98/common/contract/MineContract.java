package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.User;
import com.xm98.common.bean.UserRoyal;

import com.xm98.core.bean.Response;

import io.reactivex.Observable;

/**
 * 我的 tab: the current user's profile, counts and badges.
 */
public interface MineContract {

    interface View extends IView {
        void showUserDetails(String nickName, String uid, String photo, int gender);

        void showUserInfo(String following, String followers, String friends);

        void showRoyal(UserRoyal royal);

        void setRoyalVisible(boolean visible);

        void showAuthGuide();

        void setFollowing(boolean show);

        void setOnlineState(boolean achieveRead);

        /**
         * Visibility (View.VISIBLE / GONE) of the settings red dot.
         */
        void setTotalCount(int visibility);
    }

    interface Model extends IModel {
        Observable<User> getUserInfo();

        /** Marks the user's messages of that type as read. */
        Observable<Response> fetchRoyalRecords(int type);
    }
}
