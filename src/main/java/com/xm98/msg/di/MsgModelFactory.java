/*
 * Dagger factory for the conversation model: get() takes a MsgModel from its provider and returns
 * it through MsgModule.provideMsgModel. That method hands the same object back, so the result is
 * the provider's model typed as ConversationContract.Model. A null result fails with
 * NullPointerException.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.ConversationContract;
import com.xm98.msg.model.MsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

  public final class MsgModelFactory implements Factory<ConversationContract.Model> {
    private final MsgModule module;

    private final Provider<MsgModel> modelProvider;

    public MsgModelFactory(MsgModule module, Provider<MsgModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
    }

    public static MsgModelFactory create(MsgModule module, Provider<MsgModel> modelProvider) {
      return new MsgModelFactory(module, modelProvider);
    }

    public static ConversationContract.Model provideMsgModelChecked(MsgModule instance,
        MsgModel model) {
      return Preconditions.checkNotNull(instance.provideMsgModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConversationContract.Model get() {
      return provideMsgModelChecked(module, modelProvider.get());
    }
  }
