/*
 * Base fragment for a captcha request button. A subclass supplies the phone number and hands over
 * the TextView through initCaptchaTextView, which must run first because the view is held in a
 * lateinit field. A tap validates the number and passes it to the host activity; the 60-second
 * countdown starts only when startCountdown is called, and its subscription is replaced on restart
 * and disposed in onDestroyView.
 */
package com.xm98.common.ui.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.RegexUtils
import com.xm98.common.R
import com.xm98.common.contract.ActionCallback
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.util.toast
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 获取验证码界面
 * 处理Layout中通用的TextView体验
 */
abstract class CaptchaFragment : Fragment() {

    // 获取验证码的时间是1分钟
    private val countdownSeconds = 60L

    // 发送成功后开启倒计时
    private fun runCountdown(count: Long) {
        // Disables the button at once so repeated taps are ignored before the first tick arrives.
        tvCaptcha.text = getString(R.string.account_resend_after, count)
        tvCaptcha.isEnabled = false
        // Drops any running countdown first so two streams never write the label together.
        if (::countdownDisposable.isInitialized) {
            countdownDisposable.dispose()
        }
        // With count 60, ticks 0..60 are mapped to 60..0; on completion the label returns to the
        // request text and the button is re-enabled.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                // 多取一次，使倒计时包含 0
                .take(count + 1)
                .map(CountdownMapper(count))
                .compose(ResponseTransformer())
                .subscribe(Consumer<Long> {
                    tvCaptcha.text = getString(R.string.account_resend_after, it)
                    tvCaptcha.isEnabled = false
                }, PrintErrorConsumer, Action {
                    tvCaptcha.text = getString(R.string.account_get_captcha)
                    tvCaptcha.isEnabled = true
                })
    }

    /**
     * Throws if the host activity does not implement ActionCallback.
     */
    protected val sendContract: ActionCallback
        get() = activity as ActionCallback

    // 用于执行倒计时
    private lateinit var countdownDisposable: Disposable

    // 获取输入的手机号
    abstract val inputPhoneNum: String

    // 发送请求
    private fun fetchCaptcha() {
        val phone = inputPhoneNum

        // 校验手机号
        if (!RegexUtils.isMobileSimple(phone)) {
            "手机号码不正确".toast()
            // An invalid number shows a toast and sends nothing.
            return
        }
        sendContract.onFailure(phone)
    }

    // 点击事件通用处理
    fun initCaptchaTextView(captchaView: TextView) {
        tvCaptcha = captchaView
        tvCaptcha.setOnClickListener { fetchCaptcha() }
    }

    // 重新启动计时
    fun startCountdown() = runCountdown(countdownSeconds)

    /**
     * Stops the countdown with the view so no tick touches tvCaptcha after teardown.
     */
    override fun onDestroyView() {
        if (::countdownDisposable.isInitialized) {
            countdownDisposable.dispose()
        }
        super.onDestroyView()
    }

    private lateinit var tvCaptcha: TextView
}
