/*
 * Lists the local songs through LocalMusicAdapter, which is handed the presenter. Tapping the
 * toolbar's right text sends the adapter's ticked songs to LocalMusicPresenter.removeItems. That
 * call rewrites the stored list, toggling this screen's loading view around the write, then
 * reloads page 0.
 */
package com.xm98.roommusic.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.LocalMusicContract
import com.xm98.roommusic.di.component.DaggerLocalMusicActivityComponent
import com.xm98.roommusic.di.module.LocalMusicModule
import com.xm98.roommusic.presenter.LocalMusicPresenter
import com.xm98.roommusic.ui.adapter.LocalMusicAdapter

/** Manages the local songs found on the phone: tick some (or all) and remove them from the list. */
class LocalMusicActivity : BaseKtListActivity<MusicBean, LocalMusicPresenter>(),
    LocalMusicContract.LocalMusicView<MusicBean> {

    /**
     * Binds this screen as the view through LocalMusicModule and injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLocalMusicActivityComponent.builder()
            .appComponent(appComponent)
            .localMusicModule(LocalMusicModule(this))
            .build()
            .inject(this)
    }

    override fun getViewConfig(): ViewConfig = super.getViewConfig()
        .withToolbarTitle("本地音乐")
        .withToolbarRightText("删除")
        .withRightClickListener(View.OnClickListener {
            // If mPresenter is null the tap does nothing; an empty selection still rewrites the
            // stored list unchanged and reloads it.
            mPresenter?.removeItems((mAdapter as LocalMusicAdapter).getSelectItems())
        })

    override fun generateAdapter(): BaseQuickAdapter<MusicBean, ViewHolder> = LocalMusicAdapter(mPresenter)

    override fun begin() {}

    /**
     * removeItems calls this with true before saving the trimmed list and with false after it.
     */
    override fun setLoadingVisible(visible: Boolean) {
        if (visible) showLoading() else hideLoading()
    }
}
