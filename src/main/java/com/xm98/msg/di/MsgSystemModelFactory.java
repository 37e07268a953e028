/*
 * Dagger factory for the system-message model: get() fetches a MsgSystemModel from its provider
 * and passes it through MsgSystemModule.provideSystemModel, which returns it unchanged. The result
 * is null-checked, with a NullPointerException on failure. The static provideSystemModelChecked
 * does the same for a caller that already has both objects.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.model.MsgSystemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgSystemModelFactory implements Factory<SystemMsgContract.Model> {
  private final MsgSystemModule module;

  private final Provider<MsgSystemModel> modelProvider;

  public MsgSystemModelFactory(MsgSystemModule module, Provider<MsgSystemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MsgSystemModelFactory create(MsgSystemModule module,
      Provider<MsgSystemModel> modelProvider) {
    return new MsgSystemModelFactory(module, modelProvider);
  }

  public static SystemMsgContract.Model provideSystemModelChecked(MsgSystemModule instance,
      MsgSystemModel model) {
    return Preconditions.checkNotNull(instance.provideSystemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SystemMsgContract.Model get() {
    return provideSystemModelChecked(module, modelProvider.get());
  }
}
