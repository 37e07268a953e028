/*
 * Decides, when the presenter starts or a room is entered, whether to prompt for a normal or an
 * expert seat, based on ChatRoomHelper state and the current user. The constructor stores the
 * collaborators and takes micModel from the view's getView(), so micModel is set before onCreate
 * or onEnterRoom can run. onCreate resets the tab and room status when the user is already on the
 * mic. It does nothing when the room is ready, and otherwise prompts for a normal seat.
 * onEnterRoom returns early when the selected user is on the mic or is the current user.
 */
package com.xm98.chatroom.presenter.room

import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.model.RangeConfigs
import com.xm98.chatroom.presenter.dresshall.ChatRoomDressView
import com.xm98.chatroom.ui.view.praise.SecondaryTopicPresenter
import com.xm98.common.bean.User
import com.xm98.common.util.CommonHelper

/**
 * 麦位相关操作
 * @property view SecondaryTopicPresenter
 * @property model ChatRoomApi
 * @property work ChatRoomDressView
 * @property micModel ChatRoomView
 * @constructor
 * @see SecondaryTopicPresenter
 * @see ChatRoomApi
 * @see ChatRoomDressView
 * @see ChatRoomView
 */
class MicQueuePresenter : BaseRoomPresenter<SecondaryTopicPresenter> {

    override var view: SecondaryTopicPresenter
    val model: ChatRoomContract.ChatRoomApi
    override var work: ChatRoomDressView
    val micModel: ChatRoomContract.ChatRoomView

    override fun onCreate() {
        if (ChatRoomHelper.isOnMic()) {
            micModel.setSelectedTab(-1)
            work.setRoomStatus(
                ChatRoomHelper.getRoomId(),
                ChatRoomHelper.getRoomRank(),
                false
            )
        } else if (ChatRoomHelper.isRoomReady()) {
            // Ready room and not on the mic: no prompt and no status change.
            return
        } else {
            micModel.showTextAt(
                ChatRoomHelper.getRoomId(),
                RangeConfigs.normalSeat(),
                1
            )
        }
    }

    override fun onEnterRoom() {
        if (ChatRoomHelper.isSelectedUserOnMicOrCurrent()) {
            return
        }
        val user: User? = CommonHelper.getCurrentUser()
        // A null current user is treated like a non-expert and gets the message instead of the
        // seat prompt.
        if (user != null && user.isExpert()) {
            micModel.showTextAt(
                ChatRoomHelper.getRoomId(),
                RangeConfigs.expertSeat(),
                1
            )
        } else {
            // 只有达人才能排达人位
            micModel.showMessage("\u53ea\u6709\u8fbe\u4eba\u624d\u80fd\u6392\u8fbe\u4eba\u4f4d")
        }
    }

    constructor(
        view: SecondaryTopicPresenter,
        model: ChatRoomContract.ChatRoomApi,
        work: ChatRoomDressView
    ) : super() {
        this.view = view
        this.model = model
        this.work = work
        // micModel is read once from the view passed here, so assigning a new view later does not
        // change micModel.
        this.micModel = this.view.getView()
    }
}
