/*
 * MVP contract for a user list: the model loads users by page and keyword or by page index and
 * size, and the generic view reports emptiness, its keyword and load completion.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface UserListContract {

    interface View<T> extends BaseListView<T> {

        boolean isEmpty();

        void onLoadComplete();

        String getKeyword();
    }

    interface Model extends IModel {
        Observable<List<User>> loadUsers(int page, String keyword);

        Observable<List<User>> loadUsersPage(int pageIndex, int pageSize);

    }
}
