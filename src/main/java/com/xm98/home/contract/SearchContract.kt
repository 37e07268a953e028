/*
 * Declares a user search. The model returns one page of results for a keyword and page number, and
 * the list view exposes the current keyword.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView
import com.xm98.home.bean.UserSearchResult
import io.reactivex.Observable

interface SearchContract {
    interface SearchModel2 : IModel {
        fun searchUsers(keyword: String, page: Int): Observable<List<UserSearchResult>>
    }

    interface SearchView<T> : BaseListView<T> {
        fun getKeyword(): String
    }
}
