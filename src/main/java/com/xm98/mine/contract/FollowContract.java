/*
 * Extends the profile view and model, so follow screens inherit their list, count and refresh
 * calls and the user fetches. It adds a follow-result callback and a paged FollowList fetch keyed
 * by type and subType.
 */
package com.xm98.mine.contract;

import com.xm98.common.bean.FollowList;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 关注页面契约类
 * </pre>
 */
public interface FollowContract {

    interface FollowView<T> extends ProfileContract.ProfileView<T> {

        /**
         * 关注/粉丝列表-关注或取消关注结果
         */
        void onFollowResult(int isOnce);
    }

    interface FollowModel extends ProfileContract.ProfileModel {

        /**
         * 关注、粉丝列表
         * @param type  列表类型
         */
        Observable<FollowList> fetchFollowList(int type, String subType, int page);
    }
}
