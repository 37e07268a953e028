/*
 * MVP contract for the home search screen: the model supplies hot keywords, recommended users and
 * rooms, the search history, and paged results for a keyword, while the view is a list of
 * HomeCommonSearch entries that reports its keyword.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeSearchContract {

    interface View extends BaseListView<HomeCommonSearch> {
        String getKeyword();

        /**
         * true while results of a keyword are shown, false for the history.
         */
        default void setSearchMode(boolean searchMode) {
        }
    }

    interface Model extends IModel {

        Observable<List<String>> getHotKeywords();

        Observable<List<User>> getRecommendUsers();

        Observable<List<ChatRoom>> getRecommendRooms();

        Observable<List<HomeCommonSearch>> getSearchHistory();

        Observable<List<HomeCommonSearch>> searchItems(int page, String keyword);
    }
}
