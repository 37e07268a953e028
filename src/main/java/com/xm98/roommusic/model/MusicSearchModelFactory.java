package com.xm98.roommusic.model;

import com.jess.arms.d.k_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MusicSearchModel through its constructor only; there are no injected fields.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicSearchModelFactory implements Factory<MusicSearchModel> {
  private final Provider<k_2> appManagerProvider;

  public MusicSearchModelFactory(Provider<k_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MusicSearchModel get() {
    // Unscoped: each call creates a new model.
    return newInstance(appManagerProvider.get());
  }

  public static MusicSearchModelFactory create(Provider<k_2> appManagerProvider) {
    return new MusicSearchModelFactory(appManagerProvider);
  }

  public static MusicSearchModel newInstance(k_2 appManager) {
    return new MusicSearchModel(appManager);
  }
}
