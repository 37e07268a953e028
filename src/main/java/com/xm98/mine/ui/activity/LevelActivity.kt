/*
 * Builds the level centre in two steps. initData fills the header from the current user, attaches
 * the details list and asks the presenter for the level. showLevel then gives the returned
 * LevelBean to the adapter, loads the wealth icon and supplies the two row titles, so both rows
 * bind against that one bean.
 */
package com.xm98.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.LevelBean
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseActivity
import com.xm98.core.util.ImageLoader
import com.xm98.mine.component.LevelComponent
import com.xm98.mine.contract.LevelContract
import com.xm98.mine.databinding.MineActivityLevelBinding
import com.xm98.mine.di.module.LevelModule
import com.xm98.mine.presenter.LevelPresenter
import com.xm98.mine.ui.adapter.LevelDetailsAdapter

/**
 * 等级中心: my avatar and name, then the wealth and charm level panels.
 */
@Route(path = "/user/level_center")
class LevelActivity : BaseActivity<MineActivityLevelBinding, LevelPresenter>(), LevelContract.LevelView {

    private val mAdapter = LevelDetailsAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("等级中心")
        // With no current user the header keeps its layout defaults, but the list is still set up
        // and the level is still requested.
        CommonHelper.getCurrentUser()?.let {
            binding.userIvLevelHead.setAvatar(it.avatar)
            binding.userTvLevelName.text = it.nickname
        }
        binding.userRvLevelDetails.layoutManager = LinearLayoutManager(this)
        binding.userRvLevelDetails.adapter = mAdapter
        mPresenter?.requestLevel()
    }

    override fun showLevel(level: LevelBean) {
        // The bean is set before setNewData, so the rows bind against this level rather than an
        // earlier one or none.
        mAdapter.mLevelBean = level
        ImageLoader.loadImage2(binding.userIvLevelIcon, level.currentWealthIconUrl)
        // The list always has exactly these two title rows; any level figures in them must come
        // from mLevelBean.
        mAdapter.setNewData(listOf("财富等级", "魅力等级"))
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        LevelComponent.builder().setAppComponent(appComponent).setModule(LevelModule(this)).build().inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): MineActivityLevelBinding {
        return MineActivityLevelBinding.inflate(inflater)
    }
}
