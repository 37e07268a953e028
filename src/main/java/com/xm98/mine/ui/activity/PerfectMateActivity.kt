package com.xm98.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.xm98.common.bean.User
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.ViewConfig
import com.xm98.mine.bean.PerfectMateTime
import com.xm98.mine.component.PerfectMateComponentImpl
import com.xm98.mine.contract.PerfectMateContract
import com.xm98.mine.databinding.ActivityPerfectmateBinding
import com.xm98.mine.di.module.PerfectMateModule
import com.xm98.mine.presenter.PerfectMatePresenter

/**
 * 天生一对: the two mates, the days they have been together; either of them may break up.
 */
@Route(path = "/user/perfect_mate")
class PerfectMateActivity : BaseActivity<ActivityPerfectmateBinding, PerfectMatePresenter>(),
    PerfectMateContract.PerfectMateView {

    @Autowired(name = "user_id")
    @JvmField
    var userId: String = ""

    /** The mate's id; the list passes it as the route's "action". */
    @Autowired(name = "action")
    @JvmField
    var mateId: String = ""

    override fun getViewConfig(): ViewConfig {
        ARouter.getInstance().inject(this)
        val config = super.getViewConfig()
        val mine = CommonHelper.getCurrentUserId()
        if (mine == userId || mine == mateId) {
            config.withToolbarRightText("解除").withImmersive(true).withRightClickListener(View.OnClickListener {
                leaving = true
                mPresenter?.removePerfectMate()
            })
        }
        return config
    }

    /** Set by 解除: the page closes once the removal is answered. */
    private var leaving = false

    /** The removal's answer is in (its observer hides the loading when done): the mate lists load again, and the page closes. */
    override fun hideLoading() {
        super<BaseActivity>.hideLoading()
        if (leaving) {
            leaving = false
            AppManager.getAppManager().activityList.filterIsInstance<PerfectMateListActivity>().forEach { it.refreshData() }
            killMyself()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initData runs before getViewConfig (read when the screen starts), so the ids come in here.
        ARouter.getInstance().inject(this)
        mPresenter?.requestPerfectData()
    }

    override fun showPerfectMateTime(time: PerfectMateTime) {
        showUser(time.user1, binding.perfectMateHeadPhotoOne, binding.perfectMateNickOne)
        showUser(time.user2, binding.perfectMateHeadPhotoTwo, binding.perfectMateNickTwo)
        binding.perfectMateDay.text = time.day.toString()
        binding.perfectMateCount.text = time.count.toString()
    }

    private fun showUser(user: User?, head: com.xm98.common.ui.view.HeadLayout, nick: com.xm98.common.ui.view.NickNameTextView) {
        user ?: return
        head.setAvatar(user.avatar)
        nick.setNickName(user.nickname)
    }

    override fun getOwnerId(): String = userId

    override fun getMateId(): String = mateId

    override fun setupActivityComponent(appComponent: AppComponent) {
        PerfectMateComponentImpl.newBuilder().appComponent(appComponent)
            .perfectMateModule(PerfectMateModule(this)).build().inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPerfectmateBinding {
        return ActivityPerfectmateBinding.inflate(inflater)
    }
}
