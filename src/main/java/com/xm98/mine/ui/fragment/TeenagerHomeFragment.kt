package com.xm98.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xm98.mine.databinding.MineFragmentTeenagerHomeBinding
import com.xm98.mine.presenter.TeenagerModePresenter

/**
 * Teenager mode home (type 0): whether the mode is on, and the button that switches it.
 */
class TeenagerHomeFragment(val presenter: TeenagerModePresenter, override var type: Int) : Fragment(), TypeHolder {

    private var binding: MineFragmentTeenagerHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MineFragmentTeenagerHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.userTvYouthSupervisionSwitch?.setOnClickListener { presenter.switchMode() }
    }

    /** Also runs when the page is shown again after the back stack pops back to it. */
    override fun onResume() {
        super.onResume()
        val on = presenter.isTeenagerMode()
        binding?.run {
            userTvYouthSupervisionStatus.text = if (on) "青少年模式已开启" else "青少年模式未开启"
            userIvYouthSupervisionCurStatus.isSelected = on
            userTvYouthSupervisionSwitch.text = if (on) "关闭青少年模式" else "开启青少年模式"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
