package com.xm98.common.service

import com.xm98.common.service.impl.ActivityStackService
import com.xm98.common.service.impl.ChatRoomService
import com.xm98.common.service.impl.DialogFragmentService
import com.xm98.common.service.impl.EmptyHomeService
import com.xm98.common.service.impl.EmptyMsgService
import com.xm98.common.service.impl.NullServiceImpl
import com.xm98.common.service.impl.ServiceListImpl
import com.xm98.common.service.impl.UserInfoServiceImpl

/**
 * [各模块服务的全局入口]
 */
object AccountService {
    // 聊天室接口
    @JvmField
    var chatRoomService: ChatService = ChatRoomService()

    // 用户信息服务
    @JvmField
    var userService: UserService = UserInfoServiceImpl()

    // 首页服务
    @JvmField
    var homeService: HomeService = EmptyHomeService()

    @JvmField
    var messageService: MessageService = EmptyMsgService()

    @JvmField
    var teenModeService: DialogService = DialogFragmentService()

    @JvmField
    var markerService: WalletService = NullServiceImpl()

    // 顶层Activity
    @JvmField
    var activityGateService: ActivityService = ActivityStackService()

    // 公共服务
    @JvmField
    var activityStackService: ServiceList = ServiceListImpl()
}
