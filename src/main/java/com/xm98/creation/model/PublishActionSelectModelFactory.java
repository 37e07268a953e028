/*
 * Builds PublishActionSelectModel through constructor injection followed by field injection:
 * newInstance receives an IRepositoryManager, then get() assigns Gson and Application using
 * PublishActionSelectModelMembersInjector's static setters. The three providers are stored at
 * construction and resolved once per get() call.
 */
package com.xm98.creation.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishActionSelectModelFactory implements Factory<PublishActionSelectModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PublishActionSelectModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishActionSelectModel get() {
    // The object must exist before its fields can be written, so construction comes before both
    // setters.
    PublishActionSelectModel instance = newInstance(managerProvider.get());
    PublishActionSelectModelMembersInjector.injectGson(instance, gsonProvider.get());
    PublishActionSelectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PublishActionSelectModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PublishActionSelectModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static PublishActionSelectModel newInstance(IRepositoryManager repositoryManager) {
    // Assigns no fields; a model built here alone has mGson and mApplication left as the
    // constructor set them.
    return new PublishActionSelectModel(repositoryManager);
  }
}
