package com.xm98.roommusic.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MusicHotListModel through its constructor only; there are no injected fields.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicHotListModelFactory implements Factory<MusicHotListModel> {
  private final Provider<k_2> appManagerProvider;

  public MusicHotListModelFactory(Provider<k_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MusicHotListModel get() {
    // Unscoped: each call creates a new model.
    return newInstance(appManagerProvider.get());
  }

  public static MusicHotListModelFactory create(Provider<k_2> appManagerProvider) {
    return new MusicHotListModelFactory(appManagerProvider);
  }

  public static MusicHotListModel newInstance(k_2 appManager) {
    return new MusicHotListModel(appManager);
  }
}
