/*
 * Declares a task reward view with load and claim outcome callbacks, and a model that claims a
 * chest by id and fetches daily task info, both for a toLevel value.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

/**
 * <pre>
 *     @desc 任务奖励契约类
 * </pre>
 */
public interface TaskRewardContract {

    interface TaskRewardView extends IView {

        void onLoadSuccess();
        void onLoadFailure();
        void onClaimSuccess();
        void onClaimFailure();
    }

    interface TaskRewardModel extends IModel {

        /**
         * 领取奖励
         * @param id  宝箱id
         */
        Observable<Response> claimReward(String id , int toLevel);

        /**
         * 获取每日任务信息
         */
        Observable<Response> fetchTaskRewards(int toLevel);
    }
}
