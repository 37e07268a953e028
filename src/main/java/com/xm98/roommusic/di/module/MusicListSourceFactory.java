/*
 * Supplies the MusicListView<MusicBean> binding by calling MusicListModule.provideView on every
 * get. The static provideMusicListSource can be used directly with a module instance.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.MusicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicListSourceFactory implements Factory<MusicListContract.MusicListView<MusicBean>> {
  private final MusicListModule module;

  public MusicListSourceFactory(MusicListModule module) {
    this.module = module;
  }

  @Override
  public MusicListContract.MusicListView<MusicBean> get() {
    return provideMusicListSource(module);
  }

  public static MusicListSourceFactory create(MusicListModule module) {
    return new MusicListSourceFactory(module);
  }

  // Rejects a null result from the module with a NullPointerException.
  public static MusicListContract.MusicListView<MusicBean> provideMusicListSource(MusicListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
