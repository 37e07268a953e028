/*
 * Dagger factory that returns the TaskRewardView held by BindOrUnbindModule. Every get yields the
 * same object the module was built with.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.TaskRewardContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class BindOrUnbindViewFactory implements Factory<TaskRewardContract.TaskRewardView> {
  private final BindOrUnbindModule module;

  public BindOrUnbindViewFactory(BindOrUnbindModule module) {
    this.module = module;
  }

  public static BindOrUnbindViewFactory create(BindOrUnbindModule module) {
    return new BindOrUnbindViewFactory(module);
  }

  public static TaskRewardContract.TaskRewardView provideBindOrUnbindViewInstance(
      BindOrUnbindModule module) {
    // If the module was constructed with a null view, injection fails here with
    // NullPointerException instead of passing null on.
    return checkNotNull(module.provideBindOrUnbindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaskRewardContract.TaskRewardView get() {
    return provideBindOrUnbindViewInstance(module);
  }
}
