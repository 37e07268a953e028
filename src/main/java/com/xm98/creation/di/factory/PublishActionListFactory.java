/*
 * Hands the typed publish-action view held by a PublishActionSelectModule to the injection graph.
 * get() delegates to the static provideView, which reads the module's view getter and throws a
 * NullPointerException with the shown message when it is null. The module is fixed at
 * construction, so each call returns what that getter holds.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.bean.PublishAction;
import com.xm98.creation.contract.PublishActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishActionListFactory implements Factory<PublishActionContract.PublishActionView<PublishAction>> {
  private final PublishActionSelectModule module;

  public PublishActionListFactory(PublishActionSelectModule module) {
    this.module = module;
  }

  public static PublishActionListFactory create(PublishActionSelectModule module) {
    return new PublishActionListFactory(module);
  }

  public static PublishActionContract.PublishActionView<PublishAction> provideView(PublishActionSelectModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishActionContract.PublishActionView<PublishAction> get() {
    return provideView(module);
  }
}
