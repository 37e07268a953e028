/*
 * Exposes the PublishView that a PublishModule returns from getView, with a non-null check applied
 * on each get().
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationPublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationPublishViewFactory implements Factory<CreationPublishContract.PublishView> {
  private final PublishModule module;

  public CreationPublishViewFactory(PublishModule module) {
    this.module = module;
  }

  public static CreationPublishViewFactory create(PublishModule module) {
    return new CreationPublishViewFactory(module);
  }

  /**
   * Usable without a factory instance; a null getView result throws NullPointerException rather
   * than being handed to the requester.
   */
  public static CreationPublishContract.PublishView provideView(PublishModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationPublishContract.PublishView get() {
    return provideView(module);
  }
}
