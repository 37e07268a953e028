/*
 * Hosts a two-page music screen in which a ViewPager shows a hot list on page 0 and a local music
 * list on page 1, and two header tabs stay in sync with it. A player bar in the layout holds the
 * track being displayed. Key events, search and the onMusicRemoved callback all go through that
 * bar. Scanning for local music starts from a popup menu once storage permission is granted:
 * showEmptyList opens a looping scan dialog, and showMusicList hands the result to the local page
 * and hides the dialog. Pages are looked up by the tag FragmentPagerAdapter gives them, so
 * initData must attach the pager before any callback reaches the local page.
 */
package com.xm98.roommusic.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.widget.CustomPopupWindow
import com.xm98.common.config.AppConfig
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService
import com.xm98.common.util.showAtAnchor
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContextDrawable
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setDrawableSide
import com.xm98.core.util.setPaddingSide
import com.xm98.core.util.showToast
import com.xm98.core.widget.DrawableCenterTextView
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MyMusicContract
import com.xm98.roommusic.di.component.DaggerMyMusicComponent
import com.xm98.roommusic.di.module.MyMusicModule
import com.xm98.roommusic.presenter.MyMusicPresenter
import com.xm98.roommusic.ui.fragment.LocalMusicListFragment
import com.xm98.roommusic.ui.fragment.PickMusicListFragment
import com.xm98.roommusic.ui.view.MusicPlayerBar

@Route(path = "/music/home")
open class MyMusicActivity : BaseKtActivity<MyMusicPresenter>(), MyMusicContract.MyMusicView {

    /**
     * Created once on first use and shared with the scan dialog. showEmptyList starts it and
     * showMusicList cancels it. The animation loops until cancelled, loading its frames from the
     * named asset folder.
     */
    private val mScanView by lazy {
        LottieAnimationView(this).apply {
            imageAssetsFolder = "music/scan/images"
            setAnimation("music/scan/data.json")
            repeatCount = LottieDrawable.INFINITE
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }

    /**
     * Built on first use: a 115dp animation placed above a white label. showMusicList hides the
     * dialog rather than dismissing it, so the same instance can be shown again on the next scan.
     */
    private val mDialog by lazy {
        AlertDialog.Builder(this, R.style.dialog).run {
            val view = LinearLayout(this@MyMusicActivity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(mScanView, ViewGroup.LayoutParams(dpToPx(115), dpToPx(115)))
                addView(TextView(context).apply {
                    text = "扫描中..."
                    setTextColor(Color.WHITE)
                    textSize = 15f
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                })
            }
            setView(view).create()
        }
    }

    /**
     * Assigned on the first tap of the menu icon in showMorePop and reused after that; the
     * isInitialized check guards the first access.
     */
    lateinit var mPopupWindow: CustomPopupWindow

    /**
     * Rebuilds the tag FragmentPagerAdapter uses when it adds a page. For example, page 1 in a
     * pager with id X gives "android:switcher:X:1". Returns null until the pager has attached that
     * page.
     */
    private fun getChildFragment(pos: Int) =
        supportFragmentManager.findFragmentByTag("android:switcher:${findViewById<ViewPager>(R.id.music_viewPager)!!.id}:$pos")

    fun getDisplayingMusic() = findViewById<MusicPlayerBar>(R.id.music_player_bar)!!.displayingMusicState

    fun back(view: View) {
        onBackPressed()
    }

    override fun showEmptyList() {
        mDialog.show()
        mScanView.playAnimation()
    }

    /**
     * Every key event goes to the player bar, and its result alone decides whether the activity
     * consumes the event; super.onKeyDown is not called here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = findViewById<MusicPlayerBar>(R.id.music_player_bar)!!.onKeyDown(keyCode, event)

    /**
     * Passes the search screen whether the local tab is showing, plus the displayed track and its
     * state.
     */
    fun onSearchClick(view: View) {
        val music = findViewById<MusicPlayerBar>(R.id.music_player_bar)!!.displayingMusicState
        Navigator
            .getInstance()
            .vipNavigator
            .openMusicSearch(findViewById<ViewPager>(R.id.music_viewPager)!!.currentItem == TAB_LOCAL,
                music.music, music.state)
    }

    override fun getViewConfig() = super.getViewConfig().withNavigationBarEnabled(false)

    /**
     * Registers a callback that applies backgrounds via setWindowBackground, then returns this
     * screen's layout id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        AccountService.ChatRoomService.setBackgroundCallback{ setWindowBackground(it) }
        return R.layout.chat_activity_my_music
    }

    /**
     * A null or empty list is still passed to the local fragment after the toast. This call
     * requires the local page to be attached, because casting a null lookup throws.
     */
    override fun showMusicList(localList: ArrayList<MusicBean>?) {
        if (localList == null || localList.isEmpty()) {
            showToast("未扫描到本地歌曲")
        }
        (getChildFragment(TAB_LOCAL) as LocalMusicListFragment).setMusicList(localList)
        mScanView.cancelAnimation()
        mDialog.hide()
    }

    /**
     * Hands the removed bean to the player bar's play.
     */
    override fun onMusicRemoved(musicBean: MusicBean) {
        findViewById<MusicPlayerBar>(R.id.music_player_bar)!!.play(musicBean)
    }

    /**
     * fromViewPager stops the page from being set again when the pager itself reported the change.
     * A header click passes false, which moves the pager; its onPageSelected then calls back here
     * with true and only the tab highlight changes.
     */
    private fun onTabSelect(pos: Int, fromViewPager: Boolean) {
        val isLocal = pos == TAB_LOCAL
        findViewById<TextView>(R.id.music_my_list)!!.isSelected = isLocal
        findViewById<TextView>(R.id.music_tv_hot)!!.isSelected = !isLocal
        if (!fromViewPager) {
            findViewById<ViewPager>(R.id.music_viewPager)!!.currentItem = pos
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyMusicComponent.builder()
            .appComponent(appComponent)
            .myMusicModule(MyMusicModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Marks the hot tab as selected to match the pager's default first page, index 0
        // (TAB_HOT).
        findViewById<TextView>(R.id.music_tv_hot)!!.isSelected = true
        findViewById<TextView>(R.id.music_my_list)!!.setOnClickListener {
            onTabSelect(TAB_LOCAL, false)
        }
        findViewById<TextView>(R.id.music_tv_hot)!!.setOnClickListener {
            onTabSelect(TAB_HOT, false)
        }
        findViewById<ImageView>(R.id.music_menu_right)!!.setOnClickListener {
            showMorePop(it)
        }
        findViewById<ViewPager>(R.id.music_viewPager)!!.apply {
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    val tag = if (position == TAB_LOCAL) TAG_LOCAL else TAG_HOT
                    // Reuses a fragment the manager already holds under the pager's tag, for
                    // example after the activity is recreated, instead of creating a new one. Both
                    // kinds of page get the presenter.
                    return getChildFragment(position) ?: if (position == TAB_LOCAL) {
                        LocalMusicListFragment.newInstance(tag, mPresenter)
                    } else {
                        PickMusicListFragment.newInstance(tag, mPresenter)
                    }
                }

                // Page indices must match TAB_HOT (0) and TAB_LOCAL (1).
                override fun getCount() = 2
            }
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = onTabSelect(position, true)
            })
        }
    }

    private fun showMorePop(anchorView: View) {
        // Second and later taps reuse the window built on the first tap.
        if (::mPopupWindow.isInitialized) {
            mPopupWindow.showAtAnchor(anchorView)
            return
        }
        mPopupWindow = CustomPopupWindow.builder().isWrap(true)
            .backgroundDrawable(getContextDrawable(this, R.drawable.music_menu_pop_bg))
            .contentView(
                LinearLayout(this).apply {
                    orientation = LinearLayout.VERTICAL
                    setPaddingSide(end = dpToPx(2))
                    addView(
                        DrawableCenterTextView(anchorView.context).apply {
                            textSize = 12f
                            setTextColor(getViewColor(R.color.colorTextPrimary))
                            setPaddingSide(top = dpToPx(9), bottom = dpToPx(9))
                            compoundDrawablePadding = dpToPx(3)
                            gravity = Gravity.CENTER
                            setDrawableSide(R.mipmap.music_ic_dialog_upload)
                            text = "上传歌曲"
                        }
                    )
                    // A divider 102dp wide and 0.5dp tall sits at child index 1, so the clickable
                    // items are children 0 and 2 in the listener below.
                    addView(
                        View(anchorView.context).apply {
                            setBackgroundColor(getViewColor(R.color.divPrimary))
                        },
                        ViewGroup.LayoutParams(dpToPx(102), dpToPx(0.5f))
                    )
                    addView(
                        DrawableCenterTextView(anchorView.context).apply {
                            textSize = 12f
                            setTextColor(getViewColor(R.color.colorTextPrimary))
                            setPaddingSide(top = dpToPx(9), bottom = dpToPx(9))
                            compoundDrawablePadding = dpToPx(3)
                            gravity = Gravity.CENTER
                            setDrawableSide(R.mipmap.music_ic_dialog_add)
                            text = "添加歌曲"
                        }
                    )
                }
            ).parentView(anchorView)
            .customListener {
                (it as LinearLayout).run {
                    // Upload item: closes the popup, then shows a one-button dialog containing the
                    // site host from AppConfig.
                    getChildAt(0).setOnClickListener {
                        mPopupWindow.dismiss()
                        PickDialog.build(this@MyMusicActivity, 1)
                            .setContent("请使用电脑登录「星语官网」上传歌曲！\n官网地址：${AppConfig.wwwHost}")
                            .setPositiveButton(R.string.already_know)
                            .show()
                    }
                    // Add item: requests storage permission and scans only if it is granted; a
                    // denial does nothing. The popup is dismissed right after the request starts,
                    // without waiting for the result.
                    getChildAt(2).setOnClickListener {
                        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                mPresenter?.scanLocalMusic()
                            }
                            override fun onDenied() {
                            }
                        }).request()
                        mPopupWindow.dismiss()
                    }
                }

            }.isFocus(true).isOutsideTouch(true).build()
        // The vertical offset is 42 minus half of dpToPx(102). For example, if dpToPx(102) returns
        // 306, the offset is 42 - 153 = -111.
        mPopupWindow.showAtAnchor(anchorView, offsetY = 42 - dpToPx(102) / 2)
    }

    companion object {
        /**
         * Tags passed to the page fragments when they are created in getItem.
         */
        const val TAG_LOCAL = "tag_local_fragment"
        const val TAG_HOT = "tag_hot_fragment"

        /**
         * Page indices, shared by getItem, onTabSelect and onSearchClick.
         */
        const val TAB_HOT = 0
        const val TAB_LOCAL = 1

    }
}
