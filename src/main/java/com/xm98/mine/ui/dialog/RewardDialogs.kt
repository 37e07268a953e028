/*
 * Entry points that build a new mission reward dialog or treasure preview popup on each call and
 * show it at once. No instance is kept here.
 */
package com.xm98.mine.ui.dialog

import android.content.Context
import android.view.View

import com.xm98.mine.bean.TaskReward

object RewardDialogs {
    fun showMissionReward(context: Context, title: CharSequence, rewards: List<TaskReward>, type: Int) {
        MissionRewardDialog(context, title, rewards, type).show()
    }

    fun showTreasurePreview(anchorView: View, treasureName: String, rewards: List<TaskReward>) {
        TreasurePreviewPopup(anchorView).showPreview(treasureName, rewards)
    }
}
