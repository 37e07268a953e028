/*
 * Builds the network calls for publishing a work. Each method gets the SoundnestService Retrofit
 * interface from the repository manager, calls one endpoint and composes the result with
 * DefaultTransform before returning the Observable. The class keeps no state between calls, so the
 * three methods can be called in any order.
 */
package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.CircleInfo
import com.xm98.common.bean.CreationUploadSuccessInfo
import com.xm98.common.util.CommonHelper
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.contract.CreationPublishContract
import com.xm98.creation.model.w.SoundnestService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.di.scope.ActivityScope

/**
 * @Package: com.xm98.creation.model
 * @ClassName: CreationPublishModel
 * @Description: 作品已预览发布入口
 */
@ActivityScope
class CreationPublishModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreationPublishContract.PublishModel {

    override fun publishCreation(path: String, syncDynamic: String, typeId: String, contentId: String, contentTitle: String, contentText: String, musicId: String, open: String, backImage: String, circleId: String, json: String, text: String, actIds: String, points: String): Observable<CreationUploadSuccessInfo> {
        // Only the video path and the background image are passed through
        // CommonHelper.stripUrlHost; every other argument is sent as received.
        var video = CommonHelper.stripUrlHost(path)
        var cover = CommonHelper.stripUrlHost(backImage)
        // The service takes its arguments in a different order from this method: the processed
        // background image goes in ninth place, between open and circleId.
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
                .publishWorks(video, syncDynamic, typeId, contentId, contentTitle, contentText, musicId, open, cover, circleId, json, text, actIds, points)
                .compose(DefaultTransform())
    }

    /**
     * The second getCircleList argument is always the string "0", so callers can only choose the
     * user id.
     */
    override fun fetchCircles(userId: String): Observable<List<CircleInfo>> {
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .getCircleList(userId, "0")
            .compose(DefaultTransform())
    }

    /**
     * The endpoint is reached through the findActs property and takes no arguments.
     */
    override fun fetchPublishActions(): Observable<List<PublishAction>> {
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
            .findActs
            .compose(DefaultTransform())

    }

}
