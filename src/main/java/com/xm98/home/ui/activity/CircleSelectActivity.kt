/*
 * Shows a list of circles to pick from and returns the tapped one to the caller. Dagger injects
 * the presenter with this activity as its view. The presenter fills the list through showCircles,
 * sets the background through setTitle, and reads the type and preselected circles from the
 * intent. A tap puts the circle under "circle_info" as a Parcelable, sets RESULT_OK and finishes.
 */
package com.xm98.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CircleInfo
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.ImageLoader
import com.xm98.home.R
import com.xm98.home.contract.CircleListContract
import com.xm98.home.di.DaggerCircleSelectComponent
import com.xm98.home.di2.CircleSelectModule
import com.xm98.home.presenter.CircleSelectPresenter
import com.xm98.home.ui.adapter.CircleSelectAdapter

/**
 * 圈子列表：背景图随时间变化，已关注的圈子带标识；选中的圈子（"circle_info"）交回打开它的页面
 */
@Route(path = "/home/circle_select")
class CircleSelectActivity : BaseKtActivity<CircleSelectPresenter>(), CircleListContract.CircleListView {

    /**
     * The one adapter instance used by both the list view and the view callbacks.
     */
    private val adapter = CircleSelectAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleSelectComponent.builder()
            .appComponent(appComponent)
            .circleSelectModule(CircleSelectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.home_activity_circle_select

    override fun initData(savedInstanceState: Bundle?) {
        // The !! makes a missing list view in the layout fail at once.
        findViewById<RecyclerView>(R.id.home_rv_circle_select)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                // A null item at that position leaves the screen open; the cast requires
                // CircleInfo to be Parcelable.
                setResult(Activity.RESULT_OK, Intent().putExtra("circle_info", it as Parcelable))
                finish()
            }
        }
    }

    override fun showCircles(circles: List<CircleInfo>) {
        adapter.setNewData(circles)
    }

    /**
     * 时间背景图
     */
    override fun setTitle(title: String) {
        // The passed value is loaded as the background image, not shown as text.
        ImageLoader.loadImage2(findViewById<ImageView>(R.id.home_iv_circle_select_bg)!!, title)
    }

    override fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    /**
     * A missing extra becomes an empty string.
     */
    override fun getType(): String = intent.getStringExtra("home_circle_select_type") ?: ""

    override fun getSelectedCircles(): ArrayList<CircleInfo>? = intent.getParcelableArrayListExtra("home_circle_select_data")
}
