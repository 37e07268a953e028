/*
 * Supplies the MyMusicView binding by calling MyMusicModule.provideView on every get. The static
 * provideMyMusicSource can be called without a factory instance.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.contract.MyMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MyMusicSourceFactory implements Factory<MyMusicContract.MyMusicView> {
  private final MyMusicModule module;

  public MyMusicSourceFactory(MyMusicModule module) {
    this.module = module;
  }

  @Override
  public MyMusicContract.MyMusicView get() {
    return provideMyMusicSource(module);
  }

  public static MyMusicSourceFactory create(MyMusicModule module) {
    return new MyMusicSourceFactory(module);
  }

  // Rejects a null result from the module with a NullPointerException.
  public static MyMusicContract.MyMusicView provideMyMusicSource(MyMusicModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
