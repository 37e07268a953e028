/*
 * Hosts a two-page music picker in which a tab strip and a view pager are kept in step, so tapping
 * a tab switches page and swiping moves the tab highlight. When a previously chosen track is
 * routed in, a bottom item view shows it with play, cut and cancel actions, and player progress
 * for that track drives its loading indicator. Cutting goes through one lazily built edit dialog
 * whose listener records the new start position and posts it as an event. Going back returns the
 * current track as an OK result, and an OK search result is forwarded before the page closes.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.xm98.common.adapter.FragmentListPagerAdapter
import com.xm98.common.bean.MusicInfo
import com.xm98.common.router.Navigator
import com.xm98.common.util.MediaPlayerManager
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.pager.EmptyPageChangeListener
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.parentGroup
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import com.xm98.creation.audio.MusicPlayer
import com.xm98.creation.bean.TabEntity
import com.xm98.creation.ui.fragment.FVoiceMusicHotFragment
import com.xm98.creation.ui.fragment.FVoiceMusicListFragment
import com.xm98.creation.ui.view.CreationMusicItemView
import com.xm98.creation.ui.view.MusicEditDialog
import kotlinx.android.synthetic.main.fvoice_activity_fvoice_music.*

/**
 * 创作音乐页面
 */
@Route(
        path = "/fashionable/music",
        name = "热门曲库/我的收藏",
        extras = 8739
)
class CreationMusicActivity : BaseKtActivity<CreationMusicActivity.EmptyPresenter>() {

    // Filled by the ARouter inject call at the top of initData; when null, the bottom item stays
    // hidden. It is also what a back press returns, so clearing it makes the result carry null.
    @Autowired(desc = "从创作页再次携带之前选择的音乐进来，底部默认使用这首", name = "fashionable_music_item")
    @JvmField
    var mPreviousMusicInfo: MusicInfo? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before mPreviousMusicInfo is read below, or the routed track would still be
        // null.
        ARouter.getInstance().inject(this)

        setWindowBackgroundColor(0)
        initTab()

        // Page order matches the tab order set in initTab: index 0 is the hot list and index 1 the
        // list built with -999, so tab positions map straight to pager items.
        fvoice_vp_music_content.adapter = FragmentListPagerAdapter(supportFragmentManager, arrayListOf<Fragment>(
                FVoiceMusicHotFragment.newInstance(),
                // 收藏列表
                FVoiceMusicListFragment.newInstance(-999)
        ))

        findViewById<View>(R.id.fvoice_iv_music_search)!!.setOnClickListener {
            // Stops the shared player before leaving for search; the search result comes back
            // under request code 4119 and is handled in onActivityResult.
            MediaPlayerManager.getInstance().stop()
            Navigator.getInstance().getFriendNavigator().openFvoiceMusicSearch(getActivity(), activityResultNode = 4119)
        }

        // The whole parent container is hidden, not just the item, when no track was passed in.
        fvoice_fmltv_music_item.parentGroup?.also {
            it.setVisible(mPreviousMusicInfo != null)
        }


        mPreviousMusicInfo?.also { info ->
            fvoice_fmltv_music_item.setMusicInfo(info, null)
            fvoice_fmltv_music_item.showCancelBtn()
            fvoice_fmltv_music_item.listener = object : CreationMusicItemView.MusicItemClickListener {

                override fun onItemClick(info: MusicInfo?) {
                    MusicPlayer.currentMusic = info
                    MusicPlayer.togglePlayback()
                }

                override fun onCut(info: MusicInfo?) {
                    if (info != null) {
                        showCutDialog(info)
                    }
                }

                override fun onCancel() {
                    // Only clears the field, so a later back press returns a null track.
                    mPreviousMusicInfo = null
                }

                override fun onApply(info: MusicInfo?) {}
            }
            // Only progress for the path of the current previous track updates the bottom item's
            // loading view; updates for other tracks are ignored.
            MusicPlayer.addListener { path, progress ->
                if (path == mPreviousMusicInfo?.path) {
                    fvoice_fmltv_music_item.playLoadingViewVisibility(progress)
                }
            }
        }

    }

    /**
     * 初始化Tab
     */
    private fun initTab() {

        fvoice_cstl_music_tab.setTabData(arrayListOf(
                TabEntity("曲库"),
                TabEntity("收藏")
        ))
        // Tab taps set the pager item, and the page listener below sets the tab back, keeping both
        // on the same index whichever side changes first.
        fvoice_cstl_music_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                fvoice_vp_music_content.currentItem = position
            }

        })

        fvoice_vp_music_content.addOnPageChangeListener(object : EmptyPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fvoice_cstl_music_tab.currentTab = position
            }
        })

        fvoice_cstl_music_tab.currentTab = 0

    }

    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun getViewConfig(): ViewConfig = super.getViewConfig()
            .withNavigationBarEnabled(false)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.fvoice_activity_fvoice_music

    // Every way out, back press or forwarded search result, passes through here, so playback is
    // always stopped and the exit slides toward the bottom.
    override fun finish() {
        super.finish()
        MusicPlayer.stop()
        overridePendingTransition(0, R.anim.activity_slide_exit_bottom)
    }

    private var mMusicEditDialog: MusicEditDialog? = null

    private var mCutInfo: MusicInfo? = null

    /**
     * 显示裁剪音乐
     */
    fun showCutDialog(info: MusicInfo) {
        // Kept in a field because the dialog and its listener are built once; the listener must
        // write into the track from the latest open, not the first.
        mCutInfo = info
        if (mMusicEditDialog == null) {
            // The dialog is built once and its listener writes the cut position into the info
            // from the most recent open.
            mMusicEditDialog = MusicEditDialog(this, object : MusicEditDialog.CutChangeListener {
                override fun onCutChanged(id: Int, position: Long) {
                    mCutInfo?.startCuttingPosition = position
                    // When the cut track equals the previous track, the position is mirrored so
                    // the result returned on back includes the new cut.
                    if (mPreviousMusicInfo == mCutInfo) {
                        mPreviousMusicInfo?.startCuttingPosition = position
                    }
                    // Other screens receive only the track id and new start position, in a new
                    // MusicInfo sent under the fvoice_music_edit key.
                    MessageUtils.postEventWithObject(
                            "fvoice_music_edit",
                            MusicInfo().also { item ->
                                item.id = id
                                item.startCuttingPosition = position
                            })
                }
            })
        }
        // When the track equals the previous track, the dialog opens at the start position stored
        // on that previous track.
        if (mPreviousMusicInfo == info) {
            info.startCuttingPosition = mPreviousMusicInfo!!.startCuttingPosition
        }
        mMusicEditDialog?.open(info.id, info.path, "", info.startCuttingPosition)
    }

    /**
     * 跳转页面结束
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes or a cancelled search leave this page open and unchanged.
        if (requestCode == 4119 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onBackPressed() {
        exit(mPreviousMusicInfo)
    }

    fun exit(info: MusicInfo?) {
        val intent = Intent().apply {
            // Uses the same key as the autowired field, so a caller that routes the returned track
            // back in gets it restored at the bottom.
            putExtra("fashionable_music_item", info)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Does nothing; it only fills the presenter type that the base activity requires.
    class EmptyPresenter : IPresenter {
        override fun onStart() {}
        override fun onDestroy() {}
    }
}
