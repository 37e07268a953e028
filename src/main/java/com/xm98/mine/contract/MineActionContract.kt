package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.core.bean.Response
import io.reactivex.Observable

/**
 * Contract of the teenager mode screen: its pages (home, password, SMS check) are switched by type.
 */
interface MineActionContract {
    interface MineActionView : IView {
        fun sendCaptchaSuccess()
        fun validSuccess()
        fun showFragment(type: Int)
        /**
         * Goes back from the page of curType to the page of targetType.
         */
        fun backTo(targetType: Int, curType: Int)
    }


    interface MineActionModel : IModel {
        /**
         * The captcha may be null; type is the SMS code type.
         */
        fun validCaptcha(phone: String, captcha: String?, type: Int): Observable<String>
        fun sendCaptcha(phone: String, type: Int): Observable<Response>
    }
}
