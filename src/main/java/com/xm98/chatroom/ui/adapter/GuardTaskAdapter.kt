/*
 * Binds guard task rows showing a type-based icon, button text, title and an intimacy reward
 * description. A task counts as finished once its finish count reaches its total, which swaps the
 * go button for a label with the points earned, and the go button is registered for click events.
 */
package com.xm98.chatroom.ui.adapter

import com.xm98.chatroom.R
import com.xm98.common.bean.GuardTask
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder

class GuardTaskAdapter : BaseAdapter<GuardTask>(R.layout.chat_guard_task_item) {
    // Sets the button text and picks the task icon by the task's type key
    private fun loadTaskIco(helper: ViewHolder, task: GuardTask?) {
        helper.setText(R.id.chat_iv_guard_task_go, task?.buttonText)

        // Any type outside these five keys sets no icon.
        when (task?.type) {

            "send_public_chat" -> helper.setImageResource(R.id.chat_iv_guard_task_ico, R.mipmap.chat_ic_guard_task_3)

            "listen_anchor" -> helper.setImageResource(R.id.chat_iv_guard_task_ico, R.mipmap.chat_ic_guard_task_1)

            "share_studio" -> helper.setImageResource(R.id.chat_iv_guard_task_ico, R.mipmap.chat_ic_guard_task_4)

            "listen_anchor_five_minute" -> helper.setImageResource(R.id.chat_iv_guard_task_ico, R.mipmap.chat_ic_guard_task_2)
            "daily_present_given" -> helper.setImageResource(R.id.chat_iv_guard_task_ico, R.mipmap.chat_ic_guard_task_5)

        }


    }

    override fun convert(helper: ViewHolder, task: GuardTask?) {
        loadTaskIco(helper, task)
        helper.setText(R.id.chat_iv_guard_task_title, task?.title ?: "")
        // Tasks with more than one repeat show progress, e.g. finishCount 2, totalCount 5 and
        // intimacy 10 give "2/5次(+10亲密度/次)".
        if ((task?.totalCount ?: 0) > 1) {
            helper.setText(R.id.chat_iv_guard_task_desc, "${task?.finishCount ?: 0}/${task?.totalCount ?: 0}次(+${task?.intimacy}亲密度/次)")
        } else {
            helper.setText(R.id.chat_iv_guard_task_desc, "+${task?.intimacy}亲密度")
        }
        // Missing counts default to 0 finished and 1 total, so a task with neither count counts as
        // unfinished.
        if ((task?.finishCount ?: 0) >= (task?.totalCount ?: 1)) {
            helper.setVisible(R.id.chat_iv_guard_task_goal, true)
            helper.setVisible(R.id.chat_iv_guard_task_go, false)
            // Earned points are intimacy times multiple times finishCount, e.g. 10 × 2 × 3 gives
            // "+60".
            helper.setText(R.id.chat_iv_guard_task_goal, "+" + ((task?.intimacy ?: 0) * (task?.multiple ?: 1) * (task?.finishCount ?: 0)))
        } else {
            helper.setVisible(R.id.chat_iv_guard_task_goal, false)
            helper.setVisible(R.id.chat_iv_guard_task_go, true)
        }

        helper.addOnClickListener(R.id.chat_iv_guard_task_go)
    }
}
