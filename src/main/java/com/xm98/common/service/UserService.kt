/*
 * Defines the logged-in session behind AccountService.userService: an implementation supplies
 * token, user and isLoggedIn. The profile, balance and level getters derive from user and fall
 * back to empty defaults when it is null. Saving goes through writeObjectToFile, which writes the
 * token or user to the app files directory by Java serialization, only after the storage
 * permission is granted. refreshUser fetches the profile from the server and saves it the same
 * way. Balance updates change only the in-memory User, and navigate and routeWithCallback keep and
 * fetch values in the app component's extras.
 */
package com.xm98.common.service

import android.content.Context
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.utils.ArmsUtils
import com.xm98.common.R
import com.xm98.common.bean.Dress
import com.xm98.common.bean.PaySourceType
import com.xm98.common.bean.Token
import com.xm98.common.bean.User
import com.xm98.common.config.AppConfig
import com.xm98.common.constant.Choices
import com.xm98.common.model.remote.UserService as UserApi
import com.xm98.common.router.MainRouter
import com.xm98.common.router.Navigator
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.util.ToastHelper
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

interface UserService {

    fun init() {

    }

    /**
     * The session token ("" when logged out).
     */
    val token: String

    /**
     * The logged-in user, null when there is none.
     */
    val user: User?

    val isLoggedIn: Boolean

    val userId: String?
        get() = user?.user_id

    val nickname: String
        get() = user?.nick_name ?: ""

    val avatarUrl: String?
        get() = user?.photo

    val gender: String
        get() = user?.getGenderText() ?: ""

    /**
     * A level text that parses as an integer, such as "12", gives 12; anything else, or no user,
     * gives 0.
     */
    val level: Int
        get() = user?.getLevel()?.toIntOrNull() ?: 0

    val isAuthenticated: Boolean
        get() = user?.isCertified() ?: false

    val avatarDecoration: Dress?
        get() = user?.decoration

    val isVip: Boolean
        get() = user?.isVip() ?: false

    /**
     * 女性用户的特权
     */
    val hasPrivilege: Boolean
        get() = user?.isFemale() ?: false

    /**
     * Fragments of the login flow, left out of automatic page tracking.
     */
    val loginFragments: List<Class<*>>?
        get() = null

    /**
     * SessionManager.logout passes null here, which serializes a null into token.dat rather than
     * deleting the file.
     */
    fun setToken(token: Token?) {
        saveToken(token)
    }

    /**
     * Only writes user.dat; what user returns afterwards is up to the implementing class.
     */
    fun setUser(user: User?) {
        writeObjectToFile(user, getUserFilePath())
    }

    fun getCurrentUser(): User? = user

    fun updateUser(user: User?) {
        setUser(user)
    }

    fun loadToken(): String = token

    fun updateToken(token: Token?) {
        setToken(token)
    }

    /**
     * Key of the token in the app component's extras.
     */
    fun getTokenKey(): String = "token_entity"

    /**
     * Key of the user in the app component's extras.
     */
    fun getSecretKey(): String = "user_entity"

    /**
     * Keeps the value in the app component's extras under the key.
     */
    fun navigate(target: Any?, path: String) {
        // A later routeWithCallback with the same key reads this value back.
        ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).extras().put(path, target)
    }

    /**
     * Runs the callback on the value kept under the key, if there is one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> routeWithCallback(path: String, call: T.() -> Unit) {
        (ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).extras().get(path) as? T)?.call()
    }

    /**
     * Loads the user again (user_home) and keeps it.
     */
    fun refreshUser() {
        // The call returns at once. On success the response is saved through setUser; on failure
        // the error is only logged.
        ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).repositoryManager()
            .obtainRetrofitService(UserApi::class.java).getUserHomeInfo()
            .compose(ResponseTransformer())
            .subscribe({ setUser(it) }, { Timber.e(it) })
    }

    fun reloadUser() {
        refreshUser()
    }

    fun getAvatar(): String = user?.photo ?: ""

    fun getPhone(): String = user?.getPhone() ?: ""

    fun getPhoto(): String? = user?.photo

    fun getDisplayName(): String = nickname

    fun getDecoration(): Dress? = user?.decoration

    fun getRank(): Int = user?.getRoyalLevel() ?: 0

    fun isImEnabled(): Boolean = isLoggedIn

    fun getServiceClasses(): List<Class<*>>? = emptyList()

    fun getTokenFilePath(): String {
        return Utils.getApp().filesDir.absolutePath + "/token.dat"
    }

    fun getUserFilePath(): String {
        return Utils.getApp().filesDir.absolutePath + "/user.dat"
    }

    fun isVerified(): Boolean = user?.isVerified() ?: false

    /**
     * 青少年: under 18.
     */
    fun isMinor(): Boolean = (user?.getAge() ?: 18) < 18

    /**
     * The balance is truncated toward zero: 12.9 gives 12.
     */
    fun getCoins(): Int = getBalanceOf(Choices.ONE).toInt()

    fun getRealName(): String? = null

    fun getAddress(): String? = user?.getAddress()

    fun getHiddenActivities(): List<Class<*>>? {
        return emptyList<Class<*>>()
    }

    fun genderToCode(gender: String): Int = CommonHelper.genderToInt(gender)

    fun parseGender(gender: String): Int = genderToCode(gender)

    fun updateTaskLevel(sumTaskPoint: Double, taskLevelIcon: String) {
        user?.setSumTaskPoint(sumTaskPoint)
        user?.setTaskLevelIcon(taskLevelIcon)
    }

    fun updateTaskInfo(sum_task_point: Double, taskLevelIcon: String) {
        updateTaskLevel(sum_task_point, taskLevelIcon)
    }

    fun getBalanceOf(type: Int): Double = user?.getBalanceOf(type) ?: 0.0

    fun updateBalance(type: Int, balance: Double) {
        // Changes only the in-memory User and writes nothing to user.dat. With no user it does
        // nothing.
        user?.setBalance(type, balance)
    }

    fun syncBalance(type: Int, diff: Double) {
        // Adds diff to the current balance: 10.0 with diff -3.5 stores 6.5. With no user nothing
        // is stored.
        updateBalance(type, getBalanceOf(type) + diff)
    }

    fun getAttributeValue(attribute: Int): Double = getBalanceOf(attribute)

    fun setAttribute(attribute: Int, value: Double) {
        updateBalance(attribute, value)
    }

    fun addToAttribute(attribute: Int, value: Double) {
        syncBalance(attribute, value)
    }

    /**
     * Both openPayPage and startPay end in showRechargeDialog, whose default only shows a toast.
     */
    fun openPayPage(context: Context?, @PaySourceType.Val type: Int) {
        showRechargeDialog(context, type)
    }

    fun startPay(context: Context?, @PaySourceType.Val type: Int) {
        openPayPage(context, type)
    }

    /**
     * Chooses the next screen in order. A first launch opens the wallet navigator; otherwise a
     * buildAll build with no login opens login. Otherwise home opens on the server's leadTab, or
     * on tab 0 without a config.
     */
    fun logout() {
        val serverConfig = CommonHelper.getServerConfig()
        val leadTab = serverConfig?.leadTab

        if (DaoSharedPreferences.getInstance().isFirstLaunch()) {
            Navigator.getInstance().getWalletNavigator().open(true)
        } else if (Utils.getApp().getResources().getBoolean(R.bool.buildAll) && !CommonHelper.isLoggedIn()) {
            Navigator.getInstance().getAccountNavigator().openLogin()
        } else {
            MainRouter.openHome(Navigator.getInstance().getChatNavigator(), leadTab ?: 0)
        }
    }

    fun saveToken(token: Token?) {
        writeObjectToFile(token, getTokenFilePath())
    }

    fun saveUser(user: User?) {
        setUser(user)
    }

    fun getEquippedDress(): Dress? = user?.decoration

    fun writeObjectToFile(obj: Any?, path: String) {
        // The write runs only after the storage permission is granted, so it can finish after this
        // call returns. A denied permission writes nothing and reports nothing.
        PermissionUtils.permission(PermissionConstants.STORAGE
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                val file = File(path)
                FileUtils.createOrExistsFile(path)
                val fos = FileOutputStream(file)
                val oos = ObjectOutputStream(fos)
                oos.writeObject(obj)
                // Closing the object stream also closes the file stream under it.
                oos.close()
            }

            override fun onDenied() {

            }
        }).request()
    }

    /**
     * getPrice, setPriceById and setPrice read and write the same balances as getBalanceOf and
     * updateBalance.
     */
    fun getPrice(@Choices.Marker id: Int): Double = getBalanceOf(id)

    fun setPriceById(id: Int, price: Double) {
        updateBalance(id, price)
    }

    fun setPrice(@Choices.Marker id: Int, price: Double) {
        updateBalance(id, price)
    }

    fun putDouble(coins: Double, s: String) {
        // The value is kept as its decimal text under key s: 2.5 becomes "2.5".
        DaoSharedPreferences.getInstance().putString(s, coins.toString())
    }

    fun showExchangeDialog(context: Context?, @PaySourceType.Val source: Int) {
        ToastHelper.showToast("金币不足,是否兑换？")
    }

    fun showRechargeDialog(context: Context?, @PaySourceType.Val source: Int) {
        ToastHelper.showToast("钻石不足,是否充值？")
    }

    /**
     * A missing file has length 0. The Long length is converted to Int, which wraps for files of 2
     * GiB or more.
     */
    fun getFileSize(file: String): Int = File(file).length().toInt()

    fun <T> readObjectFromFile(path: String, call: (T)->Unit) {
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // Creating the file first turns a missing file into an empty one, whose read then
                // fails and is caught.
                FileUtils.createOrExistsFile(path)
                // 文件为空或内容无法读取时不回调
                val obj: T? = try {
                    val oos = ObjectInputStream(FileInputStream(File(path)))
                    val value = oos.readObject() as? T
                    oos.close()
                    value
                } catch (e: Exception) {
                    null
                }
                if (obj != null) {
                    call(obj)
                }
            }

            override fun onDenied() {
            }
        }).request()
    }
}
