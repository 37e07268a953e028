/*
 * Dagger factory that obtains the chat-room view for Message items by calling
 * ConversationModule.getView(), through both get() and the static provideMessageBox. It throws
 * NullPointerException when that method returns null.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rong.imlib.model.Message;

  public final class MessageBoxFactory implements Factory<ChatContract.ChatRoomView<Message>> {
    private final ConversationModule module;

    public MessageBoxFactory(ConversationModule module) {
      this.module = module;
    }

    public static MessageBoxFactory create(ConversationModule module) {
      return new MessageBoxFactory(module);
    }

    /**
     * Proxies {@link ConversationModule#getView()}.
     */
    public static ChatContract.ChatRoomView<Message> provideMessageBox(ConversationModule instance) {
      return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatContract.ChatRoomView<Message> get() {
      // Each call asks the module again; the factory keeps no copy of the view.
      return provideMessageBox(module);
    }
  }
