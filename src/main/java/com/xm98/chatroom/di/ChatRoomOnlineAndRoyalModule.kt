/*
 * Activity-scoped Dagger module that hands out the room status view supplied at construction. It
 * binds ChatRoomOnlineAndRoyalModel as RoomStatusApi, so consumers depend only on contract
 * interfaces.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.ActivityScope
import com.xm98.chatroom.contract.RoomStatusContract
import com.xm98.chatroom.model.ChatRoomOnlineAndRoyalModel
import dagger.Module
import dagger.Provides

@Module
class ChatRoomOnlineAndRoyalModule(private val view: RoomStatusContract.RoomStatusView) {

    @ActivityScope
    @Provides
    fun provideView(): RoomStatusContract.RoomStatusView {
        return view
    }

    @ActivityScope
    @Provides
    fun provideModel(model: ChatRoomOnlineAndRoyalModel): RoomStatusContract.RoomStatusApi {
        return model
    }

}
