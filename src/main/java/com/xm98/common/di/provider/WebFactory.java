/*
 * Produces WebContract.Model: get() takes a WebModel from modelProvider and passes it through
 * WebModule.provideModel, which returns it as the contract type. The factory keeps no instance, so
 * every get() asks modelProvider again.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.WebContract;
import com.xm98.common.model.WebModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WebContract.Model built from WebModel via WebModule.
 */
public final class WebFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static WebFactory create(WebModule module, Provider<WebModel> modelProvider) {
    return new WebFactory(module, modelProvider);
  }

  public static WebContract.Model proxyProvideModel(WebModule instance, WebModel model) {
    // checkNotNull turns a null from provideModel into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
