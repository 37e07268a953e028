/*
 * getActionNames returns the names sent by the publish page, and the list loads as one single
 * page. Each tap flips a row's isSelected in place. "完成" filters the ticked rows, returns them as
 * JSON under EXTRA_ACTIONS with RESULT_OK and closes the page.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.core.util.toJson2
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.contract.PublishActionContract
import com.xm98.creation.di.component.DaggerPublishActionSelectComponent
import com.xm98.creation.di.factory.PublishActionSelectModule
import com.xm98.creation.presenter.PublishActionSelectPresenter
import com.xm98.creation.ui.adapter.PublishActionSelectAdapter

/** Lets the author tick the activities a work joins; "完成" hands the ticked ones back as JSON. */
@Route(path = "/creation/publish/action_select")
class PublishActionSelectActivity : BaseKtListActivity<PublishAction, PublishActionSelectPresenter>(),
    PublishActionContract.PublishActionView<PublishAction> {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPublishActionSelectComponent
            .builder()
            .appComponent(appComponent)
            .publishActionSelectModule(PublishActionSelectModule(this))
            .build()
            .inject(this)
    }

    override fun getViewConfig(): ViewConfig = super.getViewConfig()
        .withToolbarTitle("参与活动")
        .withToolbarRightText("完成")
        .withImmersive(true)
        .withRightClickListener(View.OnClickListener {
            // With nothing ticked, an empty list is still returned as RESULT_OK.
            val selected = mAdapter.data.filter { it.isSelected }
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ACTIONS, selected.toJson2()))
            finish()
        })

    override fun generateAdapter(): BaseQuickAdapter<PublishAction, ViewHolder> = PublishActionSelectAdapter()

    override fun begin() {
        // The activities come in one list, with no pages after it.
        setLoadMoreEnabled(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
            // Only the tapped row is redrawn to show its new state.
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Null when the publish page sent no names.
     */
    override fun getActionNames(): List<String>? = intent.getStringArrayListExtra(EXTRA_NAMES)

    companion object {
        // CreationPublishActivity uses these keys to send the names and read the ticked list back.
        const val EXTRA_NAMES = "action_names"
        const val EXTRA_ACTIONS = "publish_actions"
    }
}
