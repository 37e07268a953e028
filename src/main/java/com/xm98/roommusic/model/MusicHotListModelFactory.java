/*
 * Creates a new MusicHotListModel from the repository manager on each get. No field injection
 * follows the constructor.
 */
package com.xm98.roommusic.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicHotListModelFactory implements Factory<MusicHotListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MusicHotListModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MusicHotListModel get() {
    // Reads the repository manager provider on every call, so each model receives whatever that
    // provider returns at that moment.
    return newInstance(appManagerProvider.get());
  }

  public static MusicHotListModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MusicHotListModelFactory(appManagerProvider);
  }

  public static MusicHotListModel newInstance(IRepositoryManager appManager) {
    return new MusicHotListModel(appManager);
  }
}
