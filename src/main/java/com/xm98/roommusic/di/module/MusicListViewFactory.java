/*
 * Supplies the MusicListPresenter binding: each get reads a MusicListModel from the held provider
 * and passes it to MusicListModule.providePresenter. Whether models are shared is decided by the
 * provider passed to create.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.contract.MusicListContract;
import com.xm98.roommusic.model.MusicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicListViewFactory implements Factory<MusicListContract.MusicListPresenter> {
  private final MusicListModule module;

  private final Provider<MusicListModel> musicListModelProvider;

  public MusicListViewFactory(MusicListModule module,
      Provider<MusicListModel> musicListModelProvider) {
    this.module = module;
    this.musicListModelProvider = musicListModelProvider;
  }

  @Override
  public MusicListContract.MusicListPresenter get() {
    // The model provider is read on every call, and this class caches nothing.
    return provideMusicListView(module, musicListModelProvider.get());
  }

  public static MusicListViewFactory create(MusicListModule module,
      Provider<MusicListModel> musicListModelProvider) {
    return new MusicListViewFactory(module, musicListModelProvider);
  }

  public static MusicListContract.MusicListPresenter provideMusicListView(MusicListModule instance,
      MusicListModel musicListModel) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(musicListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
