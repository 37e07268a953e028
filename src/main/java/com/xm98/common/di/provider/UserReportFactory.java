/*
 * Produces SubmitContract.Model: get() takes a UserReportModel from modelProvider and passes it
 * through UserReportModule.provideModel, which returns it unchanged. Nothing is cached, so each
 * get() asks modelProvider again.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.SubmitContract;
import com.xm98.common.model.UserReportModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SubmitContract.Model built from UserReportModel via UserReportModule.
 */
public final class UserReportFactory implements Factory<SubmitContract.Model> {
  private final UserReportModule module;

  private final Provider<UserReportModel> modelProvider;

  public UserReportFactory(UserReportModule module, Provider<UserReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static UserReportFactory create(UserReportModule module, Provider<UserReportModel> modelProvider) {
    return new UserReportFactory(module, modelProvider);
  }

  public static SubmitContract.Model proxyProvideModel(UserReportModule instance, UserReportModel model) {
    // A null from provideModel becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
