/*
 * Shows the exchange screen: two WalletExchangeView panels, one per source wallet, with a tab bar
 * that switches between them. The current source wallet is kept in type (2 or 0). The route sets
 * it first, then select, and current() and the balance lookup both read it. Balances arrive later
 * through showWallets and are looked up by type; until then, showBalance does nothing. The
 * exchange button sends the typed amount and type to the presenter, and showPayResult clears the
 * panel.
 */
package com.xm98.mine.ui.activity

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.PayRespBean
import com.xm98.common.bean.Wallets
import com.xm98.core.base.BaseActivity
import com.xm98.mine.component.ExchangeCenterComponentImpl
import com.xm98.mine.contract.WalletContract
import com.xm98.mine.databinding.ActivityExchangeCenterBinding
import com.xm98.mine.di.module.ExchangeCenterModule
import com.xm98.mine.presenter.ExchangeCenterPresenter
import com.xm98.mine.widget.WalletExchangeView

/**
 * 兑换中心: tab 0 turns colour diamonds (wallet 2) into diamonds, tab 1 turns diamonds (wallet 0)
 * into gold; the route's "type" picks the source wallet shown first.
 */
@Route(path = "/user/minewallet/exchange")
class ExchangeCenterActivity : BaseActivity<ActivityExchangeCenterBinding, ExchangeCenterPresenter>(),
    WalletContract.WalletView {

    /**
     * select treats any routed value other than 2 as wallet 0, so only 2 and 0 matter.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 2

    /**
     * Wallets keyed by wallet type. This stays null until the presenter's getWallet answers.
     */
    private var mWallets: SparseArray<Wallets>? = null

    private fun tab(title: String) = object : CustomTabEntity {
        override fun getTabTitle() = title
        override fun getTabSelectedIcon() = 0
        override fun getTabUnselectedIcon() = 0
    }

    /**
     * Wallet 2 uses panel 0; every other type uses panel 1.
     */
    private fun current(): WalletExchangeView = if (type == 2) binding.wevExchange0 else binding.wevExchange1

    override fun initData(savedInstanceState: Bundle?) {
        // This must run before select below reads type, or the routed value would be lost.
        ARouter.getInstance().inject(this)
        setTitle("兑换中心")
        binding.wevExchange0.setType(2)
        binding.wevExchange1.setType(0)
        binding.tabExchange.setTabData(arrayListOf(tab("彩钻兑换"), tab("钻石兑换")))
        binding.tabExchange.setOnTabSelectListener(object : OnTabSelectListener {
            // Tab 0 selects wallet 2 and tab 1 selects wallet 0.
            override fun onTabSelect(position: Int) = select(if (position == 0) 2 else 0)
            override fun onTabReselect(position: Int) {}
        })
        binding.tvExchangeTotal.setOnClickListener {
            // Before the wallets arrive, the whole-balance button passes 0.0.
            current().totalExchange(mWallets?.get(type)?.balance ?: 0.0)
        }
        binding.tvExchange.setOnClickListener {
            val count = current().srcStr
            // The Elvis operator binds before the comparison, so text that is not a number counts
            // as 0.0. "abc" and "-3" are rejected, while "0.5" is sent as typed.
            if (count.isEmpty() || count.toDoubleOrNull() ?: 0.0 <= 0) {
                showMessage("请输入兑换数量")
            } else {
                mPresenter?.exchange(type, count)
            }
        }
        // The routed type is normalised here, with 2 kept and anything else turned into 0. The
        // balance appears once getWallet answers.
        select(if (type == 2) 2 else 0)
        mPresenter?.getWallet()
    }

    private fun select(walletType: Int) {
        type = walletType
        binding.tabExchange.currentTab = if (walletType == 2) 0 else 1
        binding.wevExchange0.visibility = if (walletType == 2) android.view.View.VISIBLE else android.view.View.GONE
        binding.wevExchange1.visibility = if (walletType == 2) android.view.View.GONE else android.view.View.VISIBLE
        binding.userTvPaymentTypeTitle.text = if (walletType == 2) "我的彩钻" else "我的钻石"
        showBalance()
    }

    private fun showBalance() {
        val wallet = mWallets?.get(type) ?: return
        // The balance is truncated to a whole number, so 12.9 shows as 12.
        binding.userTvIncomeCount.text = wallet.balance.toLong().toString()
        current().setFee(wallet.exchangeFee)
    }

    override fun showWallets(wallets: SparseArray<Wallets>) {
        mWallets = wallets
        showBalance()
    }

    override fun showPayResult(result: PayRespBean) {
        showMessage("兑换成功")
        current().clear()
        // This shows the cached wallets, so the balance changes only when showWallets delivers new
        // ones.
        showBalance()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ExchangeCenterComponentImpl.builder().appComponent(appComponent)
            .exchangeCenterModule(ExchangeCenterModule(this)).build().inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityExchangeCenterBinding {
        return ActivityExchangeCenterBinding.inflate(inflater)
    }
}
