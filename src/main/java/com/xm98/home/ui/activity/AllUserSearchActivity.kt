/*
 * Site-wide user search screen built on BaseSearchActivity that supplies the adapter, hint text
 * and empty view and wires its Dagger component. In initOverlay it turns off pull-to-refresh, pins
 * items of type 1 as headers and installs the click handler that returns the chosen user to the
 * caller.
 */
package com.xm98.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.xm98.common.R
import com.xm98.common.ui.activity.BaseSearchActivity
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.home.bean.UserSearchInfo
import com.xm98.home.contract.SearchContract
import com.xm98.home.di.DaggerAllUserSearchComponent
import com.xm98.home.di2.AllUserSearchModule
import com.xm98.home.presenter.AllUserSearchPresenter
import com.xm98.home.ui.adapter.AllUserSearchAdapter

/**
 * 全站用户搜索
 */
@Route(path = "/home/all_user_search")
class AllUserSearchActivity : BaseSearchActivity<UserSearchInfo, AllUserSearchPresenter>(), SearchContract.SearchView<UserSearchInfo> {

  override fun createAdapter(): BaseQuickAdapter<UserSearchInfo, ViewHolder> {
    return AllUserSearchAdapter()
  }

  /**
   * Empties the list and, when the empty view is a FrameLayout, removes its children so no
   * empty-state content lingers after the query is cleared.
   */
  override fun onSearchClear() {
    adapter.data.clear()
    adapter.notifyDataSetChanged()
    if (adapter.emptyView is FrameLayout) {
      (adapter.emptyView as FrameLayout).removeAllViews()
    }
  }

  private fun setOnClickEvents() {
    // The listener is only set when the adapter is an AllUserSearchAdapter, which is what
    // createAdapter returns.
    if (adapter is AllUserSearchAdapter) {
      (adapter as AllUserSearchAdapter).setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
        val item = (adapter.data[position] as UserSearchInfo)
        // Type 1 items are the headers pinned by the decoration added in initOverlay, so clicks on
        // them do nothing.
        if (item.itemType == 1) {
          return@setOnItemClickListener
        }
        // The picked user goes back under the "user_bean" key with RESULT_OK, and the screen
        // closes.
        setResult(Activity.RESULT_OK, Intent().putExtra("user_bean", item.user as Parcelable))
        finish()
      }
    }
  }

  override fun initOverlay() {
    setOnClickEvents()
    setRefreshEnabled(false)
    recyclerView.addItemDecoration(PinnedHeaderItemDecoration.Builder(1).create())
  }

  override fun getHintResId(): Int {
    return R.string.search_user_hint_txt
  }

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerAllUserSearchComponent
        .builder()
        .appComponent(appComponent)
        .allUserSearchModule(AllUserSearchModule(this))
        .build()
        .inject(this)
  }

  override fun showData(data: MutableList<UserSearchInfo>?, success: Boolean) {
    super.showData(data, success)
  }

  override fun bindEmptyView(emptyView: EmptyView) {
    emptyView.setDescriptionText("没有找到相关的用户")
        .setImageTopMargin(100f)
        .setImageResource(R.mipmap.common_ic_empty_list)
  }
}
