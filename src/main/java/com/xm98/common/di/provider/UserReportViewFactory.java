/*
 * Serves the SubmitContract.View held by UserReportModule; each get() reads it again through
 * provideView, and the constructor and create() only store the module.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.SubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the SubmitContract view from UserReportModule.
 */
public final class UserReportViewFactory implements Factory<SubmitContract.View> {
  private final UserReportModule module;

  public UserReportViewFactory(UserReportModule module) {
    this.module = module;
  }

  @Override
  public SubmitContract.View get() {
    return proxyProvideView(module);
  }

  public static UserReportViewFactory create(UserReportModule module) {
    return new UserReportViewFactory(module);
  }

  public static SubmitContract.View proxyProvideView(UserReportModule instance) {
    // If the module holds a null view, this throws a NullPointerException with the message on the
    // first get().
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
