/*
 * Supplies ChatRoomContract.Model by taking a ChatRoomSearchModel from the injected provider and
 * passing it through ChatRoomSearchModule.provideModel, which returns it unchanged as the contract
 * type. Each get() asks the provider again and stores nothing, so any reuse across calls has to
 * come from the provider.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.ChatRoomContract;
import com.xm98.common.model.ChatRoomSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomSearchModelFactory implements Factory<ChatRoomContract.Model> {
  private final ChatRoomSearchModule module;

  private final Provider<ChatRoomSearchModel> modelProvider;

  public ChatRoomSearchModelFactory(ChatRoomSearchModule module,
      Provider<ChatRoomSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatRoomContract.Model get() {
    // The provider is queried before the module is called, so a failure while building the model
    // surfaces here.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ChatRoomSearchModelFactory create(ChatRoomSearchModule module,
      Provider<ChatRoomSearchModel> modelProvider) {
    return new ChatRoomSearchModelFactory(module, modelProvider);
  }

  public static ChatRoomContract.Model proxyProvideModel(ChatRoomSearchModule instance,
      ChatRoomSearchModel model) {
    // A null from provideModel turns into a NullPointerException with this message, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
