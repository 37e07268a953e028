/*
 * Dagger factory that supplies the conversation-list view stored in a MsgModule. get() and the
 * static provideConversationList both delegate to the module and throw NullPointerException if it
 * yields null, so the module must be built with a non-null view.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.ConversationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rong.imlib.model.Conversation;

public final class ConversationListFactory implements Factory<ConversationContract.View<Conversation>> {
  private final MsgModule module;

  public ConversationListFactory(MsgModule module) {
    this.module = module;
  }

  public static ConversationListFactory create(MsgModule module) {
    return new ConversationListFactory(module);
  }

  /**
   * Proxies {@link MsgModule#provideConversationList()}.
   */
  public static ConversationContract.View<Conversation> provideConversationList(MsgModule instance) {
    return Preconditions.checkNotNull(instance.provideConversationList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConversationContract.View<Conversation> get() {
    return provideConversationList(module);
  }
}
