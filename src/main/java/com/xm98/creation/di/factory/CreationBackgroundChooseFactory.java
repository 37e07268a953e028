/*
 * Supplies a CreationBackgroundContract.BackgroundModel on request. get() pulls a
 * CreationBackgroundChooseModel from modelProvider and passes it, with the BackgroundChooseModule
 * held since construction, to provideModel. provideModel calls the module's
 * asBackgroundChooseModel and rejects a null result. The static create and provideModel let
 * callers build the factory, or run the binding, without an existing instance.
 */
package com.xm98.creation.di.factory;

import com.xm98.common.bean.CreationBackground;
import com.xm98.creation.contract.CreationBackgroundContract;
import com.xm98.creation.model.CreationBackgroundChooseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationBackgroundChooseFactory implements Factory<CreationBackgroundContract.BackgroundModel> {
  private final BackgroundChooseModule module;

  private final Provider<CreationBackgroundChooseModel> modelProvider;

  public CreationBackgroundChooseFactory(BackgroundChooseModule module, Provider<CreationBackgroundChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreationBackgroundChooseFactory create(BackgroundChooseModule module, Provider<CreationBackgroundChooseModel> modelProvider) {
    return new CreationBackgroundChooseFactory(module, modelProvider);
  }

  public static CreationBackgroundContract.BackgroundModel provideModel(BackgroundChooseModule instance, CreationBackgroundChooseModel model) {
    return Preconditions.checkNotNull(instance.asBackgroundChooseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationBackgroundContract.BackgroundModel get() {
    // Nothing is cached here: every call asks modelProvider again, so whether the same model comes
    // back depends on that provider.
    return provideModel(module, modelProvider.get());
  }
}
