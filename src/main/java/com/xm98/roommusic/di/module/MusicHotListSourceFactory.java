/*
 * Supplies the HotMusicView<MusicBean> binding by calling HotMusicModule.provideView on every get.
 * The static provideMusicHotListSource can be called directly with a module.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.HotMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MusicHotListSourceFactory implements Factory<HotMusicContract.HotMusicView<MusicBean>> {
  private final HotMusicModule module;

  public MusicHotListSourceFactory(HotMusicModule module) {
    this.module = module;
  }

  @Override
  public HotMusicContract.HotMusicView<MusicBean> get() {
    return provideMusicHotListSource(module);
  }

  public static MusicHotListSourceFactory create(HotMusicModule module) {
    return new MusicHotListSourceFactory(module);
  }

  // Rejects a null result from the module with a NullPointerException.
  public static HotMusicContract.HotMusicView<MusicBean> provideMusicHotListSource(HotMusicModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
