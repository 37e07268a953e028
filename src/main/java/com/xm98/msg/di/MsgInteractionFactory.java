/*
 * Dagger factory for the message-list model: each get() asks the MsgInteractionModel provider for
 * a model and hands it to MsgInteractionModule.provideModel. The result is returned after a null
 * check that throws NullPointerException. The static provideMsgInteractionChecked does the same
 * work for callers that already hold a model.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.MsgListContract;
import com.xm98.msg.model.MsgInteractionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgInteractionFactory implements Factory<MsgListContract.MsgListModel> {
  private final MsgInteractionModule module;

  private final Provider<MsgInteractionModel> modelProvider;

  public MsgInteractionFactory(MsgInteractionModule module,
      Provider<MsgInteractionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MsgInteractionFactory create(MsgInteractionModule module,
      Provider<MsgInteractionModel> modelProvider) {
    return new MsgInteractionFactory(module, modelProvider);
  }

  public static MsgListContract.MsgListModel provideMsgInteractionChecked(MsgInteractionModule instance,
      MsgInteractionModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MsgListContract.MsgListModel get() {
    return provideMsgInteractionChecked(module, modelProvider.get());
  }
}
