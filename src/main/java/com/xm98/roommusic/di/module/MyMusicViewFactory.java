/*
 * Supplies the MyMusicPresenter2 binding: each get reads a MyMusicModel from the held provider and
 * passes it to MyMusicModule.providePresenter. Sharing of the model is decided by the provider
 * given to create.
 */
package com.xm98.roommusic.di.module;

import com.xm98.roommusic.contract.MyMusicContract;
import com.xm98.roommusic.model.MyMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MyMusicViewFactory implements Factory<MyMusicContract.MyMusicPresenter2> {
  private final MyMusicModule module;

  private final Provider<MyMusicModel> myMusicModelProvider;

  public MyMusicViewFactory(MyMusicModule module,
      Provider<MyMusicModel> myMusicModelProvider) {
    this.module = module;
    this.myMusicModelProvider = myMusicModelProvider;
  }

  @Override
  public MyMusicContract.MyMusicPresenter2 get() {
    // The model provider is read on every call, and this class caches nothing.
    return provideMyMusicView(module, myMusicModelProvider.get());
  }

  public static MyMusicViewFactory create(MyMusicModule module,
      Provider<MyMusicModel> myMusicModelProvider) {
    return new MyMusicViewFactory(module, myMusicModelProvider);
  }

  public static MyMusicContract.MyMusicPresenter2 provideMyMusicView(MyMusicModule instance,
      MyMusicModel myMusicModel) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(myMusicModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
