/*
 * MVP contract for the wallet screen: the model lists wallets and requests a payment of a
 * Choices.Marker type, and the view receives the wallets as a SparseArray along with the pay
 * result.
 */
package com.xm98.mine.contract

import android.util.SparseArray
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.PayRespBean
import com.xm98.common.bean.Wallets
import com.xm98.common.constant.Choices
import io.reactivex.Observable

interface WalletContract {
    interface WalletView : IView {
        fun showWallets(wallets:SparseArray<Wallets>)
        fun showPayResult(result: PayRespBean)
    }


    interface WalletModel : IModel {
        fun getWallets(): Observable<List<Wallets>>
        fun requestPay(@Choices.Marker type: Int, value:String):Observable<PayRespBean>
    }
}
