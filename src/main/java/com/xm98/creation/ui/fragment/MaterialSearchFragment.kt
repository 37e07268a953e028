/*
 * Shows search results for materials (VoiceContent) in a list, inside an activity that may
 * implement VoiceTabListView. Through that activity the fragment shows or hides tabs, switches
 * tabs and reads the current search text. A type id from the fragment arguments goes to the
 * presenter before the first request. Search text goes through onResult to both the presenter and
 * the adapter. Tapping an item either switches to its type's tab or returns the item to the
 * caller.
 */
package com.xm98.creation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.VoiceContent
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.dpToPxAsFloat
import com.xm98.core.util.getViewColor
import com.xm98.core.util.toJson2
import com.xm98.creation.R
import com.xm98.creation.contract.VoiceTabListContract
import com.xm98.creation.contract.WorksSearchContract
import com.xm98.creation.di.component.DaggerMaterialSearchFragmentComponent
import com.xm98.creation.di.factory.MaterialSearchFragmentModule
import com.xm98.creation.listener.StringCallback
import com.xm98.creation.presenter.MaterialSearchFragmentPresenter
import com.xm98.creation.ui.adapter.MaterialSearchFragmentAdapter

/**
 * Argument key written by newInstance and read back in beginBeforeRequest.
 */
private const val typeIdKey = "type_id"
/**
 * Type id for no specific type; receiving it turns load-more off.
 */
const val defaultTypeId = -1

class MaterialSearchFragment :
    BaseKtListFragment<VoiceContent, MaterialSearchFragmentPresenter>(),
    StringCallback,
    WorksSearchContract.WorksSearchView<VoiceContent> {

    /**
     * Null when the host activity doesn't implement the contract, so every caller uses ?. and then
     * does nothing.
     */
    private fun getContract(): VoiceTabListContract.VoiceTabListView<*>? {
        return activity as? VoiceTabListContract.VoiceTabListView<*>
    }

    /**
     * Tabs show only when results exist; for example nullOrEmpty = true hides them.
     */
    override fun showRefreshing(nullOrEmpty: Boolean) {
        getContract()?.setTabsVisible(!nullOrEmpty)
    }

    /**
     * Empties the FrameLayout empty view of its children and hides the tabs.
     */
    override fun showWorksEmpty() {
        (mAdapter.emptyView as? FrameLayout)?.removeAllViews()
        getContract()?.setTabsVisible(false)
    }

    override fun begin() {
        setRefreshEnabled(false)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as VoiceContent
            when (view.id) {
                R.id.tv_more -> {
                    // Switches the host to the tab matching this item's type; child ids other than
                    // the two handled are ignored.
                    getContract()?.selectTab(item.type)
                    return@setOnItemChildClickListener
                }
                R.id.radiusBg -> {
                    // The text found goes back to the creation home, which opened the search for it.
                    activity?.run {
                        // The caller gets the item as JSON under the "creation_content" extra with
                        // RESULT_OK, then the activity closes.
                        setResult(Activity.RESULT_OK, Intent().putExtra("creation_content", item.toJson2()))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Runs before the first request. Without arguments the type id is -1. A Bundle without the key
     * yields 0 from getInt.
     */
    override fun beginBeforeRequest(): Boolean {
        mPresenter?.let {
            val typeId =
                arguments?.getInt(typeIdKey)
                    ?: -1
            if (defaultTypeId == typeId) setLoadMoreEnabled(false)
            it.typeId = typeId
        }
        return false
    }

    /**
     * Picks up the activity's current search text when this page becomes visible, so it uses the
     * latest query.
     */
    override fun onVisible() {
        getContract()?.getVoiceTabName()?.let {
            onResult(it)
        }
    }

    // <editor-fold desc="设置搜索关键字">
    override fun onResult(content: String) {
        // The presenter and the adapter get the same text. The type check always passes for the
        // adapter built in generateAdapter.
        mPresenter?.content = content
        if (mAdapter is MaterialSearchFragmentAdapter) {
            (mAdapter as MaterialSearchFragmentAdapter).searchContent = content
        }
    }
    // </editor-fold>

    // <editor-fold desc="render">

    override fun generateAdapter(): BaseQuickAdapter<VoiceContent, ViewHolder> =
        MaterialSearchFragmentAdapter()

    /**
     * Binds this fragment as the view through the module, which fills mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMaterialSearchFragmentComponent
            .builder()
            .appComponent(appComponent)
            .materialSearchFragmentModule(MaterialSearchFragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Empty state uses a 100 × 100 image placed 139 dp from the top.
     */
    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("\u672a\u627e\u5230\u76f8\u5173\u7d20\u6750 \u8c5a\u5b50\u59ec\u6b63\u5728\u52aa\u529b\u6536\u96c6\u4e2d")
            .setImageSize(100f, 100)
            .setImageResource(R.mipmap.common_ic_empty_musics)
            .setDescriptionColor(getViewColor(emptyView, R.color.transparent_white_50))
            .setImageTopMargin(dpToPxAsFloat(139))
    }
    // </editor-fold>

    companion object {
        /**
         * Creating through here puts typeId into the arguments that beginBeforeRequest reads.
         */
        fun newInstance(typeId: Int): MaterialSearchFragment {
            return MaterialSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(typeIdKey, typeId)
                }
            }
        }
    }
}
