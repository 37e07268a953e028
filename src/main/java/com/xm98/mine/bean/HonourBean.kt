/*
 * Wraps an AchieveBean as a list item of type 2 and sums up its honour stages into a single
 * status, or finds the first stage with status 2.
 */
package com.xm98.mine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HonourBean(var mAchieveBean: AchieveBean?) : MultiItemEntity {

    var status: Int = 0

    override fun getItemType(): Int {
        return 2
    }

    /**
     * Scans every stage: status 2 wins at once, otherwise 1 if any stage has it, otherwise 3. For
     * example, [1, 0] gives 1, [0, 2, 1] gives 2, and null stages give 3.
     */
    fun getHonourStatus(): Int {
        var status = 3
        mAchieveBean?.getHonourStages()?.let {
            for (j in it) {
                if (j.getStatus() == 2) {
                    status = j.getStatus()
                    break
                }
                if (j.getStatus() == 1) {
                    status = j.getStatus()
                }
            }
        }
        return status
    }

    fun getAvailableHonour(): AchieveBean.HonourStagesBean? {
        mAchieveBean?.getHonourStages()?.let {
            for (j in it) {
                if (j.getStatus() == 2) {
                    return j
                }
            }
        }
        return null
    }
}
