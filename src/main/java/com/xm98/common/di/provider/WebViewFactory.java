/*
 * Serves the WebContract.View that WebModule received at construction, reading it through
 * provideView on every get().
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the WebContract view from WebModule.
 */
public final class WebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return proxyProvideView(module);
  }

  public static WebViewFactory create(WebModule module) {
    return new WebViewFactory(module);
  }

  public static WebContract.View proxyProvideView(WebModule instance) {
    // A WebModule built with a null view fails here with a NullPointerException and this message
    // on the first get().
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
