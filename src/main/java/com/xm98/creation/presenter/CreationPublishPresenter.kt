/*
 * Drives the publish screen. It fetches the available actions to enable or disable publishing, and
 * loads the user's circles for display. It then uploads a creation together with the view's action
 * ids. Every request is bound to the view's lifecycle. After a successful upload, it completes
 * analysisInfo from the server result and sends it to the event tracker before showing success.
 */
package com.xm98.creation.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.CircleInfo
import com.xm98.common.bean.CreationUploadSuccessInfo
import com.xm98.common.util.PickUtils
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.toJson2
import com.xm98.creation.bean.CreationPublishAnalysisInfo
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.contract.CreationPublishContract
import javax.inject.Inject

@ActivityScope
class CreationPublishPresenter @Inject constructor(model: CreationPublishContract.PublishModel,
        rootView: CreationPublishContract.PublishView) : BasePresenter<CreationPublishContract.PublishModel, CreationPublishContract.PublishView>(model, rootView) {

    /** 发布成功后补全并上报埋点的数据 */
    var analysisInfo: CreationPublishAnalysisInfo? = null

    /** 获取以逗号分隔的动作字符串 */
    private fun getActionStr(): String {
        val buffer = StringBuffer()
        if (mRootView.getPublishActions() != null) {
            mRootView.getPublishActions()!!.forEach {
                buffer.run {
                    // Commas go only between ids. For ids 3 and 7 the result is "3,7", and a null
                    // or empty action list gives an empty string.
                    if (length > 0) append(",")
                    append(it.id)
                }
            }
        }
        return buffer.toString()
    }

    /**
     * Publishing is enabled only when at least one action comes back. An empty list or a failed
     * request disables it.
     */
    fun findActionList() {
        mModel.fetchPublishActions()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<List<PublishAction>>(this) {
                    override fun onFailure(i: Int, s: String?) {
                        mRootView.setPublishEnabled(false)
                    }

                    override fun onNext(result: List<PublishAction>) {
                        if (result.isNotEmpty()) {
                            mRootView.setPublishEnabled(true)
                        } else {
                            mRootView.setPublishEnabled(false)
                        }
                    }
                })
    }

    /**
     * Returns action names in the view's order. A null action list gives an empty mutable list.
     */
    fun getActiveNameArray(): MutableList<String> {
        val mutableListOf = mutableListOf<String>()
        mRootView.getPublishActions()?.forEach {
            mutableListOf.add(it.name)
        }
        return mutableListOf
    }

    fun getCircleInfoList() {
        mModel.fetchCircles(PickUtils.getUserId())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<List<CircleInfo>>(this) {
                    override fun onNext(result: List<CircleInfo>) {
                        mRootView.showCircles(result)
                    }

                    // On failure nothing is passed to the view.
                    override fun onFailure(i: Int, s: String?) {
                    }
                })
    }

    /**
     * The action string is built from the view at call time, and a null points value is sent as an
     * empty string.
     */
    fun publish(path: String, syncDynamic: String, typeId: String, contentId: String, contentTitle: String,
            contentText: String, musicId: String, open: String, backImage: String,
            circleId: String, json: String, text: String, points: String?) {
        mModel.publishCreation(path, syncDynamic, typeId, contentId, contentTitle, contentText, musicId, open,
                backImage, circleId, json, text, getActionStr(), points ?: "")
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<CreationUploadSuccessInfo>(this) {
                    override fun onFailure(i: Int, s: String?) {
                    }

                    override fun onNext(result: CreationUploadSuccessInfo) {
                        // Tracking happens only if analysisInfo was set beforehand. The id, title
                        // and circle id from the result overwrite its fields before it is sent as
                        // JSON.
                        analysisInfo?.let {
                            it.contentId = result.id
                            it.contentTitle = result.contentTitle
                            it.circleId = result.circleId.toString()

                            SensorsEventTracker.getInstance()
                                    .trackReleaseSound(it.toJson2())
                        }
                        // Success is shown even when analysisInfo is null. Upload failures trigger
                        // nothing from here.
                        mRootView.showUploadSuccess(result)
                    }
                })
    }
}
