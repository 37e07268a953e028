/*
 * Builds MsgModel for Dagger: construct it with the repository manager, then write gson and
 * application through MsgModel_MembersInjector. get() keeps no instance, so each call produces a
 * new model and pulls fresh values from all three providers.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MsgModelFactory implements dagger.internal.Factory<MsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MsgModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does only the construction step, so gson and application stay null unless set afterwards.
   */
  public static MsgModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgModel(repositoryManager);
  }

  @Override
  public MsgModel get() {
    // Injection follows construction because the injector needs an existing instance.
    MsgModel instance = newInstance(repositoryManagerProvider.get());
    MsgModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MsgModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
