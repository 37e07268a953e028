/*
 * Declares a paged profile list. The view extends BaseListView with a type, an Activity, a
 * refreshing toggle and a count. FollowContract builds on both interfaces here, so changes here
 * reach follow screens too.
 */
package com.xm98.mine.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 资料页面契约类
 * </pre>
 */
public interface ProfileContract {

    interface ProfileView<T> extends BaseListView<T> {

        int getType();

        Activity getActivity();

        void setRefreshing(boolean refreshing);

        void showCount(int count);
    }

    /**
     * fetchFriendList takes the type first and the page second, the reverse of FriendsContract's
     * method with the same name.
     */
    interface ProfileModel extends IModel {

        /**
         * 根据用户id获取目标用户详细信息
         */
        Observable<TargetUser> fetchUserInfo(int userId, String userCard);

        /**
         * 关注数和粉丝数
         */
        Observable<Integer> fetchFollowCount(int userId);

        /**
         * 好友列表
         */
        Observable<List<User>> fetchFriendList(int friendType, int page);
    }
}
