/*
 * Dagger factory that constructs a PerfectInfoModel from the repository manager and then injects
 * its Gson, Application and UploadModel fields.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.model.UploadModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInfoModelFactory implements Factory<PerfectInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UploadModel> uploadModelProvider;

  public PerfectInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  @Override
  public PerfectInfoModel get() {
    // Fields are filled after construction, so mUploadModel is still null inside the constructor
    // and is set before get() returns; the avatar-upload paths call submitImage on it.
    PerfectInfoModel instance = newPerfectInfoModel(repositoryManagerProvider.get());
    PerfectInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    PerfectInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    // A fresh UploadModel is requested from its provider on each get(), alongside fresh Gson and
    // Application values.
    PerfectInfoModelMembersInjector.injectUploadModel(instance, uploadModelProvider.get());
    return instance;
  }

  public static PerfectInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<UploadModel> uploadModelProvider) {
    return new PerfectInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, uploadModelProvider);
  }

  /**
   * Constructor-only helper: a model from here has no UploadModel and needs its members injected
   * before any avatar upload.
   */
  public static PerfectInfoModel newPerfectInfoModel(IRepositoryManager repositoryManager) {
    return new PerfectInfoModel(repositoryManager);
  }
}
