/*
 * Keeps the login token and the current user in two in-memory caches and fills each lazily. On a
 * miss, loadToken and getCurrentUser call routeWithCallback with a key from the interface
 * defaults, and its callback writes the result into the cache. Nearly every user getter and setter
 * goes through getCurrentUser, so any of them can trigger that lookup.
 */
package com.xm98.common.service.impl

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.xm98.common.R
import com.xm98.common.bean.Dress
import com.xm98.common.bean.PaySourceType
import com.xm98.common.bean.Token
import com.xm98.common.bean.User
import com.xm98.common.service.UserService

/**
 * 用户服务默认实现类
 */
class UserInfoServiceImpl : UserService {

    /**
     * 用户Token
     */
    private var cachedToken: String? = null

    /**
     * 用户信息
     */
    private var cachedUser: User? = null

    override val token: String
        get() = loadToken()

    override val user: User?
        get() = getCurrentUser()


    /**
     * True once loadToken yields a non-empty string; a cached empty token still counts as logged
     * out.
     */
    override val isLoggedIn: Boolean
        get() = loadToken().isNotEmpty()

    override fun getCurrentUser(): User? {
        // The lookup runs only when nothing is cached and the buildAll boolean resource is false.
        // cachedUser is read right after, so only a callback that has already run by then changes
        // this call's result.
        if (cachedUser == null && !Utils.getApp().resources.getBoolean(R.bool.buildAll)) {
            routeWithCallback<User>(getSecretKey()) {
                this@UserInfoServiceImpl.cachedUser = this
            }
        }
        // Never returns null: with an empty cache, a new default User is returned but not stored
        // in cachedUser.
        return cachedUser ?: User()
    }

    override fun getAttributeValue(attribute: Int): Double {
        return getCurrentUser()?.getAttribute(attribute) ?: 0.0
    }

    override fun refreshUser() {
        super.refreshUser()
    }

    /**
     * Exact string match: 男 (male) gives 1, 女 (female) gives 2, and anything else, including an
     * empty string, gives 0.
     */
    override fun parseGender(gender: String): Int {
        return when {
            TextUtils.equals(gender, "男") -> 1
            TextUtils.equals(gender, "女") -> 2
            else -> 0
        }
    }

    /**
     * Order matters: navigate receives the user cached before this call, or a new User when there
     * is none, and only then is the cache replaced. Passing null empties it, so the next read
     * looks the user up again.
     */
    override fun updateUser(user: User?) {
        navigate(getCurrentUser(), getSecretKey())
        this.cachedUser = user
    }

    override fun loadToken(): String {
        // A cached non-null token is returned without any lookup, even when it is empty.
        return cachedToken ?: let {
            routeWithCallback<Token>(getTokenKey()) {
                this@UserInfoServiceImpl.cachedToken = getToken()
            }
            // Yields the token only if the callback has already set it; otherwise it yields an
            // empty string, and the next call tries the lookup again.
            cachedToken.orEmpty()
        }
    }

    override fun updateToken(token: Token?) {
        super.updateToken(token)
    }

    override fun getTokenKey(): String {
        return super.getTokenKey()
    }

    override fun getSecretKey(): String {
        return super.getSecretKey()
    }

    override val isVip: Boolean
        get() = getCurrentUser()?.isVip() ?: false

    override fun isVerified(): Boolean {
        return getCurrentUser()?.isVerified() ?: false
    }

    override fun navigate(target: Any?, path: String) {
        super.navigate(target, path)
    }

    override fun <T : Any?> routeWithCallback(
        path: String,
        call: T.() -> Unit
    ) {
        super.routeWithCallback(path, call)
    }

    // Empty when there is no user or no nickname.
    override val nickname: String
        get() = getCurrentUser()?.nickname ?: ""

    override fun getDecoration(): Dress? {
        return getCurrentUser()?.decoration
    }

    override fun isImEnabled(): Boolean {
        return getCurrentUser()?.isFemale() == true
    }

    override fun getRank(): Int {
        return getCurrentUser()?.royalLevel ?: 0
    }

    override fun getServiceClasses(): List<Class<*>>? {
        return super.getServiceClasses()
    }

    override val userId: String?
        get() = getCurrentUser()?.user_id

    override fun getDisplayName(): String {
        return getCurrentUser()?.getDisplayName() ?: ""
    }

    override fun getPhoto(): String? {
        return getCurrentUser()?.photo
    }

    override fun openPayPage(context: Context?, @PaySourceType.Val type: Int) {
        return super.openPayPage(context, type)
    }

    override fun startPay(context: Context?, @PaySourceType.Val type: Int) {
        return super.startPay(context, type)
    }

    override fun setAttribute(attribute: Int, value: Double) {
        getCurrentUser()?.setAttribute(attribute, value)
    }

    /**
     * getCurrentUser is called once per field, and with a cached user both writes land on the same
     * object.
     */
    override fun updateTaskInfo(sum_task_point: Double, taskLevelIcon: String) {
        getCurrentUser()?.sum_task_point = sum_task_point
        getCurrentUser()?.task_level_icon = taskLevelIcon
    }

    override fun addToAttribute(attribute: Int, value: Double) {
        // Read, add, write back: a stored 5.0 plus 2.5 gives 7.5, and a missing value counts as
        // 0.0.
        setAttribute(attribute, (getCurrentUser()?.getAttribute(attribute) ?: 0.0) + value)
    }

}
