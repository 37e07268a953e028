package com.xm98.common.service

import android.content.Context
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.xm98.common.R
import com.xm98.common.bean.Dress
import com.xm98.common.bean.PaySourceType
import com.xm98.common.bean.Token
import com.xm98.common.bean.User
import com.xm98.common.config.AppConfig
import com.xm98.common.constant.Choices
import com.xm98.common.router.MainRouter
import com.xm98.common.router.Navigator
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.core.util.ToastHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

interface UserService {

    fun init() {

    }

    fun getAvatar():String

    fun getNickname():String

    fun getPhone():String

    fun getUser(): User?

    fun getToken(): String {
        return AppConfig.EXTERNAL_DIR + "/token.dat"
    }

    fun getUserFilePath(): String {
        return AppConfig.EXTERNAL_DIR + "/user.dat"
    }

    fun isLoggedIn(): Boolean

    fun isVip(): Boolean

    fun isVerified(): Boolean

    fun isMinor(): Boolean

    fun getCoins(): Int

    fun getRealName(): String?

    fun getAddress(): String?

    fun getHiddenActivities(): List<Class<*>>? {
        return emptyList<Class<*>>()
    }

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
        writeObjectToFile(token, getToken())
    }

    fun saveUser(user: User?)

    fun getEquippedDress():Dress?

    fun writeObjectToFile(obj: Any?, path: String) {
        PermissionUtils.permission(PermissionConstants.STORAGE
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                val file = File(path)
                FileUtils.createOrExistsFile(path)
                val fos = FileOutputStream(file)
                val oos = ObjectOutputStream(fos)
                oos.writeObject(obj)
                oos.close()
            }

            override fun onDenied() {

            }
        }).request()
    }

    fun getPrice(@Choices.Marker id: Int): Double

    fun setPriceById(id: Int, price: Double)

    fun setPrice(@Choices.Marker id: Int, price: Double)

    fun putDouble(coins: Double, s: String)

    fun showExchangeDialog(context: Context?, @PaySourceType.Val source: Int) {
        ToastHelper.showToast("金币不足,是否兑换？")
    }

    fun showRechargeDialog(context: Context?, @PaySourceType.Val source: Int) {
        ToastHelper.showToast("钻石不足,是否充值？")
    }

    fun getFileSize(file: String):Int

    fun <T> readObjectFromFile(path: String, call: (T)->Unit) {
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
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
