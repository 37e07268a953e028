/*
 * Lists the rewards in a treasure chest: icon, name and a quantity prefixed by x.
 */
package com.xm98.mine.ui.adapter

import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.mine.R
import com.xm98.mine.bean.TaskReward

/**
 * Description：宝箱可领取的奖励
 */
class TreasureRewardAdapter: BaseAdapter<TaskReward>(R.layout.mine_treasure_reward_item){

    override fun convert(helper: ViewHolder, reward: TaskReward?) {
        var num = "${reward?.quantity}"
        // Quantities of 10000 or more are shown in units of ten thousand, dropping the remainder:
        // 25000 becomes "x 2w", while 9999 stays "x 9999".
        if(num.toIntOrNull()!! >= 10000) {
            num = "${num.toIntOrNull()!! / 10000}w"
        }
        helper.setImage(R.id.mine_tv_treasure_reward_img, reward?.icon)
            .setText(R.id.mine_tv_treasure_reward_name,reward?.name)
            .setText(R.id.mine_tv_treasure_reward_num,"x $num")

    }

}
