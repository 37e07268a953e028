/*
 * Implements UserService on top of two stores, the app component's extras map and
 * DaoSharedPreferences, plus an in-memory User. Token reads try extras first and fall back to
 * preferences. setToken and setUser write to both stores. Most profile getters, the balance
 * helpers and isLoggedIn go through the user getter, which loads the saved user lazily. logout
 * calls setToken(null) and then setUser(null), which clears both stores.
 */
package com.xm98.account

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.utils.ArmsUtils
import com.xm98.account.ui.fragment.InputCaptchaFragment
import com.xm98.account.ui.fragment.InputPhoneFragment
import com.xm98.account.ui.fragment.InputProfileFragment
import com.xm98.common.bean.Dress
import com.xm98.common.bean.PaySourceType
import com.xm98.common.bean.Token
import com.xm98.common.bean.User
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.service.UserService
import com.xm98.common.util.DaoSharedPreferences

/**
 * 账户管理服务类
 */
class AccountService : UserService {

    /**
     * Set on the first user read or by setUser. Once set, it is returned without reading
     * preferences again.
     */
    private var cachedUser: User? = null

    override val loginFragments: List<Class<*>>?
        get() = listOf(
            InputProfileFragment::class.java,
            InputCaptchaFragment::class.java,
            InputPhoneFragment::class.java
        )

    /**
     * The extras entry is used only when it is a String. A missing value or one of another type
     * falls back to the saved token.
     */
    override val token: String
        get() = ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).extras().get("token_entity") as? String
                ?: DaoSharedPreferences.getInstance().token

    override val user: User?
        get() {
            // When preferences hold no user, cachedUser stays null and each call returns a new
            // User. Changes made through updateBalance or updateTaskLevel on that object are
            // therefore not kept.
            return cachedUser ?: DaoSharedPreferences.getInstance().userInfo.also { cachedUser = it }
            ?: User()
        }

    override val userId: String?
        get() = user?.user_id

    override val nickname: String
        get() = user?.nickname ?: ""

    override val avatarUrl: String?
        get() = user?.photo

    override val gender: String
        get() = user?.uid ?: ""

    override val level: Int
        get() = user?.royalLevel ?: 0

    override val isAuthenticated: Boolean
        get() = user?.isAuthenticated ?: false

    override val avatarDecoration: Dress?
        get() = user?.decoration

    override val isVip: Boolean
        get() = user?.isVip ?: false

    override fun setToken(token: Token?) {
        ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).extras().put("token_entity", token?.value)
        DaoSharedPreferences.getInstance().saveToken(token?.value)
    }

    override fun setUser(user: User?) {
        this.cachedUser = user
        // The extras entry and the saved entry are replaced together, so later reads agree with
        // the new cached user.
        ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).extras().put("user_bean", null)
        // Saves the argument, so passing null clears the stored entry.
        DaoSharedPreferences.getInstance().saveUserInfo(user)
    }

    override fun logout() {
        setToken(null)
        setUser(null)
    }

    /**
     * Exact string match: "男" gives 1, "女" gives 2, and anything else, including an empty string,
     * gives 0.
     */
    override fun genderToCode(gender: String): Int {
        return when {
            TextUtils.equals(gender, "男") -> 1
            TextUtils.equals(gender, "女") -> 2
            else -> 0
        }
    }

    override fun updateTaskLevel(sumTaskPoint: Double, taskLevelIcon: String) {
        user?.sum_task_point = sumTaskPoint
        user?.task_level_icon = taskLevelIcon
    }

    /**
     * Needs both a non-empty token and a non-empty user id, so a token alone counts as logged out.
     */
    override val isLoggedIn: Boolean
        get() = token.isNotEmpty() && !userId.isNullOrEmpty()

    override val hasPrivilege: Boolean
        get() = user?.isFemale ?: false

    override fun updateBalance(type: Int, balance: Double) {
        user?.setBalance(type, balance)
    }

    override fun syncBalance(type: Int, diff: Double) {
        // Reads and then writes the same balance slot. For example, a balance of 10.0 with a diff
        // of -3.0 stores 7.0.
        updateBalance(type, getBalanceOf(type) + diff)
    }

    override fun getBalanceOf(type: Int): Double {
        return user?.getBalanceOf(type) ?: 0.0
    }

    override fun showRechargeDialog(context: Context?, @PaySourceType.Val type: Int) {
        // A null context shows no dialog. The positive button opens the recharge screen with the
        // given source type before it dismisses the dialog.
        context?.let { c ->
            PickDialog.build(c, 0)
                .setContent("钻石余额不足，是否立即充值？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.recharge_immediate) { dialog ->
                    Navigator.getInstance().walletNavigator.openRecharge(0, type)
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun showExchangeDialog(context: Context?, @PaySourceType.Val type: Int) {
        // Follows the same pattern as showRechargeDialog, but the positive button opens the
        // exchange screen, which is not given the source type.
        context?.let { c ->
            PickDialog.build(c, 0)
                .setContent("金币不足，是否兑换？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exchange_immediate) { dialog ->
                    Navigator.getInstance().walletNavigator.openExchange(0)
                    dialog.dismiss()
                }
                .show()
        }
    }
}
