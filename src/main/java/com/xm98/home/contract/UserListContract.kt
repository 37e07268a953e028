/*
 * Declares a user list screen. Its model loads users with no paging parameters, and its view is a
 * plain BaseListView.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.User
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface UserListContract {
    interface UserListModel : IModel {
        fun getUsers(): Observable<List<User>>
    }

    interface UserListView<T> : BaseListView<T>
}
