/*
 * Runs a multi-step teenager-mode flow in which each step is an integer type mapped to a fragment
 * in one container: TeenagerHomeFragment for 0, TeenagerPWDFragment for 1–4, TeenagerCloseFragment
 * for 5 and TeenagerCaptchaFragment for 6–7. showFragment hides the visible fragments, then adds
 * and shows the fragment for the type. It pushes a back-stack entry named after the type, except
 * for types 0 and 4, and stores the type in the presenter. The presenter answers through the view
 * contract, and the fragments report through ActionCallback. A back-stack listener resets the
 * title and toolbar from whichever TypeHolder fragment is visible.
 */
package com.xm98.mine.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.xm98.common.contract.ActionCallback
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseActivity
import com.xm98.core.util.findView
import com.xm98.core.util.setInvisible
import com.xm98.mine.R
import com.xm98.mine.contract.MineActionContract
import com.xm98.mine.databinding.ActivityTeenagerModeBinding
import com.xm98.mine.component.TeenagerModeComponent
import com.xm98.mine.di.module.TeenagerModeModule
import com.xm98.mine.presenter.TeenagerModePresenter
import com.xm98.mine.ui.fragment.TeenagerCaptchaFragment
import com.xm98.mine.ui.fragment.TeenagerCloseFragment
import com.xm98.mine.ui.fragment.TeenagerHomeFragment
import com.xm98.mine.ui.fragment.TeenagerPWDFragment
import com.xm98.mine.ui.fragment.TypeHolder
import kotlin.jvm.JvmField

@Route(path = "/user/teenager_mode")
class TeenagerModeActivity : BaseActivity<ActivityTeenagerModeBinding, TeenagerModePresenter>(),
    MineActionContract.MineActionView,
    ActionCallback {

    /**
     * ARouter fills this from the launch extras. When it is true, the flow starts at type 4
     * instead of 0.
     */
    @Autowired(name = "mine_teenager_is_valid_now")
    @JvmField
    var validNow: Boolean = false


    override fun sendCaptchaSuccess() {
        // Only the last visible captcha fragment is notified, and nothing happens if none is
        // showing.
        supportFragmentManager.fragments.lastOrNull { it is TeenagerCaptchaFragment && !it.isHidden }?.let {
            (it as TeenagerCaptchaFragment).sendCaptchaSuccess()
        }
    }

    override fun validSuccess() {
        KeyboardUtils.hideSoftInput(this)
        finish()
        Navigator.getInstance().mainRouter.openHome()
    }


    override fun onFailure(phone: String?) {
        // A failure report from a fragment makes the presenter send a code to the given phone.
        mPresenter?.sendCode(phone)
    }


    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        super.onBackPressed()
    }


    override fun showFragment(type: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // getFragment always builds a new instance, so isAdded is false and each call adds a fresh
        // fragment tagged with its type. For example, moving from home to type 1 hides home, adds
        // the fragment with tag "1" and pushes the entry "1".
        val fragment = getFragment(type)
        fragment?.let {
            if (!it.isAdded)
                transaction.add(R.id.teenager_fragment_content, it, type.toString())
            // The fragment list is read before commit, so the fragment being added is not in it
            // yet.
            supportFragmentManager.fragments.forEach {
                if (it.isVisible)
                    transaction.hide(it)
            }
            // 0 and 4 are the starting pages, so they are not added to the back stack
            if (type != 0 && type != 4)
                transaction.addToBackStack(type.toString())
            transaction.show(it)
            transaction.commit()
            (mPresenter!!).setType(type)
        }

        // This runs even when no fragment was built. It matches the listener logic, which treats
        // type 4 the same way.
        findView<View>(R.id.toolbar)?.setInvisible(type == 4)
    }

    private fun getFragment(type: Int): Fragment? {
        // Without a presenter this returns null, so showFragment adds nothing.
        val presenter = mPresenter ?: return null
        return when (type) {
            0 -> TeenagerHomeFragment(presenter, type)
            1, 2, 3, 4 -> TeenagerPWDFragment(
                presenter,
                type
            )
            5 -> TeenagerCloseFragment(presenter, type)
            // The captcha fragments are the only ones built without the presenter.
            6, 7 -> TeenagerCaptchaFragment(type)
            else -> throw IllegalStateException("青少年模式type不正确")
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        TeenagerModeComponent.builder()
            .appComponent(appComponent)
            .teenagerModeModule(TeenagerModeModule(this))
            .build()
            .inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityTeenagerModeBinding {
        // ARouter fills the @Autowired validNow field here from the launching intent.
        ARouter.getInstance().inject(this)
        return ActivityTeenagerModeBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.setType(if (validNow) 4 else 0)
        showFragment(mPresenter?.type!!)
        // Registered after the first fragment is shown. On every push or pop it takes the title
        // and toolbar state from the visible TypeHolder fragment.
        supportFragmentManager.addOnBackStackChangedListener {
            supportFragmentManager.fragments.forEach {
                if (it.isVisible)
                    if (it is TypeHolder) {
                        setTitle(getTitleByType(it.type))
                        findView<View>(R.id.toolbar)?.setInvisible(it.type == 4)
                    }
            }

        }
    }

    /**
     * Pops one entry per type between curType and targetType. For example, with curType 3 and
     * targetType 1 it pops two entries, leaving the fragment tagged "1" on top. If no fragment has
     * the target tag, nothing happens.
     */
    override fun backTo(targetType: Int, curType: Int) {
        KeyboardUtils.hideSoftInput(this)
        supportFragmentManager.findFragmentByTag(targetType.toString())?.let {
            for (i in curType downTo targetType + 1) {
                supportFragmentManager.popBackStackImmediate()
            }
            it.onResume()
            // After the pops, the presenter type is set to 0 whatever the target type was.
            mPresenter?.setType(0)
        }
    }

    override fun onResult(phone: String?, captcha: String?) {
        mPresenter?.checkCode(phone, captcha)
    }

    /**
     * Returns null for type 4 and for any unknown type.
     */
    private fun getTitleByType(type: Int) = when (type) {
        0 -> "青少年模式"
        6, 7 -> "短信验证"
        1 -> "设置密码"
        2 -> "确认密码"
        3 -> "输入密码"
        5 -> "关闭青少年模式"
        else -> null
    }

}
