/*
 * Hosts the circle works list fragment, built from the "circleId" and "worksId" extras, and passes
 * activity results on to it. The injected presenter and download module take this activity as both
 * home view and download view.
 */
package com.xm98.home.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.xm98.common.contract.DownloadContract
import com.xm98.common.di.provider.DownloadModule
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.home.R
import com.xm98.home.contract.HomeContract
import com.xm98.home.di.DaggerUserWorksComponent
import com.xm98.home.di2.UserWorksActivityModule
import com.xm98.home.presenter.UserWorksActivityPresenter
import com.xm98.home.ui.fragment.CircleWorksListFragment

/**
 * 圈子内的作品列表，从指定作品开始播放
 */
@Route(path = "/home/circle_works")
class CircleWorksActivity : BaseKtActivity<UserWorksActivityPresenter>(), HomeContract.HomeView, DownloadContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserWorksComponent.builder()
            .appComponent(appComponent)
            .commonModule(DownloadModule(this))
            .userWorksActivityModule(UserWorksActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.home_activity_user_works

    override fun initData(savedInstanceState: Bundle?) {
        // On a restore the fragment manager brings back the existing fragment, so a new one is
        // built only on a fresh start.
        if (savedInstanceState != null) return
        // Either extra may be null and is passed on as it is.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, CircleWorksListFragment.newInstance(intent.getStringExtra("circleId"), intent.getStringExtra("worksId")))
            .commit()
    }

    /** The comment dialog's "@" pickers answer here; the works list showing the dialog takes the result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment in the content container gets the result; if none is attached, the
        // result is dropped.
        supportFragmentManager.findFragmentById(R.id.fragment_content)?.onActivityResult(requestCode, resultCode, data)
    }
}
