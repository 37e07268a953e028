/*
 * Renders one level-progress card for each string in the list, using the shared mLevelBean.
 * Whether the string contains the wealth-level label or the charm-level label decides which set of
 * bean fields is read, and a string with neither label binds nothing. mLevelBean must be assigned
 * before the list is shown, because every matching row reads from it. Both branches fill the same
 * views in the same order: level texts, a points ratio, remaining points, the progress bar, icons
 * and accent colors, and then a maxed-out look once the level is full.
 */
package com.xm98.mine.ui.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.xm98.common.bean.LevelBean
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ImageLoader
import com.xm98.core.util.getContextColor
import com.xm98.core.widget.radius.RadiusFrameLayout
import com.xm98.mine.R
import java.text.DecimalFormat

class LevelDetailsAdapter : BaseAdapter<String>(R.layout.level_progress_item_detail) {
    lateinit var mLevelBean: LevelBean
    /**
     * Formats with at most two decimals and drops trailing zeros, so 1000.0 prints as "1000" and
     * 249.5 prints as "249.5".
     */
    var numberFormat = DecimalFormat("##.##").apply {
        maximumFractionDigits = 2
    }

    override fun convert(helper: ViewHolder, item: String?) {
        val tvNextExp = helper.getView<TextView>(R.id.user_tv_level_progress_next_exp)
        val pbLevel = helper.getView<ProgressBar>(R.id.user_pb_level_progress_level_progress)
        val ivLevelIcon = helper.getView<ImageView>(R.id.user_tv_level_progress_level)
        val rfProgressHead = helper.getView<RadiusFrameLayout>(R.id.user_rf_level_progress_level_progress_head)
        when {
            // The wealth card's title is the item string itself, while the charm branch below sets
            // a fixed title instead.
            item?.contains("财富等级") == true -> {//财富等级
                val levelInfo = mLevelBean ?: return
                helper.setText(R.id.user_tv_level_progress_title, item)
                        .setText(R.id.user_tv_level_progress_now_level, levelInfo.currentWealthLevelText)
                        .setText(R.id.user_tv_level_progress_next_level, levelInfo.nextWealthLevelText)
                        .setText(R.id.user_tv_level_progress_number, String.format(mContext.getString(R.string.level_rich_value), numberFormat.format(levelInfo.wealthPoint), numberFormat.format(levelInfo.nextWealthLevelPoint)))
                        .setImageResource(R.id.user_iv_level_progress_now_level_icon, R.mipmap.user_level_pogress_wealth_ring)
                tvNextExp.setTextColor(mContext.getContextColor(R.color.color_FF5800))

                (levelInfo.nextWealthLevelPoint - levelInfo.wealthPoint).apply {
                    if (this <= 0) {
                        tvNextExp.text = "0"
                    } else {
                        tvNextExp.text = numberFormat.format(this)
                    }
                }

                pbLevel.progressDrawable = mContext.getDrawable(R.drawable.user_level_wealth_progress)
                // The percentage is scaled by 100 and truncated to an Int, so 0.756 sets progress
                // 75.
                pbLevel.progress = (levelInfo.wealthPercentage * 100).toInt()
                ImageLoader.loadImage2(ivLevelIcon, levelInfo.currentWealthIconUrl)
                rfProgressHead.delegate.backgroundColor = mContext.getContextColor(R.color.color_FF9D00)

                // A level counts as full only when the percentage is at least 1 and the points
                // have reached the next threshold. In that case the next-level icon becomes the
                // max ring, the footer takes the accent color, and the remaining-points text is
                // forced to "0".
                if (levelInfo.wealthPercentage >= 1 && levelInfo.wealthPoint >= levelInfo.nextWealthLevelPoint) {
                    helper.setImageResource(R.id.user_iv_level_progress_next_level_icon, R.mipmap.user_level_pogress_wealth_ring_max)
                    helper.getView<RadiusFrameLayout>(R.id.user_rf_level_progress_level_progress_footer).apply {
                        delegate.backgroundColor = mContext.getContextColor(R.color.color_FF5800)
                    }
                    tvNextExp.text = "0"
                } else {
                    helper.setImageResource(R.id.user_iv_level_progress_next_level_icon, R.mipmap.user_level_pogress_next_ring)
                }
            }
            // Same steps as the wealth branch, reading the charm fields and using the charm
            // drawable, icons and colors.
            item?.contains("魅力等级") == true -> {//魅力等级
                val levelInfo = mLevelBean ?: return
                helper.setText(R.id.user_tv_level_progress_title, "魅力等级")
                        .setText(R.id.user_tv_level_progress_now_level, levelInfo.currentCharmLevelText)
                        .setText(R.id.user_tv_level_progress_next_level, levelInfo.nextCharmLevelText)
                        .setText(R.id.user_tv_level_progress_number, String.format(mContext.getString(R.string.level_charm_value), numberFormat.format(levelInfo.charmPoint), numberFormat.format(levelInfo.nextCharmLevelPoint)))
                        .setImageResource(R.id.user_iv_level_progress_now_level_icon, R.mipmap.user_level_pogress_charm_ring)
                tvNextExp.setTextColor(mContext.getContextColor(R.color.colorPrimary))

                (levelInfo.nextCharmLevelPoint - levelInfo.charmPoint).apply {
                    if (this <= 0) {
                        tvNextExp.text = "0"
                    } else {
                        tvNextExp.text = numberFormat.format(this)
                    }
                }

                pbLevel.progressDrawable = mContext.getDrawable(R.drawable.user_level_charm_progress)
                pbLevel.progress = (levelInfo.charmPercentage * 100).toInt()
                ImageLoader.loadImage2(ivLevelIcon, levelInfo.currentCharmIconUrl)
                rfProgressHead.delegate.backgroundColor = mContext.getContextColor(R.color.color_FC5692)

                // Same full-level test as the wealth branch, applied to the charm percentage and
                // points.
                if (levelInfo.charmPercentage >= 1 && levelInfo.charmPoint >= levelInfo.nextCharmLevelPoint) {
                    helper.setImageResource(R.id.user_iv_level_progress_next_level_icon, R.mipmap.user_level_pogress_charm_ring_max)
                    helper.getView<RadiusFrameLayout>(R.id.user_rf_level_progress_level_progress_footer).apply {
                        delegate.backgroundColor = mContext.getContextColor(R.color.red_fe4565)
                    }
                    tvNextExp.text = "0"
                } else {
                    helper.setImageResource(R.id.user_iv_level_progress_next_level_icon, R.mipmap.user_level_pogress_next_ring)
                }
            }
        }
    }
}
