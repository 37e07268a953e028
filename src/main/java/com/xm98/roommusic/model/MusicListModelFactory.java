/*
 * Builds a MusicListModel in two steps. Its constructor runs with the repository manager, and then
 * mGson and mApplication are set through the static setters in MusicListModelMembersInjector.
 * Every get returns a new model and reads each of the three providers once.
 */
package com.xm98.roommusic.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicListModelFactory implements Factory<MusicListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MusicListModelFactory(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MusicListModel get() {
    // The constructor runs before either field is set, so it cannot rely on the Gson or
    // Application supplied here.
    MusicListModel instance = newInstance(appManagerProvider.get());
    MusicListModelMembersInjector.injectGson(instance, gsonProvider.get());
    // If either provider throws, the half-built instance is dropped and not returned.
    MusicListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MusicListModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MusicListModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  // Sets no fields, so a model from this method lacks the Gson and Application that get adds.
  public static MusicListModel newInstance(IRepositoryManager appManager) {
    return new MusicListModel(appManager);
  }
}
