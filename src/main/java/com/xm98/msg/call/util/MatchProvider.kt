/*
 * Binds a match card showing both users' photos, a match percentage and up to three tips that can
 * be collapsed. The percentage drives the level of the progress view's background drawable as well
 * as its text. Each bind attaches a fresh MatchTipsClickListener bound to this holder; its
 * showCollapsed keeps the toggle label, the tips group visibility and the label's selected flag in
 * step. Tips are padded to three entries so the three tip views can be filled by index.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPxAsFloat
import com.xm98.core.util.setPaddingSide
import com.xm98.core.util.setRoundBackground
import com.xm98.core.util.setVisible
import com.xm98.msg.R
import com.xm98.msg.entity.MsgMatchEntity
import io.rong.imlib.model.Message

/**
 * @describe 匹配对象
 *
 */
class MatchProvider(layoutId: Int)
    : BaseMessageProvider<MsgMatchEntity>(layoutId) {

    override fun layout(): Int = R.layout.msg_include_match

    override fun convertContent(holder: ViewHolder, entity: MsgMatchEntity, message: Message) {
        // A white background with two radii at zero and two at 12dp.
        holder.itemView.setRoundBackground(Color.WHITE, 0F, 0F, 12.dpToPxAsFloat(), 12.dpToPxAsFloat())
        // Top padding is removed on the item view.
        holder.itemView.setPaddingSide(top = 0)
        holder.setImage(R.id.iv_match_target, entity.match_user?.photo)
        holder.setImage(R.id.iv_match_myself, CommonHelper.getCurrentUser()?.photo)
        entity.soul_point.let {
            val tvProgress = holder.getView<TextView>(R.id.tv_match_progress)
            tvProgress.background.apply {
                // soul_point is read as a percentage on Drawable's 0..10000 level scale, e.g. 45
                // becomes 4500.
                level = (it.toFloat() / 100 * 10_000).toInt()
            }
            tvProgress.text = tvProgress.context.getString(R.string.match_progress, it)
        }

        entity.tips.let { list ->
            val tvCollapse: TextView = holder.getView(R.id.tv_match_collapse)
            // A new listener is made on every bind so it refers to the holder and entity of the
            // current row.
            val tipsListener = MatchProvider.MatchTipsClickListener(tvCollapse, holder, entity, message)
            tvCollapse.setOnClickListener(tipsListener)
            // A message with a positive sent time starts the tips in the collapsed state.
            tipsListener.showCollapsed(message.getSentTime() > 0)
            // 提示不足三条时补空
            val tipsArray = (list ?: ArrayList())

            // Example: one tip becomes [tip, "", ""]. A non-null list is padded in place, so later
            // binds find it already three long.
            while (tipsArray.size < 3) {
                tipsArray.add("")
            }

            holder
                    .setText(R.id.tv_match_tip1, tipsArray[0])
                    .setText(R.id.tv_match_tip2, tipsArray[1])
                    .setText(R.id.tv_match_tip3, tipsArray[2])

            // The live view is toggled by whether the matched user reports isLive, and a null user
            // counts as not live.
            holder.setGone(R.id.iv_match_liveView, entity.match_user?.isLive() == true)
                    .addOnClickListener(R.id.tv_match_look_home)
                    .addOnClickListener(R.id.iv_match_target)
                    .setGone(R.id.main_tv_conversation_time, false)
        }

    }

    /**
     * The label's selected flag stores the collapsed state between taps, so the listener holds no
     * state of its own.
     */
    private class MatchTipsClickListener(private val textView: TextView, private val holder: ViewHolder, private val entity: MsgMatchEntity?, private val message: Message) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Each tap inverts the state stored in the selected flag.
            showCollapsed(!v.isSelected)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /** The label shows the action the next tap will take; the selected flag marks the tips collapsed. */
        fun showCollapsed(collapsed: Boolean) {
            textView.setText(if (collapsed) "展开" else "收起")
            holder.getView<ViewGroup>(R.id.group_match_tips).setVisible(!collapsed)
            textView.isSelected = collapsed
        }
    }


}
