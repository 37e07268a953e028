/*
 * Builds MsgSystemModel for Dagger by constructing it with the repository manager and then filling
 * gson and application through MsgSystemModel_MembersInjector. get() caches nothing, so each call
 * returns a new model with freshly provided values.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MsgSystemModelFactory implements dagger.internal.Factory<MsgSystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgSystemModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MsgSystemModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgSystemModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction only; a model made this way has null gson and application.
   */
  public static MsgSystemModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgSystemModel(repositoryManager);
  }

  @Override
  public MsgSystemModel get() {
    // Fields can only be injected once the instance exists, so construction comes first.
    MsgSystemModel instance = newInstance(repositoryManagerProvider.get());
    MsgSystemModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MsgSystemModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
