/*
 * Screen for choosing a user to mention that lists users without load-more, returns a tapped user
 * to the caller, and opens a separate user search from the search bar. A result arriving with
 * request code 0x1023 is forwarded to the caller the same way as a tap.
 */
package com.xm98.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.User
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseListActivity
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setSingleClick
import com.xm98.home.R
import com.xm98.home.contract.UserListContract
import com.xm98.home.databinding.HomeAtUserListBinding
import com.xm98.home.di.DaggerAtUserSearchComponent
import com.xm98.home.di2.AtUserSearchModule
import com.xm98.home.presenter.AtUserSearchPresenter
import com.xm98.home.ui.adapter.AtUserSearchAdapter

/**
 * 选择要@的用户
 */
@Route(path = "/home/at_user_list")
class AtUserSearchActivity :  BaseListActivity<HomeAtUserListBinding, User, AtUserSearchPresenter>(),
                               UserListContract.UserListView<User> {

  override fun begin() {
    setLoadMoreEnabled(false)
    // 设置点击事件
    adapter.setOnItemClickListener { _, _, position ->
      finishAndResult(adapter.data[position])
    }

    initEvent()
  }

  /**
   * Always answers RESULT_OK and finishes, and a null user yields an intent with no "user_bean"
   * extra, so the caller has to check for the extra.
   */
  fun finishAndResult(u: User?) {
    val intent = Intent()
    if (null != u) {
      intent.putExtra("user_bean", u as Parcelable)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result with non-null data and extras for request code 0x1023 is forwarded, and
    // anything else leaves this screen open.
    if (requestCode == 0x1023 && resultCode == Activity.RESULT_OK && data != null) {
      val extras = data.extras
      if (extras != null) {
        // The forwarded user is null if the extras lack "user_bean", and finishAndResult still
        // returns that as RESULT_OK.
        finishAndResult(extras.getParcelable<User>("user_bean"))
      }
    }
  }

  /**
   * Replaces the default back icon with a close icon while keeping the rest of the inherited
   * config.
   */
  override fun getViewConfig(): ViewConfig = super.getViewConfig().withBackIconRes(R.mipmap.common_ic_black_close)

  override fun createAdapter(): BaseQuickAdapter<User, ViewHolder> = AtUserSearchAdapter()

  fun initEvent() {
    // Tapping the search bar opens the user search screen through the shared navigator, passing
    // this activity and null.
    binding.atUserSearchLayout.setSingleClick {
     Navigator.getInstance().worksNavigator.startUserSearch(this, null)
    }
  }

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerAtUserSearchComponent
        .builder()
        .appComponent(appComponent)
        .atUserSearchModule(AtUserSearchModule(this))
        .build()
        .inject(this)
  }

  override fun inflateBinding(inflater: LayoutInflater): HomeAtUserListBinding {
    return HomeAtUserListBinding.inflate(inflater)
  }

  override fun bindEmptyView(emptyView: EmptyView) {
    emptyView.setDescriptionText("还没有豚友呢～")
        .setImageTopMargin(100f)
        .setRetryVisibility(View.GONE)
        .setImageResource(com.xm98.common.R.mipmap.common_ic_empty_friends)
  }

}
