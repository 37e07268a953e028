/*
 * MVP contract for user search: the view supplies the keyword, and the model returns users for it
 * as a list.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.xm98.common.bean.User
import com.xm98.core.base.BaseListView
import io.reactivex.Observable

interface UserListContract {
    interface UserListView<T> : BaseListView<T> {
        fun getKeyword(): String
    }


    interface UserListModel : IModel {
        fun searchUsers(keyword: String): Observable<List<User>>
    }
}
