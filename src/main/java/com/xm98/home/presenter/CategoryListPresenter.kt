/*
 * Drives a circle's detail list: it loads the circle's works page by page, follows or unfollows
 * the circle, and reacts to work status changes and likes. circleId must be set before loading or
 * following, and mCircleCollection caches the last loaded response for tracking.
 */
package com.xm98.home.presenter

import android.os.Bundle
import com.jess.arms.di.scope.ActivityScope
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.CircleCollection
import com.xm98.common.bean.CircleDetail
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.MessageUtils
import com.xm98.home.contract.CircleContract
import io.reactivex.Observable
import javax.inject.Inject
import org.simple.eventbus.Subscriber

@ActivityScope
class CategoryListPresenter @Inject constructor(model: CircleContract.CircleModel, rootView: CircleContract.CircleView<CircleDetail>) : BaseListPresenter<CircleDetail, CircleContract.CircleModel, CircleContract.CircleView<CircleDetail>>(model, rootView) {
    var circleId: String? = null
    var mCircleCollection: CircleCollection? = null

    override fun createObservable(page: Int): Observable<List<CircleDetail>>? {
        // With no circleId the observable is null. Pages hold 30 items at offset page * 30, so
        // page 2 starts at 60, and each page also refreshes the circle header in the view.
        return circleId?.let {
            mModel.fetchCircleList(page * 30, 30, it)
                    ?.flatMap {
                        mCircleCollection = it
                        mRootView.updateCircleItem(it.circle_info_vo, it.focus_cnt, it.focus)
                        Observable.just(it.user_sound_nest_list)
                    }
        }
    }

    fun focusCircle(isFocus: Boolean) {
        circleId?.let {
            // When isFocus is true, the call sends route 0 and posts subscribe state false. When
            // it is false, the call sends route 1, is tracked if the cached circle name exists,
            // and posts true. Errors are ignored, and a false reply posts nothing.
            val routeWay = if (isFocus) "0" else "1"
            if (mCircleCollection?.circle_info_vo?.name != null && !isFocus) {
                SensorsEventTracker.getInstance().trackConcernCircle(circleId, mCircleCollection!!.circle_info_vo!!.name!!)
            }
            mModel.joinCircle(it, routeWay)?.subscribe(object : BaseObserver<Boolean>(this) {
                override fun onError(code: Int, msg: String) {}
                override fun onNext(t: Boolean) {
                    if (t) {
                        val bundle = Bundle()
                        bundle.putString("circle_id", circleId)
                        bundle.putBoolean("circle_subscribe_state", !isFocus)
                        MessageUtils.postEventWithBundle("circle_suscribe", bundle)
                        mRootView.showLoading(isFocus)
                    }
                }
            })
        }
    }

    @Subscriber(tag = "profile_change_works_status")
    fun onChangeWorksStatus(bundle: Bundle) {
        // Missing bundle keys fall back to an empty param, a false action and an extra of 0.
        val param = bundle.getString("param", "")
        mRootView.showCircleMessage(param, bundle.getBoolean("action", false), bundle.getInt("extra", 0))
    }

    fun subscribeWorks(id: String, isLike: Boolean, position: Int) {
        // isLike picks mode 3, otherwise 2, and any reply string updates the row at position.
        mModel.uploadImage(id, if (isLike) "3" else "2")?.subscribe(object : BaseObserver<String>(this) {
            override fun onError(code: Int, msg: String) {}
            override fun onNext(t: String) {
                mRootView.setCircleState(isLike, position)
            }
        })
    }
}
