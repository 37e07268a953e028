/*
 * Binds each daily task row: the icon, the name, a reward line, and an action button whose label
 * and gradient depend on the task's status. The button is registered as a child-click target, so
 * the screen that hosts the list decides what a tap on it does.
 */
package com.xm98.mine.ui.adapter

import android.graphics.Color
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R
import com.xm98.mine.bean.DailyTaskItem

class DayTaskAdapter : BaseAdapter<DailyTaskItem>(R.layout.recycle_item_day_task) {

    override fun convert(helper: ViewHolder, item: DailyTaskItem) {
        helper.setImage(R.id.day_task_img, item?.icon?: "")
        helper.setText(R.id.day_task_title, item.task_name)
        // A null label becomes empty. Activity "A" with value 5 and gold "G" with value 20 gives
        // "A+5 G+20"; with both labels null it gives "+5 +20".
        helper.setText(R.id.day_task_desc, "${item?.activity?:""}+${item.activity_value} ${item?.gold?:""}+${item.gold_value}")
        val doIt = helper.getView<RadiusTextView>(R.id.day_task_go)
        // Each of the three status constants sets its own button text and gradient pair.
        when (item.status) {
            DailyTaskItem.STATUS_WAIT -> {
                doIt.text = "去完成"
                doIt.delegate.setGradientColors(Color.parseColor("#8974FF"), Color.parseColor("#8EA6FF"))
            }
            DailyTaskItem.STATUS_AVAILABLE -> {
                doIt.text = "领取"
                doIt.delegate.setGradientColors(Color.parseColor("#FF861C"), Color.parseColor("#FFBD3E"))
            }
            DailyTaskItem.STATUS_COMPLETED -> {
                doIt.text = "已领取"
                //背景设置为灰色#c1c1c1
                doIt.delegate.setGradientColors(Color.parseColor("#c1c1c1"), Color.parseColor("#c1c1c1"))
            }
        }
        helper.addOnClickListener(R.id.day_task_go)
    }
}
