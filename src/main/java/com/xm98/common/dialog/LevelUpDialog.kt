/*
 * Shows a level-up popup as soon as it is constructed. The init block inflates the layout, shows a
 * full-width AlertDialog that back presses cannot close, and then fills in the icon, level name
 * and title from the bean. levelType chooses the icon table and the title, and level chooses the
 * icon within that table by range.
 */
package com.xm98.common.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.xm98.common.R
import com.xm98.common.bean.LevelUpgradeBean
import com.xm98.core.util.setSingleClick

class LevelUpDialog(
    bean: LevelUpgradeBean,
    context: Context,
) {

    /**
     * Keep this declared above init: property initializers and init blocks run in source order, so
     * moving it below would leave this.bean null when init reads it.
     */
    private var bean: LevelUpgradeBean? = bean

    init {
        val inflate = R.layout.common_level_up_dialog
        val view = View.inflate(context, inflate, null)
        val dialog = AlertDialog.Builder(context, R.style.dialog)
            .setCancelable(false)
            .setView(view)
            .show()
        dialog.window?.setWindowAnimations(R.style.CommonDialogAnim)
        // The width is widened to MATCH_PARENT after show() by reassigning the changed attributes,
        // so that the window applies them.
        dialog.window?.let { it.attributes = it.attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT } }

        view?.findViewById<ImageView>(R.id.common_level_up_iv_dialog_image)
            ?.setImageResource(getIconRes(this.bean))
        view?.findViewById<TextView>(R.id.common_level_up_tv_level)?.text = this.bean?.name
        view?.findViewById<View>(R.id.common_level_up_tv_dim)?.setSingleClick { dialog.dismiss() }

        // Only levelType 3 gets the charm title; every other value, including 1, gets the wealth
        // title.
        if (this.bean?.levelType == 3) {
            view?.findViewById<TextView>(R.id.common_level_up_tv_title)?.text = "恭喜您！魅力等级荣升"
        } else {
            view?.findViewById<TextView>(R.id.common_level_up_tv_title)?.text = "恭喜您！财富等级荣升"
        }
    }

    /**
     * A null bean yields 0 in place of a drawable id.
     */
    private fun getIconRes(bean: LevelUpgradeBean?): Int {
        if (bean == null) {
            return 0
        }
        // Only levelType 1 uses the wealth table; any other value falls through to the charm
        // table.
        return if (bean.levelType == 1) getWealthIconRes(bean.level) else getCharmIconRes(bean.level)
    }

    /**
     * Upper bounds are checked in order, so level 25 fails 9 and 18 and gets the 19_27 icon;
     * levels above 45 reuse the 40_45 icon.
     */
    private fun getWealthIconRes(level: Int): Int {
        return when {
            level <= 9 -> R.mipmap.common_ic_level_up_wealth_1_9
            level <= 18 -> R.mipmap.common_ic_level_up_wealth_10_18
            level <= 27 -> R.mipmap.common_ic_level_up_wealth_19_27
            level <= 30 -> R.mipmap.common_ic_level_up_wealth_28_30
            level <= 33 -> R.mipmap.common_ic_level_up_wealth_31_33
            level <= 39 -> R.mipmap.common_ic_level_up_wealth_34_39
            level <= 45 -> R.mipmap.common_ic_level_up_wealth_40_45

            else -> R.mipmap.common_ic_level_up_wealth_40_45
        }
    }

    /**
     * The checks run in bands of three: level 14 fails 12 and lands on 13_15, and anything above
     * 45 reuses the 43_45 icon.
     */
    fun getCharmIconRes(level: Int): Int {
        return when {
            level <= 3 -> R.mipmap.common_ic_level_up_charm_1_3
            level <= 6 -> R.mipmap.common_ic_level_up_charm_4_6
            level <= 9 -> R.mipmap.common_ic_level_up_charm_7_9
            level <= 12 -> R.mipmap.common_ic_level_up_charm_10_12
            level <= 15 -> R.mipmap.common_ic_level_up_charm_13_15
            level <= 18 -> R.mipmap.common_ic_level_up_charm_16_18
            level <= 21 -> R.mipmap.common_ic_level_up_charm_19_21
            level <= 24 -> R.mipmap.common_ic_level_up_charm_22_24
            level <= 27 -> R.mipmap.common_ic_level_up_charm_25_27

            level <= 30 -> R.mipmap.common_ic_level_up_charm_28_30
            level <= 33 -> R.mipmap.common_ic_level_up_charm_31_33
            level <= 36 -> R.mipmap.common_ic_level_up_charm_34_36
            level <= 39 -> R.mipmap.common_ic_level_up_charm_37_39

            level <= 42 -> R.mipmap.common_ic_level_up_charm_40_42
            level <= 45 -> R.mipmap.common_ic_level_up_charm_43_45
            else -> R.mipmap.common_ic_level_up_charm_43_45
        }
    }
}
