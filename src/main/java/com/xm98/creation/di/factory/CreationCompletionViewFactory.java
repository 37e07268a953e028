/*
 * Exposes the PlaceholderContract.PlaceholderView that a CompletionModule returns from getView,
 * passing it through a non-null check on every get().
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationCompletionViewFactory implements Factory<PlaceholderContract.PlaceholderView> {
  private final CompletionModule module;

  public CreationCompletionViewFactory(CompletionModule module) {
    this.module = module;
  }

  public static CreationCompletionViewFactory create(CompletionModule module) {
    return new CreationCompletionViewFactory(module);
  }

  /**
   * No caching happens here: each call reads getView afresh and throws NullPointerException if it
   * yields null.
   */
  public static PlaceholderContract.PlaceholderView provideView(CompletionModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceholderContract.PlaceholderView get() {
    return provideView(module);
  }
}
