/*
 * Creates a new MusicSearchModel from the repository manager on each get. No field injection
 * follows the constructor.
 */
package com.xm98.roommusic.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicSearchModelFactory implements Factory<MusicSearchModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MusicSearchModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MusicSearchModel get() {
    // Reads the repository manager provider on every call; no instance is cached here.
    return newInstance(appManagerProvider.get());
  }

  public static MusicSearchModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MusicSearchModelFactory(appManagerProvider);
  }

  public static MusicSearchModel newInstance(IRepositoryManager appManager) {
    return new MusicSearchModel(appManager);
  }
}
