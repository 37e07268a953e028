/*
 * Supplies a ChatRoomContract.ChatRoomApi by taking a ChatRoomBaseModel from modelProvider and
 * passing it through ChatRoomFragmentModule.provideModel. Each get() asks the provider and the
 * module again and keeps no instance of its own. If the module returns null, the result is a
 * NullPointerException, never a null value.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomContract;
import com.xm98.chatroom.model.ChatRoomBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatRoomBaseFactory implements Factory<ChatRoomContract.ChatRoomApi> {
  private final ChatRoomFragmentModule module;

  private final Provider<ChatRoomBaseModel> modelProvider;

  public ChatRoomBaseFactory(ChatRoomFragmentModule module,
      Provider<ChatRoomBaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomBaseFactory create(ChatRoomFragmentModule module,
      Provider<ChatRoomBaseModel> modelProvider) {
    return new ChatRoomBaseFactory(module, modelProvider);
  }

  public static ChatRoomContract.ChatRoomApi provideChatRoomBase(ChatRoomFragmentModule instance,
      ChatRoomBaseModel model) {
    // checkNotNull throws a NullPointerException with this message when provideModel returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRoomContract.ChatRoomApi get() {
    return provideChatRoomBase(module, modelProvider.get());
  }
}
