/*
 * Declares what a gift screen relies on: fetching gift lists by type and subtype, sending a
 * counted gift whose observer gets a Double, and optional selection and message hooks.
 */
package com.xm98.im.contract

import com.xm98.common.bean.Gift
import com.xm98.core.pager.BaseObserver
import com.xm98.im.entity.AbsMessageEntity

interface GiftListContract {

    fun fetchGifts(observer: BaseObserver<List<Gift>>, type: Int)

    fun fetchGiftsOfType(observer: BaseObserver<List<Gift>>, type: Int, subType: Int)

    fun selectGift(gift: Gift, count: Int) {
    }
    /**
     * 发送消息
     * @param sendList 发送列表
     */
    fun sendMessages(sendList: ArrayList<AbsMessageEntity>) {
    }

    fun sendGift(
        targetId: String,
        gift: Gift,
        count: Int,
        sourceId: String?,
        observer: BaseObserver<Double>
    )
}
