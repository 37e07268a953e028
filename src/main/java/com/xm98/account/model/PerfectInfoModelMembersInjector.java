/*
 * Dagger member injector that assigns Gson, Application and UploadModel into the matching
 * package-private fields of a PerfectInfoModel.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.common.model.UploadModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PerfectInfoModelMembersInjector implements MembersInjector<PerfectInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UploadModel> uploadModelProvider;

  public PerfectInfoModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<UploadModel> uploadModelProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.uploadModelProvider = uploadModelProvider;
  }

  public static MembersInjector<PerfectInfoModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<UploadModel> uploadModelProvider) {
    return new PerfectInfoModelMembersInjector(gsonProvider, applicationProvider, uploadModelProvider);
  }

  @Override
  public void injectMembers(PerfectInfoModel instance) {
    // Order is Gson, Application, UploadModel, the same as PerfectInfoModelFactory.get(); each
    // call draws new values from the providers.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUploadModel(instance, uploadModelProvider.get());
  }

  /**
   * Each static setter is marked with the full name of the field it writes, and the factory calls
   * them one by one after constructing the model.
   */
  @InjectedFieldSignature("com.xm98.account.model.PerfectInfoModel.mGson")
  public static void injectGson(PerfectInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.xm98.account.model.PerfectInfoModel.mApplication")
  public static void injectApplication(PerfectInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * mUploadModel is the field the model's avatar-upload paths call submitImage on, and the model's
   * onDestroy does not clear it.
   */
  @InjectedFieldSignature("com.xm98.account.model.PerfectInfoModel.mUploadModel")
  public static void injectUploadModel(PerfectInfoModel instance, UploadModel uploadModel) {
    instance.mUploadModel = uploadModel;
  }
}
