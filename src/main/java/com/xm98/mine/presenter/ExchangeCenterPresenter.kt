/*
 * Keeps the user's wallets for the exchange screen and updates them after an exchange. getWallet
 * fetches the wallets, stores them on the current user, saves that user, and rebuilds a
 * SparseArray cache keyed by wallet type before showing it. exchange sends a pay request and
 * writes the returned balances to both the current user and the cached wallets. It therefore
 * relies on getWallet having filled the cache first.
 */
package com.xm98.mine.presenter

import android.util.SparseArray
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.bean.PayRespBean
import com.xm98.common.bean.Wallets
import com.xm98.common.constant.Choices
import com.xm98.common.util.CommonHelper
import com.xm98.core.pager.BaseObserver
import com.xm98.mine.contract.WalletContract
import javax.inject.Inject

@ActivityScope
class ExchangeCenterPresenter @Inject constructor(model: WalletContract.WalletModel,
                                                  rootView: WalletContract.WalletView) : BasePresenter<WalletContract.WalletModel,
        WalletContract.WalletView>(model, rootView) {

    var wallets: SparseArray<Wallets> = SparseArray()

    fun getWallet() {
        mModel.getWallets()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<List<Wallets>>(mRootView) {
                    override fun onNext(walletsList: List<Wallets>) {
                        // The !! means a missing current user throws here instead of updating
                        // anything.
                        val currentUser = com.xm98.common.util.CommonHelper.getCurrentUser()!!
                        currentUser.wallets = walletsList
                        CommonHelper.saveUserInfo(currentUser)
                        // Clearing first drops any types the server no longer returns. If two
                        // wallets share a type, the later one in the list wins.
                        wallets.clear()
                        walletsList.forEach { wallet ->
                            wallets.put(wallet.type, wallet)
                        }
                        mRootView.showWallets(wallets)
                    }

                    // Overridden to do nothing, so a failed load leaves the previous cache and the
                    // view untouched.
                    override fun onError(code: Int, msg: String) {
                        // 获取钱包失败时不提示
                    }
                })
    }



    fun exchange(@Choices.Marker type: Int, count: String) {
        mModel.requestPay(type, count)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<com.xm98.common.bean.PayRespBean>(mRootView) {
                    override fun onNext(t: com.xm98.common.bean.PayRespBean) {
                        val user = com.xm98.common.util.CommonHelper.getCurrentUser()
                        // 钱包类型：0 钻石，2 彩钻，1 金币
                        if (user != null) {
                            user.setBalance(0, t.diamondBalance)
                            user.setBalance(2, t.colorBalance)
                            user.setBalance(1, t.goldBalance)
                        }
                        // Cached Wallets are changed in place, and a type not yet cached returns
                        // null and is skipped. The view is not given the wallets again, only the
                        // pay result.
                        val diamondWallet = wallets.get(0)
                        diamondWallet?.balance = t.diamondBalance
                        val coloredDiamondWallet = wallets.get(2)
                        coloredDiamondWallet?.balance = t.colorBalance
                        val goldWallet = wallets.get(1)
                        goldWallet?.balance = t.goldBalance

                        mRootView.showPayResult(t)
                    }
                })
    }
}
