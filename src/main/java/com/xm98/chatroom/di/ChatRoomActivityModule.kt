/*
 * Dagger module for an activity-scoped graph. It supplies the treasure view given at construction
 * and exposes ChatRoomModel and HostOperateModel as their contract interfaces, with one instance
 * of each per component.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.ActivityScope
import com.xm98.chatroom.contract.ChatRoomTreasureContract
import com.xm98.chatroom.contract.RoomPayContract
import com.xm98.chatroom.model.ChatRoomModel
import com.xm98.chatroom.model.HostOperateModel
import dagger.Module
import dagger.Provides

@Module
class ChatRoomActivityModule(private val view: ChatRoomTreasureContract.TreasureView) {

    @ActivityScope
    @Provides
    fun provideView(): ChatRoomTreasureContract.TreasureView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideChatRoomModel(model: ChatRoomModel): ChatRoomTreasureContract.TreasureApi {
        return model
    }

    @ActivityScope
    @Provides
    fun provideHostOperateModel(model: HostOperateModel): RoomPayContract.Model {
        return model
    }

}
