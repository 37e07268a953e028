/*
 * Supplies the SearchView<MusicBean> binding by calling MusicSearchModule.provideView on every
 * get. The static provideMusicSearchSource can be called directly with a module.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicSearchSourceFactory implements Factory<SearchContract.SearchView<MusicBean>> {
  private final MusicSearchModule module;

  public MusicSearchSourceFactory(MusicSearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.SearchView<MusicBean> get() {
    return provideMusicSearchSource(module);
  }

  public static MusicSearchSourceFactory create(MusicSearchModule module) {
    return new MusicSearchSourceFactory(module);
  }

  // Rejects a null result from the module with a NullPointerException.
  public static SearchContract.SearchView<MusicBean> provideMusicSearchSource(MusicSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
