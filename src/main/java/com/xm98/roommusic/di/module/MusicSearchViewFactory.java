/*
 * Supplies the SearchPresenter2 binding: each get reads a MusicSearchModel from the held provider
 * and passes it to MusicSearchModule.providePresenter. Any caching of the model comes only from
 * the provider given to create.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.contract.SearchContract;
import com.xm98.roommusic.model.MusicSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicSearchViewFactory implements Factory<SearchContract.SearchPresenter2> {
  private final MusicSearchModule module;

  private final Provider<MusicSearchModel> musicSearchModelProvider;

  public MusicSearchViewFactory(MusicSearchModule module,
      Provider<MusicSearchModel> musicSearchModelProvider) {
    this.module = module;
    this.musicSearchModelProvider = musicSearchModelProvider;
  }

  @Override
  public SearchContract.SearchPresenter2 get() {
    // The model provider is read on every call, so an unmemoized provider yields a new model each
    // time.
    return provideMusicSearchView(module, musicSearchModelProvider.get());
  }

  public static MusicSearchViewFactory create(MusicSearchModule module,
      Provider<MusicSearchModel> musicSearchModelProvider) {
    return new MusicSearchViewFactory(module, musicSearchModelProvider);
  }

  public static SearchContract.SearchPresenter2 provideMusicSearchView(MusicSearchModule instance,
      MusicSearchModel musicSearchModel) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(musicSearchModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
