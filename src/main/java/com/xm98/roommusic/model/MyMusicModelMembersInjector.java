/*
 * Sets mApplication on an existing MyMusicModel. injectMembers reads the provider once per call,
 * and MyMusicModelFactory calls the static setter directly after construction.
 */
package com.xm98.roommusic.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MyMusicModelMembersInjector implements MembersInjector<MyMusicModel> {
  private final Provider<Application> applicationProvider;

  public MyMusicModelMembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(MyMusicModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static MembersInjector<MyMusicModel> create(
      Provider<Application> applicationProvider) {
    return new MyMusicModelMembersInjector(applicationProvider);
  }

  // Assigns the field directly, so mApplication must stay visible to this package; the annotation
  // names the target field.
  @InjectedFieldSignature("com.xm98.roommusic.model.MyMusicModel.mApplication")
  public static void injectApplication(MyMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
