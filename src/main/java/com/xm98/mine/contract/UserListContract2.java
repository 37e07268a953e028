/*
 * Declares a user list whose view extends BaseListView with a refreshing toggle, and a model that
 * fetches users by list type.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 用户列表契约类
 * </pre>
 */
public interface UserListContract2 {

    interface UserListView<T> extends BaseListView<T> {

        void showRefreshing(boolean refreshing);
    }

    interface UserListModel extends IModel {

        /**
         * 获取用户列表
         * @param type 列表类型
         */
        Observable<List<User>> fetchUsers(int type);
    }
}
