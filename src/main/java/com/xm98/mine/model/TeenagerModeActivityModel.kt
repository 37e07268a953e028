/*
 * Validates and sends phone verification codes through LoginService, obtained from the repository
 * manager, and passes each Observable through DefaultTransform. sendCaptcha also attaches the
 * analytics SDK's anonymous id, read each time the method is called.
 */
package com.xm98.mine.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.xm98.common.model.remote.LoginService
import com.xm98.core.bean.Response
import com.xm98.core.image.DefaultTransform
import com.xm98.mine.contract.MineActionContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TeenagerModeActivityModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineActionContract.MineActionModel {

    /**
     * The captcha may be null and is forwarded as is, together with phone and type, to
     * validateVerifyCode.
     */
    override fun validCaptcha(phone: String, captcha: String?, type: Int): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(LoginService::class.java).validateVerifyCode(phone, captcha, type)
            .compose(DefaultTransform())
    }

    override fun sendCaptcha(phone: String, type: Int): Observable<Response> {
        val service = mRepositoryManager.obtainRetrofitService(LoginService::class.java)
        // The shared SensorsDataAPI instance supplies the anonymous id that is sent with the phone
        // and type to sendVerifyCode.
        val instance = SensorsDataAPI.sharedInstance()
        return service.sendVerifyCode(phone, type, instance.anonymousId).compose(DefaultTransform())
    }
}
