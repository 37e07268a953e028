/*
 * Holds the conversation-list view passed to its constructor and exposes it to a fragment-scoped
 * Dagger graph, along with a MsgModel bound as the conversation model. Both provides methods
 * return their field or argument unchanged.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.ConversationContract;
import com.xm98.msg.model.MsgModel;

import dagger.Module;
import dagger.Provides;

import io.rong.imlib.model.Conversation;

/**
 * @Type Msg List Module
 * @Desc 消息界面Module，用于提供操作数据的Model
 */
@Module
public class MsgModule {
    private ConversationContract.View<Conversation> conversationList;
    public MsgModule(ConversationContract.View<Conversation> conversationList){
        this.conversationList = conversationList;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    ConversationContract.View<Conversation> provideConversationList(){
        return this.conversationList;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    ConversationContract.Model provideMsgModel(MsgModel model){
        return model;
    }
}
