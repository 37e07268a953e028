/*
 * Dagger module for the conversation screen. It binds ConversationModel as the chat model and
 * supplies the view passed to its constructor, both per activity scope.
 */
package com.xm98.msg.di

import com.jess.arms.di.scope.ActivityScope
import com.xm98.msg.contract.ChatContract
import com.xm98.msg.model.ConversationModel
import dagger.Module
import dagger.Provides
import io.rong.imlib.model.Message

@Module
class ConversationModule(private val view: ChatContract.ChatRoomView<Message>) {
    @ActivityScope
    @Provides
    fun provideModel(model: ConversationModel): ChatContract.ChatModel {
        return model
    }

    @ActivityScope
    @Provides
    fun getView(): ChatContract.ChatRoomView<Message> {
        return view
    }
}
