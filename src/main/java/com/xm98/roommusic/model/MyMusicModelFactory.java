/*
 * Builds a MyMusicModel: the constructor gets the repository manager, and then only mApplication
 * is set through MyMusicModelMembersInjector. Every get makes a new model, so the DoubleCheck
 * wrapper in the component is what makes it shared there.
 */
package com.xm98.roommusic.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MyMusicModelFactory implements Factory<MyMusicModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public MyMusicModelFactory(Provider<IRepositoryManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyMusicModel get() {
    // The constructor runs before mApplication is set, so it cannot use the Application supplied
    // here.
    MyMusicModel instance = newInstance(appManagerProvider.get());
    MyMusicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyMusicModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new MyMusicModelFactory(appManagerProvider, applicationProvider);
  }

  // Sets no fields, so a model from this method has no Application from this factory.
  public static MyMusicModel newInstance(IRepositoryManager appManager) {
    return new MyMusicModel(appManager);
  }
}
