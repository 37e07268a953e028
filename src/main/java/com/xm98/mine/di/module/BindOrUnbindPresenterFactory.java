/*
 * Dagger factory for the TaskRewardModel binding of BindOrUnbindModule. On each get it asks
 * modelProvider for a BindOrUnbindModel and routes it through the module's provide method.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.TaskRewardContract;
import com.xm98.mine.model.BindOrUnbindModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class BindOrUnbindPresenterFactory implements Factory<TaskRewardContract.TaskRewardModel> {
  private final BindOrUnbindModule module;

  private final Provider<BindOrUnbindModel> modelProvider;

  public BindOrUnbindPresenterFactory(BindOrUnbindModule module,
      Provider<BindOrUnbindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BindOrUnbindPresenterFactory create(BindOrUnbindModule module,
      Provider<BindOrUnbindModel> modelProvider) {
    return new BindOrUnbindPresenterFactory(module, modelProvider);
  }

  /**
   * This static form works without a factory instance. checkNotNull throws NullPointerException
   * with the given message if the module returns null, so null never reaches an injection site.
   */
  public static TaskRewardContract.TaskRewardModel provideBindOrUnbindPresenterInstance(
      BindOrUnbindModule module, BindOrUnbindModel model) {
    return checkNotNull(module.provideBindOrUnbindPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaskRewardContract.TaskRewardModel get() {
    // modelProvider.get runs on every call, so whether callers share one model depends on how that
    // provider is scoped.
    return provideBindOrUnbindPresenterInstance(module, modelProvider.get());
  }
}
