/*
 * Builds a LocalMusicModel in two steps. First its constructor runs with the repository manager,
 * and then mGson and mApplication are set through the static setters in
 * LocalMusicModelMembersInjector. Each get makes a new model and reads each of the three providers
 * once, so sharing of the Gson or Application depends on the providers given to create.
 */
package com.xm98.roommusic.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LocalMusicModelFactory implements Factory<LocalMusicModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocalMusicModelFactory(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalMusicModel get() {
    // The constructor runs first and the fields are set only after it returns, so the constructor
    // cannot use the Gson or Application from this factory.
    LocalMusicModel instance = newInstance(appManagerProvider.get());
    LocalMusicModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Gson is set before Application; if either provider throws, the instance is not returned.
    LocalMusicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LocalMusicModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LocalMusicModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  // Builds the model with only the repository manager; no fields are set, so use get when the Gson
  // and Application must be present.
  public static LocalMusicModel newInstance(IRepositoryManager appManager) {
    return new LocalMusicModel(appManager);
  }
}
