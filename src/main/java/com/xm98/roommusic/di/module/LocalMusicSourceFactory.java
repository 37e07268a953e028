/*
 * Supplies the LocalMusicView<MusicBean> binding by calling LocalMusicModule.provideView on each
 * get. The static provideLocalMusicSource does the work, so it can also be used without a factory
 * instance.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.LocalMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LocalMusicSourceFactory implements Factory<LocalMusicContract.LocalMusicView<MusicBean>> {
  private final LocalMusicModule module;

  public LocalMusicSourceFactory(LocalMusicModule module) {
    this.module = module;
  }

  @Override
  public LocalMusicContract.LocalMusicView<MusicBean> get() {
    return provideLocalMusicSource(module);
  }

  public static LocalMusicSourceFactory create(LocalMusicModule module) {
    return new LocalMusicSourceFactory(module);
  }

  // A null from provideView throws NullPointerException here rather than reaching the consumer.
  public static LocalMusicContract.LocalMusicView<MusicBean> provideLocalMusicSource(LocalMusicModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
