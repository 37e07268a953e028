/*
 * Declares the stellar tag view and model. The model fetches one user's tag, whether tags are
 * enabled, and tag lists by type. The view shows a single tag, the full pre-edit list and the
 * selected tags, and is told when a save is done.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.StellarHomeInfo;

import io.reactivex.Observable;

import java.util.List;

public interface StellarTagContract {

    interface StellarTagView extends IView {

        /**
         * 当前用户标签展示
         */
        void showTag(StellarHomeInfo.Tag tag);

        /**
         * 资料编辑使用，设置用户编辑标签之前的全部标签
         */
        void showTags(List<StellarHomeInfo.Tag> editTags);

        void showSelectedTags(List<StellarHomeInfo.Tag> tags);

        void onTagSaved();
    }

    interface StellarTagModel extends IModel {

        /**
         * 获取用户标签
         */
        Observable<StellarHomeInfo.Tag> fetchStellarTag(int userId, String userCard);

        /**
         * 查询是否开启标签
         */
        Observable<Boolean> isTagEnabled(int userId, String userId_);

        /**
         * 按类型获取标签列表
         */
        Observable<List<StellarHomeInfo.Tag>> fetchStellarTags(int type);
    }
}
