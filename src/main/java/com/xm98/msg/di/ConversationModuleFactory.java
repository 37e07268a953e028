/*
 * Dagger factory for the chat model binding: get() pulls a ConversationModel from its provider and
 * passes it through ConversationModule.provideModel. A null result is rejected with a
 * NullPointerException. A model is requested from the provider on every get(), so any reuse
 * depends on that provider's scope.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.ChatContract;
import com.xm98.msg.model.ConversationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationModuleFactory implements Factory<ChatContract.ChatModel> {
  private final ConversationModule module;

  private final Provider<ConversationModel> modelProvider;

  public ConversationModuleFactory(ConversationModule module,
      Provider<ConversationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ConversationModuleFactory create(ConversationModule module,
      Provider<ConversationModel> modelProvider) {
    return new ConversationModuleFactory(module, modelProvider);
  }

  public static ChatContract.ChatModel provideConversationChecked(ConversationModule instance,
      ConversationModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatContract.ChatModel get() {
    return provideConversationChecked(module, modelProvider.get());
  }
}
