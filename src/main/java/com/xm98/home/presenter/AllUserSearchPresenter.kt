/*
 * Turns the two-part user search response into one flat list of header and user rows for a paged
 * search view. createObservable queries the model with the view's current keyword and page. It
 * then maps the results in a flatMap into UserSearchInfo items, where type 1 marks a section
 * header and type 2 a user row.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.util.CollectionUtils
import com.xm98.home.bean.UserSearchInfo
import com.xm98.home.bean.UserSearchResult
import com.xm98.home.contract.SearchContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AllUserSearchPresenter @Inject constructor(model: SearchContract.SearchModel2, rootView: SearchContract.SearchView<UserSearchInfo>) : BaseListPresenter<UserSearchInfo, SearchContract.SearchModel2, SearchContract.SearchView<UserSearchInfo>>(model, rootView) {

    override fun createObservable(page: Int): Observable<List<UserSearchInfo>>? {
        return mModel.searchUsers(mRootView.getKeyword(), page).flatMap {
            val lists = ArrayList<UserSearchInfo>()
            // Any response with other than exactly two results yields an empty list for that page.
            if (it.size == 2) {
                val myFriendData: UserSearchResult
                val allUserData: UserSearchResult
                val result0 = it[0]
                val result1 = it[1]
                // The order of the two results is not relied on: the one flagged isTypeOne is
                // treated as all users and the other as friends.
                if (result0.isTypeOne) {
                    allUserData = result0
                    myFriendData = result1
                } else {
                    allUserData = result1
                    myFriendData = result0
                }
                // The first page shows friends, then all users, each section preceded by its title
                // row. A section is skipped entirely, header included, when its list is empty; for
                // example, 2 friends and 3 users give 7 rows.
                if (page == 0) {
                    if (!CollectionUtils.isEmpty(myFriendData.userList)) {
                        val searchInfo = UserSearchInfo()
                        searchInfo.titleName = "我的豚友"
                        searchInfo.setType(1)
                        lists.add(searchInfo)
                        for (user in myFriendData.userList) {
                            val searchInfo = UserSearchInfo()
                            searchInfo.user = user
                            searchInfo.setType(2)
                            lists.add(searchInfo)
                        }
                    }
                    if (!CollectionUtils.isEmpty(allUserData.userList)) {

                        val searchInfo = UserSearchInfo()
                        searchInfo.titleName = "所有用户"
                        searchInfo.setType(1)
                        lists.add(searchInfo)

                        for (user in allUserData.userList) {
                            val searchInfo = UserSearchInfo()
                            searchInfo.user = user
                            searchInfo.setType(2)
                            lists.add(searchInfo)
                        }
                    }
                } else {
                    // Later pages append only all-user rows without headers, so friends appear
                    // only on page 0.
                    for (user in allUserData.userList) {
                        val searchInfo = UserSearchInfo()
                        searchInfo.user = user
                        searchInfo.setType(2)
                        lists.add(searchInfo)
                    }

                }
            }
            Observable.just(lists)
        }
    }
}
