/*
 * Alert dialog that announces a reward. The constructor inflates its layout, sets a congratulation
 * title, fills a reward list through TreasureRewardAdapter and makes the OK button dismiss.
 * Nothing appears until show() is called.
 */
package com.xm98.mine.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R
import com.xm98.mine.bean.TaskReward
import com.xm98.mine.ui.adapter.TreasureRewardAdapter

class MissionRewardDialog(context: Context, title: CharSequence, rewards: List<TaskReward>, type: Int) : AlertDialog(context, R.style.dialog) {

    init {
        val view = layoutInflater.inflate(R.layout.mine_mission_reward_dialog, null)
        setView(view)
        view.requireViewById<RadiusTextView>(R.id.mine_tv_mission_reward_ok).setOnClickListener { dismiss() }
        // Type 1 builds the title as HTML so the title text shows in a colored font inside an
        // achievement message; any other type shows plain text.
        if (type == 1) {
            view.requireViewById<TextView>(R.id.mine_tv_mission_reward_title)
                    .also { it.text = Html.fromHtml("恭喜获得<font color='#FE4565'>$title</font>成就") }
        } else {
            view.requireViewById<TextView>(R.id.mine_tv_mission_reward_title)
                    .also { it.text = "恭喜获得$title" }
        }
        val giftList = view.findViewById<RecyclerView>(R.id.mine_rv_mission_reward_gift)
        val adapter = TreasureRewardAdapter()
        adapter.setNewData(rewards)
        // If the layout has no such list, the rewards are not displayed.
        giftList?.adapter = adapter
    }


}
