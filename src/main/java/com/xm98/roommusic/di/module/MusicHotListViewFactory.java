/*
 * Supplies the HotMusicPresenter binding: each get reads a MusicHotListModel from the held
 * provider and hands it to HotMusicModule.providePresenter. Caching, if any, comes only from the
 * provider passed to create.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.contract.HotMusicContract;
import com.xm98.roommusic.model.MusicHotListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicHotListViewFactory implements Factory<HotMusicContract.HotMusicPresenter> {
  private final HotMusicModule module;

  private final Provider<MusicHotListModel> musicHotListModelProvider;

  public MusicHotListViewFactory(HotMusicModule module,
      Provider<MusicHotListModel> musicHotListModelProvider) {
    this.module = module;
    this.musicHotListModelProvider = musicHotListModelProvider;
  }

  @Override
  public HotMusicContract.HotMusicPresenter get() {
    // Reads the model provider on every call, so an unmemoized provider yields a new model each
    // time.
    return provideMusicHotListView(module, musicHotListModelProvider.get());
  }

  public static MusicHotListViewFactory create(HotMusicModule module,
      Provider<MusicHotListModel> musicHotListModelProvider) {
    return new MusicHotListViewFactory(module, musicHotListModelProvider);
  }

  public static HotMusicContract.HotMusicPresenter provideMusicHotListView(HotMusicModule instance,
      MusicHotListModel musicHotListModel) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(musicHotListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
