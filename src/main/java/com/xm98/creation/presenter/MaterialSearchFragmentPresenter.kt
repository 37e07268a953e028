/*
 * Presenter for searching material content that feeds list pages of VoiceContent. Setting content
 * reloads page 0 through the model's search, using typeId and the current text. Each group's
 * typeName and type are copied onto its items, and the groups are then merged or narrowed to one
 * depending on typeId.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.VoiceContent
import com.xm98.core.base.BaseListPresenter
import com.xm98.creation.contract.WorksSearchContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MaterialSearchFragmentPresenter @Inject constructor(
    model: WorksSearchContract.WorksSearchModel,
    rootView: WorksSearchContract.WorksSearchView<VoiceContent>
) :
    BaseListPresenter<VoiceContent, WorksSearchContract.WorksSearchModel, WorksSearchContract.WorksSearchView<VoiceContent>>(model, rootView) {
    /**
     * Every assignment, even of the same text, reloads page 0, so set typeId before content for it
     * to apply to that search.
     */
    var content: String? = null
        set(value) {
            field = value
            loadPage(0)
        }
    /**
     * -1 selects all types, merging every returned group.
     */
    var typeId = -1

    override fun onDataLoaded(page: Int, data: List<VoiceContent>?) {
        super.onDataLoaded(page, data)
        // Only for all-types searches on page 0 does showRefreshing get true when the result is
        // null or empty.
        if (-1 == typeId) {
            if (0 == page) {
                mRootView.showRefreshing(data == null || data.isEmpty())
            }
        }
    }

    override fun createObservable(page: Int): Observable<List<VoiceContent>>? {
        return mModel.searchWorks(typeId, content, page)
            .flatMap { list ->
                // tag every item with the type of the group it came from
                val typeContentList = list.map {
                    // A group with a null list contributes an empty list.
                    it.list?.map { o ->
                        o.typeName = it.typeName
                        o.type = it.type
                        o
                    } ?: emptyList<VoiceContent>()
                }
                // With groups of 2 and 3 items, typeId -1 yields 5 items in group order; otherwise
                // only the first group's items are kept, and an empty group list makes the index
                // access throw, which the stream emits as an error.
                val result = if (typeId == -1) {
                    val result = mutableListOf<VoiceContent>()
                    typeContentList.forEach { result.addAll(it) }
                    result
                } else {
                    typeContentList[0]
                }
                Observable.just(result)
            }
    }
}
