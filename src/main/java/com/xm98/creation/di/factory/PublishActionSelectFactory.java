/*
 * Supplies the publish action model to the injection graph as the contract's model interface.
 * get() first asks the provider for a concrete PublishActionSelectModel, then passes it with the
 * module to provideModel. provideModel runs the module's binding method and turns a null result
 * into a NullPointerException with the shown message.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.bean.PublishAction;
import com.xm98.creation.contract.PublishActionContract;
import com.xm98.creation.model.PublishActionSelectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishActionSelectFactory implements Factory<PublishActionContract.PublishActionModel> {
  private final PublishActionSelectModule module;

  private final Provider<PublishActionSelectModel> modelProvider;

  public PublishActionSelectFactory(PublishActionSelectModule module, Provider<PublishActionSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PublishActionSelectFactory create(PublishActionSelectModule module, Provider<PublishActionSelectModel> modelProvider) {
    return new PublishActionSelectFactory(module, modelProvider);
  }

  public static PublishActionContract.PublishActionModel provideModel(PublishActionSelectModule instance, PublishActionSelectModel model) {
    return Preconditions.checkNotNull(instance.asPublishActionSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishActionContract.PublishActionModel get() {
    // The provider is queried before the module method runs, so each get() binds whatever model
    // instance that provider yields at that moment.
    return provideModel(module, modelProvider.get());
  }
}
