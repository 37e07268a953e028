/*
 * Exchanges one wallet balance for the current user and lists the user's wallets. requestPay sends
 * the exchange through UserService, and PayRespHandler writes the returned balance and limit into
 * the cached current user, then saves it. getWallets only fetches the list. The cached user, read
 * and saved through CommonHelper, is the only state this model touches.
 */
package com.xm98.mine.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.common.bean.PayRespBean
import com.xm98.common.bean.Wallets
import com.xm98.common.constant.Marker
import com.xm98.common.model.remote.UserService
import com.xm98.common.util.CommonHelper
import com.xm98.core.image.DefaultTransform
import com.xm98.mine.contract.WalletContract
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class ExchangeCenterModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), WalletContract.WalletModel {

    /**
     * Built per request with the caller's type: type 0 copies diamondBalance into the wallet, and
     * any other value copies colorBalance, always together with limit.
     */
    class PayRespHandler(@Marker private val type: Int) : Consumer<PayRespBean> {
        override fun accept(payRespBean: PayRespBean) {
            val user = CommonHelper.getCurrentUser()
            user?.updateWallet(type, if (type == 0) payRespBean.diamondBalance else payRespBean.colorBalance, payRespBean.limit)
            CommonHelper.saveUserInfo(user)
        }
    }

    override fun requestPay(@Marker type: Int, count: String): Observable<PayRespBean> {
        // Type 0 sends 2 as the first exchange argument and any other type sends 1, so type 5
        // sends 1. doOnNext comes before compose, so the user is updated from each emitted bean
        // before DefaultTransform's stages run.
        return mRepositoryManager.obtainRetrofitService(UserService::class.java).exchange(if (type == 0) 2 else 1, count, 1)
            .doOnNext(PayRespHandler(type))
            .compose(DefaultTransform())
    }


    override fun getWallets(): Observable<List<Wallets>> {
      // No local handling: the wallet list comes straight from getWalletList(1) after
      // DefaultTransform.
      return   mRepositoryManager.obtainRetrofitService(UserService::class.java).getWalletList(1).compose(DefaultTransform())
    }
}
