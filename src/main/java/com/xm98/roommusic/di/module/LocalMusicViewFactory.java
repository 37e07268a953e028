/*
 * Supplies the LocalMusicPresenter2 binding: each get pulls a LocalMusicModel from the held
 * provider and passes it to LocalMusicModule.providePresenter. Whether the model is fresh or
 * shared therefore depends on the provider given to create.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.contract.LocalMusicContract;
import com.xm98.roommusic.model.LocalMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LocalMusicViewFactory implements Factory<LocalMusicContract.LocalMusicPresenter2> {
  private final LocalMusicModule module;

  private final Provider<LocalMusicModel> localMusicModelProvider;

  public LocalMusicViewFactory(LocalMusicModule module,
      Provider<LocalMusicModel> localMusicModelProvider) {
    this.module = module;
    this.localMusicModelProvider = localMusicModelProvider;
  }

  @Override
  public LocalMusicContract.LocalMusicPresenter2 get() {
    // The model provider is read on every call, and this class caches nothing.
    return provideLocalMusicView(module, localMusicModelProvider.get());
  }

  public static LocalMusicViewFactory create(LocalMusicModule module,
      Provider<LocalMusicModel> localMusicModelProvider) {
    return new LocalMusicViewFactory(module, localMusicModelProvider);
  }

  public static LocalMusicContract.LocalMusicPresenter2 provideLocalMusicView(LocalMusicModule instance,
      LocalMusicModel localMusicModel) {
    // A null presenter from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providePresenter(localMusicModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
