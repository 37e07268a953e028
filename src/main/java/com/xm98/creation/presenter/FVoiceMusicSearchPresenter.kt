/*
 * Loads paged music search results for the current content and search type, passing the helper's
 * search scene along. Setting mContent to a different, non-blank value reloads page 0 through the
 * delegate, so assigning the query starts a search. Each response is mapped to its music list, but
 * a first page whose outcome_type is not "1" yields an empty list.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.bean.MusicInfo
import com.xm98.creation.audio.FVoiceMusicHelper
import com.xm98.creation.bean.FvoiceMusicSearchInfo
import com.xm98.creation.contract.MusicSearchContract
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.properties.ObservableProperty
import javax.inject.Inject
import kotlin.reflect.KProperty

@ActivityScope
class FVoiceMusicSearchPresenter @Inject
constructor(model: MusicSearchContract.MusicSearchModel2, rootView: MusicSearchContract.MusicSearchView) :
        ICreationMusicPresenter<MusicSearchContract.MusicSearchModel2, MusicSearchContract.MusicSearchView>(model, rootView) {

    var searchType: Int = 0
    private val contentDelegate = ContentDelegate("", this)
    var mContent: String by contentDelegate

    override fun createObservable(page: Int): Observable<List<MusicInfo>>? {
        val content = mContent
        return mModel.searchMusicInfo(page, searchType, content, FVoiceMusicHelper.getInstance().getSearchScene()).flatMap(SearchResultMapper(page))
    }

    /**
     * 内容替换托管类
     */
    private class ContentDelegate(initialValue: String, val presenter: FVoiceMusicSearchPresenter) :
            ObservableProperty<String>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            //搜索内容已变化，则重新加载第一页
            if (oldValue != newValue && newValue.isNotBlank()) {
                presenter.loadPage(0)
            }
        }
    }

    /**
     * 搜索结果映射类
     */
    private class SearchResultMapper(private val page: Int) : Function<FvoiceMusicSearchInfo, Observable<List<MusicInfo>>> {
        override fun apply(t: FvoiceMusicSearchInfo): Observable<List<MusicInfo>> {
            // Because && binds tighter than ||, later pages always pass their music_list through.
            // Only page 0 depends on outcome_type.
            return if (page == 0 && t.outcome_type == "1" || page != 0) {
                Observable.just(t.music_list)
            } else {
                Observable.just(emptyList())
            }
        }

    }
}
