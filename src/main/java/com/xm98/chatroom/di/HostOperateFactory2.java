/*
 * Provides RoomPayContract.Model by taking a HostOperateModel from its provider and passing it
 * through HostOperateModule.provideHostOperateModel, which returns it as is.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.chatroom.model.HostOperateModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HostOperateFactory2 implements Factory<RoomPayContract.Model> {
  private final HostOperateModule module;

  private final Provider<HostOperateModel> modelProvider;

  public HostOperateFactory2(HostOperateModule module,
      Provider<HostOperateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HostOperateFactory2 create(HostOperateModule module,
      Provider<HostOperateModel> modelProvider) {
    return new HostOperateFactory2(module, modelProvider);
  }

  /**
   * This static entry point takes the model directly. Preconditions.checkNotNull throws
   * NullPointerException with the given message when the module returns null.
   */
  public static RoomPayContract.Model provideHostOperateModel(HostOperateModule instance,
      HostOperateModel model) {
    return Preconditions.checkNotNull(instance.provideHostOperateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomPayContract.Model get() {
    // Each call makes a fresh provider lookup, and no model is kept by the factory.
    return provideHostOperateModel(module, modelProvider.get());
  }
}
