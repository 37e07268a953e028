/*
 * Loads paged voice content for a fragment list. The view's current item is moved to the front of
 * the first page, and each item gets a background chosen by its position.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.VoiceContent
import com.xm98.common.util.ChordManager
import com.xm98.core.base.BaseListPresenter
import com.xm98.creation.contract.VoiceContentContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CreationContentListPresenter @Inject constructor(model: VoiceContentContract.VoiceContentModel,
        rootView: VoiceContentContract.VoiceContentView<VoiceContent>) :
        BaseListPresenter<VoiceContent, VoiceContentContract.VoiceContentModel, VoiceContentContract.VoiceContentView<VoiceContent>>(model, rootView) {

    override fun createObservable(page: Int): Observable<List<VoiceContent>>? {
        // Computed once per request and passed to every background lookup below.
        val c = mRootView.getVoiceIndex() == 0
        return mModel.loadVoiceContents(mRootView.getVoiceIndex(), page, 30)
                .map {
                    ArrayList(it).apply {
                        mRootView.getVoiceContent()?.run {
                            // Removes the first match of the current item, so on page 0 it is not
                            // listed twice after being reinserted.
                            remove(this)
                        }

                        // 第一页时把当前内容放到最前面
                        if (page == 0) {
                            mRootView.getVoiceContent()?.run {
                                add(0, this)
                            }
                        }

                        // The index restarts at 0 on every page, so backgrounds follow the
                        // position within a page, not within the whole list.
                        forEachIndexed { index, voiceContent ->
                            voiceContent.bg = ChordManager.getBackgroundRes(index, c)
                        }
                    }
                }
    }
}
