/*
 * Defines the publish screen's MVP pair: the view reports the publish actions, toggles publishing
 * and shows circles, messages and the upload result, while the model fetches circles and actions
 * and submits the creation.
 */
package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.CircleInfo
import com.xm98.common.bean.CreationUploadSuccessInfo
import com.xm98.creation.bean.PublishAction
import io.reactivex.Observable

/**
 * 创作发布契约接口
 */
interface CreationPublishContract {

    interface PublishView : IView {

        /**
         * Nullable, so a caller must cope with no action list.
         */
        fun getPublishActions(): List<PublishAction>?

        fun setPublishEnabled(publishEnabled: Boolean)

        fun showCircles(list: List<CircleInfo>)

        override fun showMessage(msg: String)

        fun showUploadSuccess(result: CreationUploadSuccessInfo)
    }


    interface PublishModel : IModel {

        fun fetchCircles(circleName: String): Observable<List<CircleInfo>>

        fun fetchPublishActions(): Observable<List<PublishAction>>

        /**
         * All fourteen parameters are Strings, so swapped arguments still compile; passing them by
         * name avoids mix-ups.
         */
        fun publishCreation(
            headImage: String,
            keyword: String,
            fVoiceMusicId: String,
            musicId: String,
            range: String,
            title: String,
            linkUrl: String,
            isOpen: String,
            isTop: String,
            mCreationStatus: String,
            status: String,
            jsonArrayImg: String,
            audioTime: String,
            jsonArrayData: String
        ): Observable<CreationUploadSuccessInfo>
    }
}
