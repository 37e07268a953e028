/*
 * Shows one treasure chest milestone per row: an image or an animation chosen by status, and the
 * activity quantity as text.
 */
package com.xm98.mine.ui.adapter

import com.airbnb.lottie.LottieAnimationView
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.mine.R
import com.xm98.mine.bean.DailyTask

/**
 * Description：成就任务目标
 */
class TreasureAdapter : BaseAdapter<DailyTask.Treasures>(R.layout.mine_treasure_item_layout){

    override fun convert(helper: ViewHolder, treasures: DailyTask.Treasures?) {

        // Status 2 picks the plain chest image; every other status, or a null item, picks the open
        // one.
        val prog = if (treasures?.status == 2){
            R.mipmap.user_bg_achieve_treasure
        }else{
            R.mipmap.user_bg_achieve_treasure_open
        }
        helper.setImageResource(R.id.treasure_progress_img,prog)
        if (treasures?.status == 1){
            helper.setVisible(R.id.treasure_anim,true)
            helper.getView<LottieAnimationView>(R.id.treasure_anim).playAnimation()
            helper.setVisible(R.id.treasure_progress_img, false)
        }else{
            helper.setVisible(R.id.treasure_anim,false)
            // Holders are reused, so an animation started for a status-1 row is stopped and the
            // image shown again when the holder is rebound to another status.
            helper.getView<LottieAnimationView>(R.id.treasure_anim).cancelAnimation()
            helper.setVisible(R.id.treasure_progress_img,true)
        }

        helper.setText(R.id.treasure_progress_text,"${treasures?.activityQuantity}")
    }
}
