/*
 * Factory that supplies the CircleDetailView for CircleDetail by calling
 * ProfileVoiceModule.getView on each get. A null result is thrown as a NullPointerException
 * instead of being returned. The module is fixed at construction, so every get asks the same
 * module instance.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.CircleDetail;
import com.xm98.mine.contract.CircleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCircleDetailViewFactory implements Factory<CircleDetailContract.CircleDetailView<CircleDetail>> {
  private final ProfileVoiceModule module;

  public ProvideCircleDetailViewFactory(ProfileVoiceModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailContract.CircleDetailView<CircleDetail> get() {
    return provideCircleDetailView(module);
  }

  public static ProvideCircleDetailViewFactory create(ProfileVoiceModule module) {
    return new ProvideCircleDetailViewFactory(module);
  }

  /**
   * Static form lets a caller obtain the view from a module directly, without creating a factory
   * object.
   */
  public static CircleDetailContract.CircleDetailView<CircleDetail> provideCircleDetailView(
      ProfileVoiceModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
