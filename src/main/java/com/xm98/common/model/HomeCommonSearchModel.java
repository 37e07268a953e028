/*
 * Backs the home search screen. Before the user types, getSearchHistory builds up to three
 * sections: one from the locally stored search history and two from the server's recently visited
 * users and rooms. Once a keyword is entered, searchItems queries the server. The history is read
 * from SettingsStore, parsed from JSON and capped at historyLimit; a failure in that step yields
 * an empty list instead of an error. Observable.zip joins the three sources, so a combined result
 * appears only after all three have emitted.
 */
package com.xm98.common.model;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.bean.User;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.common.util.SettingsStore;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.JsonUtils2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class HomeCommonSearchModel extends BaseModel implements HomeSearchContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Caps how many stored history entries are shown. The stored JSON itself is not trimmed here.
     */
    private final int historyLimit = 25;

    @Inject
    public HomeCommonSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getRecommendUsers() {
        // This is the same service call that SearchModel.loadUsersPage makes, here with the fixed
        // arguments 0 and 4.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .getVisitedUsers(0,4)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<String>> getHotKeywords() {
        // Although named for hot keywords, this reads the locally stored search history, not a
        // server list. fromCallable defers the read until subscription.
        return Observable.fromCallable(() -> {
            final List<String> result = new ArrayList<>();
            final String json = SettingsStore.getInstance().getSearchHistoryJson();
            if (!StringUtils.isEmpty(json)) {
                final List<String> list = JsonUtils2.fromJsonList(json, new TypeToken<List<String>>() {}.getType());
                // Keeps the first 25 entries in stored order. With 30 stored, entries 0 to 24 are
                // returned; with 10 stored, all 10 are.
                if (list.size()>historyLimit){
                    result.addAll(list.subList(0,historyLimit));
                }else {
                    result.addAll(list);
                }
            }
            return result;
        }).onErrorReturn(exception -> {
            Timber.e(exception);
            return Collections.emptyList();
        }).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getRecommendRooms() {
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .getVisitedChatRooms(0,4)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<HomeCommonSearch>> getSearchHistory() {
        // zip waits for one emission from each source. Only the history source has an error
        // fallback, so an error from either server call fails the whole result.
        return Observable.zip(
                getHotKeywords(),
                getRecommendRooms(),
                getRecommendUsers(),
                (strings, chatRooms, users) -> {
                    List<HomeCommonSearch> result = new ArrayList<>();

                    // Sections are added in a fixed order: history, then users, then rooms. An
                    // empty source adds no section, so the list holds zero to three entries.
                    if (!CollectionUtils.isEmpty(strings)) {
                        HomeCommonSearch historySearch = new HomeCommonSearch();
                        historySearch.setVisitMode(true);
                        historySearch.setHistoryList(strings);
                        // The history section always has showMore set to true, whatever its size.
                        historySearch.setShowMore(true);
                        historySearch.setName("搜索历史");
                        historySearch.setType(3);
                        result.add(historySearch);
                    }

                    if (!CollectionUtils.isEmpty(users)) {
                        HomeCommonSearch commonSearch = new HomeCommonSearch();
                        commonSearch.setVisitMode(true);
                        // At most three entries are shown, and showMore is set when there are
                        // more. For example, 5 users give the first 3 with showMore true, and
                        // exactly 3 users give all 3 with showMore false. subList is a view of the
                        // fetched list, not a copy.
                        commonSearch.setShowMore(users.size() > 3);
                        commonSearch.setUserList(users.size() > 3 ? users.subList(0, 3) : users);
                        commonSearch.setName("最近访问用户");
                        commonSearch.setType(1);
                        result.add(commonSearch);
                    }

                    if (!CollectionUtils.isEmpty(chatRooms)) {
                        HomeCommonSearch commonSearch = new HomeCommonSearch();
                        commonSearch.setVisitMode(true);
                        commonSearch.setShowMore(chatRooms.size() > 3);
                        commonSearch.setChatroomList(chatRooms.size() > 3 ? chatRooms.subList(0, 3) : chatRooms);
                        commonSearch.setName("最近访问房间");
                        commonSearch.setType(2);
                        result.add(commonSearch);
                    }
                    return result;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<HomeCommonSearch>> searchItems(int size, String keyword) {
        // The keyword goes to the server unchanged. This method does not add it to the stored
        // search history.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .searchHomeContent(size,keyword)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
