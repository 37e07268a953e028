/*
 * Builds MsgInteractionModel for Dagger by constructing it with the repository manager and then
 * filling gson and application through MsgInteractionModel_MembersInjector. Nothing is cached, so
 * every get() yields a separate model with values freshly taken from the providers.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MsgInteractionModelFactory implements dagger.internal.Factory<MsgInteractionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MsgInteractionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MsgInteractionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MsgInteractionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so a model obtained only from here has null gson and application.
   */
  public static MsgInteractionModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgInteractionModel(repositoryManager);
  }

  @Override
  public MsgInteractionModel get() {
    // The model must exist before the injector can write its fields.
    MsgInteractionModel instance = newInstance(repositoryManagerProvider.get());
    MsgInteractionModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MsgInteractionModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
