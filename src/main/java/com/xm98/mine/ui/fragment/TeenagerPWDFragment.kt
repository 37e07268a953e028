/*
 * Shows a teenager-mode password screen whose behaviour depends on a mode picked from the
 * presenter's type. onViewCreated maps presenter.getType() values 1–4 to the set, confirm, verify
 * and open modes. It then fills the title, subtitle and forgot-password link and opens the
 * keyboard. On each completed entry, set mode saves the first password. The other three modes
 * compare the entry with presenter.getSavedPassword(), showing a toast and clearing the field on a
 * mismatch. Subclasses handle other types through getTypeMode, getTitle, getSecondTitle and
 * inputComplete.
 */
package com.xm98.mine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.xm98.common.ui.view.CaptchaInputView
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.setVisible
import com.xm98.mine.R
import com.xm98.mine.presenter.TeenagerModePresenter
import kotlinx.android.synthetic.main.mine_fragment_teenager_pwd.*

open class TeenagerPWDFragment (val presenter:TeenagerModePresenter, override var type:Int) : Fragment(), TypeHolder
{
    /** 设置密码->确认密码 */
    companion object {
        const val MODE_SET = 0
        const val MODE_CONFIRM = 1
        const val MODE_VERIFY = 2
        const val MODE_OPEN = 3
    }

    // Starts as MODE_SET but is reassigned in onViewCreated before the input listener is
    // installed.
    private var mode = MODE_SET

    protected fun clearInput() {
        teenager_pwd_view.setText("")
    }

    protected fun hideKeyboard()
    {
        KeyboardUtils.hideSoftInput(teenager_pwd_view)
    }

    open fun getTitle(): String?
    {
        return null
    }

    open fun getSecondTitle():String?
    {
        return null
    }

    // Fallback for presenter types outside 1–4. The base returns -1, which matches no mode, so the
    // titles come from getTitle and getSecondTitle and input goes to inputComplete.
    open fun getTypeMode(type:Int):Int
    {
        return -1
    }

    open fun inputComplete(it:String)
    {
    }

    // Shows the link only while an existing password is being checked (verify or open), not while
    // one is being set.
    open fun forgotVisible():Boolean
    {
        return mode == MODE_VERIFY || mode == MODE_OPEN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mine_fragment_teenager_pwd, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: getType() 2 gives MODE_CONFIRM, while 7 goes to getTypeMode(7), which in the
        // base yields -1.
        mode = when(presenter.getType()) {
            1->{
                MODE_SET
            }
            2->{
                MODE_CONFIRM
            }
            3->{
                MODE_VERIFY
            }
            4->{
                MODE_OPEN
            }
            else->getTypeMode(presenter.getType())
        }

        teenager_tv_title.text = when(mode) {
            MODE_SET->"设置密码"
            MODE_CONFIRM->"确认密码"
            MODE_OPEN->"输入密码"
            MODE_VERIFY->"输入密码"
            else->getTitle()
        }
        teenager_tv_second_title.text = when(mode) {
            MODE_SET->"请先设置独立密码"
            MODE_CONFIRM->"请再次输入密码"
            MODE_VERIFY->"请输入独立密码"
            MODE_OPEN->"青少年模式已开启，请输入独立密码"
            else->getSecondTitle()
        }

        teenager_tv_forgot_pwd.setVisible(forgotVisible())
        teenager_tv_forgot_pwd.setOnClickListener {
            presenter.forgotPassword()
        }

        // Requests the soft keyboard 100 ms later rather than during view creation.
        teenager_pwd_view.postDelayed({
            KeyboardUtils.showSoftInput(teenager_pwd_view)
        }, 100)

        teenager_pwd_view.setOnInputCompleteListener {
            when(mode)
            {
                MODE_SET->{
                    presenter.saveFirstPassword(it)
                }
                MODE_CONFIRM->{
                    // A mismatch with the first entry clears the field for retyping; only a
                    // matching entry reaches confirmPassword.
                    if(it!=presenter.getSavedPassword()){
                        ToastHelper.showToast("与第一次输入的密码不一致")
                        clearInput()
                    }else
                    {
                        presenter.confirmPassword(it)
                    }
                }
                MODE_OPEN->{
                    if(it!=presenter.getSavedPassword()){
                        ToastHelper.showToast("请输入正确的密码")
                        clearInput()
                    }
                    else
                    {
                        // On a correct entry the keyboard is hidden before verifyPassword is
                        // called.
                        hideKeyboard()
                        presenter.verifyPassword(it)
                    }
                }
                MODE_VERIFY->{
                    if(it!=presenter.getSavedPassword()){
                        ToastHelper.showToast("请输入正确的密码")
                        clearInput()
                    }else
                    {
                        hideKeyboard()
                        presenter.verifyPassword(it)
                    }
                }
                else->inputComplete(it)
            }
        }
    }

}
