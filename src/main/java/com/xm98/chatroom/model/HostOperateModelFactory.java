/*
 * Creates HostOperateModel objects, which ChatRoomModelFactory also consumes through its own
 * provider. newInstance runs the constructor with the repository manager. get then writes Gson and
 * Application through HostOperateModelMembersInjector's static setters. Each get resolves all
 * three providers and returns a new instance.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostOperateModelFactory implements Factory<HostOperateModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HostOperateModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static HostOperateModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HostOperateModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model returned here has only its repository manager. Gson and Application are added
   * afterwards by get.
   */
  public static HostOperateModel newInstance(IRepositoryManager repositoryManager) {
    return new HostOperateModel(repositoryManager);
  }

  @Override
  public HostOperateModel get() {
    HostOperateModel instance = newInstance(armsProvider.get());
    // These writes depend on the instance created on the previous line. Running them first is
    // impossible because there is no target yet.
    HostOperateModelMembersInjector.injectGson(instance, gsonProvider.get());
    HostOperateModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
