/*
 * Dagger module for a fragment-scoped graph. It provides the ChatRoomViewLink given at
 * construction and exposes ChatRoomBaseModel as ChatRoomContract.ChatRoomApi, with one instance of
 * each per component.
 */
package com.xm98.chatroom.di

import com.jess.arms.di.scope.FragmentScope
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.contract.ChatRoomViewGroup
import com.xm98.chatroom.model.ChatRoomBaseModel
import dagger.Module
import dagger.Provides

@Module
class ChatRoomFragmentModule(private val view: ChatRoomViewGroup.ChatRoomViewLink) {

    @FragmentScope
    @Provides
    fun provideView(): ChatRoomViewGroup.ChatRoomViewLink {
        return view
    }

    @FragmentScope
    @Provides
    fun provideModel(model: ChatRoomBaseModel): ChatRoomContract.ChatRoomApi {
        return model
    }

}
