/*
 * Pages horizontally through the backgrounds passed in under "param", starting at "position", and
 * reports back which page was showing. ARouter fills both fields in initView, before initData
 * reads them. Cancel and confirm both close through finish, which always returns the current page
 * index. Only confirm changes the result code to RESULT_OK.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CreationBackground
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.setSingleClick
import com.xm98.creation.R
import com.xm98.creation.contract.BlankContract
import com.xm98.creation.di.component.CreationBackgroundPreviewComponentImpl
import com.xm98.creation.di.factory.BackgroundPreviewModule
import com.xm98.creation.presenter.CreationBackgroundPreviewPresenter
import com.xm98.creation.ui.adapter.CreationBackgroundChooseAdapter
import kotlinx.android.synthetic.main.activity_creation_background_preview.*

/**
 * <pre>
 *      desc    : 背景图预览页
 * </pre>
 */
@Route(path = "/creation/bg/preview")
class CreationBackgroundPreviewActivity : BaseKtActivity<CreationBackgroundPreviewPresenter>(), BlankContract.BlankView {

    @Autowired(name = "position")
    @JvmField
    var position = 0

    @Autowired(name = "param")
    @JvmField
    var infos : ArrayList<CreationBackground>? = null

    // Stays RESULT_CANCELED unless the confirm button is tapped, so every other close that goes
    // through finish reports a cancel.
    private var resultCode = Activity.RESULT_CANCELED

    override fun initView(savedInstanceState: Bundle?): Int {
        ARouter.getInstance().inject(this)
        return R.layout.activity_creation_background_preview
    }

    override fun finish() {
        val resultCode = resultCode
        val intent = Intent()
        // The index is sent even on cancel, so the caller can scroll to the page the user last
        // viewed.
        intent.putExtra("position", vp_creation_bg_preview.currentItem)
        setResult(resultCode,intent)
        super.finish()
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().withBackgroundColor(R.color.transparent)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        CreationBackgroundPreviewComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(BackgroundPreviewModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val recyclerViewAdapter = CreationBackgroundChooseAdapter(R.layout.recycle_item_creation_background_preview,true)
        recyclerViewAdapter.setNewData(infos)
        vp_creation_bg_preview.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps one page on each side of the current one built ahead of time.
        vp_creation_bg_preview.offscreenPageLimit = 1
        vp_creation_bg_preview.adapter = recyclerViewAdapter
        // With an empty or null list there is no page to jump to, so the pager keeps its default;
        // false makes the jump immediate instead of animated.
        if (!CollectionUtils.isEmpty(infos)) {
            vp_creation_bg_preview.setCurrentItem(position,false)
        }

        tv_creation_bg_cancel.setSingleClick {
            finish()
        }

        tv_creation_bg_confirm.setSingleClick {
            resultCode = Activity.RESULT_OK
            finish()
        }
    }
}
