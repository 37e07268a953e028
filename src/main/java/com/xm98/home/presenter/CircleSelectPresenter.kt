/*
 * Loads the circles for a selection screen and keeps each circle's subscribe flag in step with
 * event-bus notices. On create it first requests a title for the view. It then shows the circles
 * the view already holds, or fetches circles for the view's type. The shown list is kept in
 * mCircleList so that later subscribe events can update it.
 */
package com.xm98.home.presenter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.bean.CircleInfo
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.CollectionUtils
import com.xm98.home.contract.CircleListContract
import javax.inject.Inject
import org.simple.eventbus.Subscriber

@ActivityScope
class CircleSelectPresenter @Inject
constructor(model: CircleListContract.CircleListModel, rootView: CircleListContract.CircleListView) :
    BasePresenter<CircleListContract.CircleListModel, CircleListContract.CircleListView>(model, rootView) {

    // Stays null until circles are shown, so subscribe events that arrive before then are ignored.
    private var mCircleList: List<CircleInfo>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getCircleList() {
        mModel.getTimeBg().subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
                mRootView.setTitle(t)
            }
        })
        // A non-empty preselection wins and no circle list is fetched, but the title request above
        // still runs.
        if (!CollectionUtils.isEmpty(mRootView.getSelectedCircles())) {
            mCircleList = mRootView.getSelectedCircles()
            mRootView.getSelectedCircles()?.let {
                mRootView.showCircles(it)
            }
            return
        }
        mModel.getCircleList(mRootView.getType()).subscribe(object : BaseObserver<List<CircleInfo>>(this) {
            override fun onNext(t: List<CircleInfo>) {
                mCircleList = t
                mRootView.showCircles(t)
            }
        })
    }

    @Subscriber(tag = "circle_suscribe")
    fun onCircleSuscribe(bundle:Bundle){
        val id = bundle.getString("circle_id")
        val suscribe = bundle.getBoolean("circle_subscribe_state")
        // Only the first circle with a matching id is changed, and the view refreshes only when a
        // match is found.
        mCircleList?.let {
            for (circleInfo in it) {
                if (circleInfo.id == id) {
                    circleInfo.isSubscribe = suscribe
                    mRootView.refreshList()
                    break
                }
            }
        }
    }

}
