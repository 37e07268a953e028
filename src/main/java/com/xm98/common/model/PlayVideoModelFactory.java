/*
 * Creates PlayVideoModel objects for Dagger. get() constructs the model with the repository
 * manager from armsProvider and then fills the gson and application fields in that order via
 * PlayVideoModelMembersInjector's static methods. A new model is built on every call because the
 * factory holds no instance.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayVideoModelFactory implements Factory<PlayVideoModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayVideoModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PlayVideoModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PlayVideoModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; gson and application remain unset here.
   */
  public static PlayVideoModel createPlayVideoModel(IRepositoryManager appManager) {
    return new PlayVideoModel(appManager);
  }

  @Override
  public PlayVideoModel get() {
    PlayVideoModel instance = createPlayVideoModel(armsProvider.get());
    PlayVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
    PlayVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
