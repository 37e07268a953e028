/*
 * Supplies TextContract2.View by returning the view held by a ShareModule, through the static
 * proxyProvideView that get() also calls.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TextContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewFactory implements Factory<TextContract2.View> {
  private final ShareModule module;

  public ShareViewFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public TextContract2.View get() {
    return proxyProvideView(module);
  }

  public static ShareViewFactory create(ShareModule module) {
    return new ShareViewFactory(module);
  }

  public static TextContract2.View proxyProvideView(ShareModule instance) {
    // If the module holds a null view, this throws a NullPointerException at request time rather
    // than at construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
