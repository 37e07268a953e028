/*
 * Shows the account's phone and passes the captcha steps to the host activity. The send button
 * hands it the phone, and the reset button hands it the phone with the typed code. Once the
 * activity reports a send, it calls sendCaptchaSuccess, which disables the button and counts down.
 * binding and timer live only from onCreateView to onDestroyView.
 */
package com.xm98.mine.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xm98.common.contract.ActionCallback
import com.xm98.common.util.CommonHelper
import com.xm98.mine.databinding.MineFragmentTeenagerForgotPwdBinding

/**
 * Forgotten teenager password (types 6 and 7): a code is sent to the account's phone and checked
 * by the host activity (an ActionCallback: onFailure sends, onResult checks).
 */
class TeenagerCaptchaFragment(override var type: Int) : Fragment(), TypeHolder {

    private var binding: MineFragmentTeenagerForgotPwdBinding? = null

    private var timer: CountDownTimer? = null

    /**
     * Read again on every access, so it follows the current user; with no user or no phone it is
     * an empty string.
     */
    private val phone: String get() = CommonHelper.getCurrentUser()?.phone ?: ""

    /**
     * The cast throws if the fragment has no activity or the activity is not an ActionCallback.
     */
    private val host: ActionCallback get() = activity as ActionCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MineFragmentTeenagerForgotPwdBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            teenagerTvPhoneNum.text = phone
            teenagerTvCaptchaBtn.setOnClickListener { host.onFailure(phone) }
            teenagerTvReset.setOnClickListener { host.onResult(phone, teenagerTvCaptchaNum.text.toString()) }
        }
    }

    /** The code was sent: the send button waits 60 seconds before it may send again. */
    fun sendCaptchaSuccess() {
        // Does nothing once the view has been destroyed.
        val button = binding?.teenagerTvCaptchaBtn ?: return
        button.isEnabled = false
        // A running countdown is cancelled first, so two timers never write the button text.
        timer?.cancel()
        timer = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down; for example, 42500 ms shows 42s.
                button.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                button.isEnabled = true
                button.text = "重新获取"
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer holds the button, so it is stopped here and cannot tick on a destroyed view.
        timer?.cancel()
        binding = null
    }
}
