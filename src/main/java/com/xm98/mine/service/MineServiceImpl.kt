/*
 * Implements DialogService for the mine module. It hands out a new MineFragment, shows the
 * teenager-mode dialog, and reads or writes the teenager-mode flag through DebugSettings, using
 * the content resolver of AppManager's top activity.
 */
package com.xm98.mine.service

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.jess.arms.integration.AppManager
import com.xm98.common.service.DialogService
import com.xm98.mine.tinker.DebugSettings
import com.xm98.mine.ui.dialog.TeenagerModeDialog
import com.xm98.mine.ui.fragment.MineFragment

class MineServiceImpl : DialogService {
    override fun createMineFragment(): Fragment = MineFragment()

    /**
     * If there is no top activity, the safe-call chain yields null and the elvis turns it into
     * false, so the mode reads as off.
     */
    override fun isTeenagerModeEnabled() = AppManager.getAppManager().getTopActivity()?.contentResolver?.let { DebugSettings.getTeenagerMode(it) }
        ?: false

    override fun showTeenagerDialog(context: Context, listener: DialogInterface.OnDismissListener) {
        TeenagerModeDialog(context, listener)
    }

    // Stores the passed value as the mode
    override fun setTeenagerMode(value: Boolean) {
        // If there is no top activity, nothing is stored and the call returns without error.
        AppManager.getAppManager().getTopActivity()?.contentResolver?.let { DebugSettings.setTeenagerMode(it, value) }
    }
}
