/*
 * Holds page display settings such as the toolbar, status bar, navigation bar, colors and click
 * listeners. Each with* method assigns one field and returns the same object, so calls can be
 * chained. A shared default sits in the companion instance. clone makes a shallow field copy,
 * which lets a page change its own settings without altering that default, although listener and
 * ImmersionBar references stay shared. withImmersionBar also turns the toolbar on, and
 * withElevation converts dp to pixels before storing the value.
 */
package com.xm98.core.base

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnNavigationBarListener

import java.io.Serializable

class ViewConfig : Serializable, Cloneable {

    companion object {
        /**
         * This is a var, so assigning a new object replaces the shared default for every later
         * reader.
         */
        var instance = ViewConfig()
    }

    /**
     * Zero until withToolbarHeight sets it. The value is stored exactly as given, with no unit
     * conversion.
     */
    var toolbarHeight = 0

    var toolbarTitle: String? = null

    var darkStatusBar: Boolean = true

    var navigationBarDark: Boolean = true

    var leftClickListener: View.OnClickListener? = null

    var rightClickListener: View.OnClickListener? = null

    var toolbarRightText: String? = null

    @ColorRes
    var rightTextColor: Int = 0

    @DrawableRes
    var rightIconRes: Int = 0

    @DrawableRes
    var backIconRes: Int = 0

    /**
     * The toolbar starts hidden and is shown through withShowToolbar, or by withImmersionBar with
     * a non-null listener.
     */
    var showToolbar: Boolean = false

    var navigationBarEnabled: Boolean = true

    var navigationBarVisible = true

    var showStatusBar = true

    var fitsStatusBar = true

    @ColorRes
    var statusBarColor: Int = 0

    var backgroundColor: Int = 0

    @ColorRes
    var titleColor: Int = 0

    /**
     * Held in pixels when set through withElevation. For example, 4 dp on a screen with density 3
     * is stored as 12.
     */
    var elevation: Float = 0f

    var immersive: Boolean = false

    var immersionBar: OnNavigationBarListener? = null

    var immersionBarConfig: ImmersionBar? = null

    @ColorRes
    var titleTextColor: Int = 0

    fun withTitleTextColor(@ColorRes titleTextColor: Int): ViewConfig {
        this.titleTextColor = titleTextColor
        return this
    }

    /**
     * Object.clone copies fields one by one, so the copy has its own primitive and reference
     * fields, but the listeners it points to are the same objects.
     */
    public override fun clone(): ViewConfig {
        var result: ViewConfig? = null
        try {
            result = super.clone() as ViewConfig
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // If copying fails, a fresh default ViewConfig is returned instead, so callers never
        // receive null.
        if (result == null) {
            result = ViewConfig()
        }
        return result
    }

    fun withImmersive(immersive: Boolean): ViewConfig {
        this.immersive = immersive
        return this
    }

    fun withElevation(dp: Float): ViewConfig {
        // SizeUtils.dp2px returns an Int pixel count, so fractional pixels are lost before the
        // value is stored as a Float.
        this.elevation = SizeUtils.dp2px(dp).toFloat()
        return this
    }

    fun withTitleColor(@ColorRes titleColor: Int): ViewConfig {
        this.titleColor = titleColor
        return this
    }

    fun withBackgroundColor(bgColor: Int): ViewConfig {
        this.backgroundColor = bgColor
        return this
    }

    fun withStatusBarColor(@ColorRes statusBarColor: Int): ViewConfig {
        this.statusBarColor = statusBarColor
        return this
    }

    fun withShowStatusBar(showStatusBar: Boolean): ViewConfig {
        this.showStatusBar = showStatusBar
        return this
    }

    fun withFitsStatusBar(fitsStatusBar: Boolean): ViewConfig {
        this.fitsStatusBar = fitsStatusBar
        return this
    }

    fun withShowToolbar(showToolbar: Boolean): ViewConfig {
        this.showToolbar = showToolbar
        return this
    }

    fun withNavigationBarEnabled(enabled: Boolean): ViewConfig {
        this.navigationBarEnabled = enabled
        return this
    }

    fun withNavigationBarVisible(navigationBarVisible: Boolean): ViewConfig {
        this.navigationBarVisible = navigationBarVisible
        return this
    }

    fun withNavigationBarDark(navigationBarDark: Boolean): ViewConfig {
        this.navigationBarDark = navigationBarDark
        return this
    }

    fun withBackIconRes(backIconRes: Int): ViewConfig {
        this.backIconRes = backIconRes
        return this
    }

    fun withRightIconRes(rightIconRes: Int): ViewConfig {
        this.rightIconRes = rightIconRes
        return this
    }

    fun withRightTextColor(@ColorRes rightTextColor: Int): ViewConfig {
        this.rightTextColor = rightTextColor
        return this
    }

    fun withToolbarRightText(toolbarRightText: String): ViewConfig {
        this.toolbarRightText = toolbarRightText
        return this
    }

    fun withToolbarHeight(height: Int): ViewConfig {
        this.toolbarHeight = height
        return this
    }

    /**
     * Passing null clears the listener but leaves showToolbar unchanged. A non-null listener
     * forces the toolbar on.
     */
    fun withImmersionBar(immersionBar: OnNavigationBarListener?): ViewConfig {
        this.immersionBar = immersionBar
        if (this.immersionBar != null) {
            withShowToolbar(true)
        }
        return this
    }

    fun withLeftClickListener(listener: View.OnClickListener): ViewConfig {
        this.leftClickListener = listener
        return this
    }

    fun withRightClickListener(listener: View.OnClickListener): ViewConfig {
        this.rightClickListener = listener
        return this
    }

    /**
     * True is the default, so this only needs calling to switch the status bar to light content.
     */
    fun withDarkStatusBar(darkStatusBar: Boolean): ViewConfig {
        this.darkStatusBar = darkStatusBar
        return this
    }

    /**
     * 已弃用，请使用 Activity.setTitle(), 这样神策浏览页面标题才能采集到
     */
    @Deprecated("已弃用，请使用Activity.setTitle()，这样神策浏览页面标题才能采集到")
    fun withToolbarTitle(toolbarTitle: String): ViewConfig {
        this.toolbarTitle = toolbarTitle
        return this
    }
}
