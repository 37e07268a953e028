/*
 * Dagger factory that supplies a CircleFeedView<CircleDetail> from LoveVoiceModule's getView. It
 * relies on the same module instance that LoveVoicePresenterFactory uses for its model binding.
 */
package com.xm98.mine.di.module;

import com.xm98.common.bean.CircleDetail;
import com.xm98.mine.contract.CircleFeedContract.CircleFeedView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class CircleDetailViewFactory implements Factory<CircleFeedView<CircleDetail>> {
  private final LoveVoiceModule module;

  public CircleDetailViewFactory(LoveVoiceModule module) {
    this.module = module;
  }

  public static CircleDetailViewFactory create(LoveVoiceModule module) {
    return new CircleDetailViewFactory(module);
  }

  public static CircleFeedView<CircleDetail> provideCircleDetailView(LoveVoiceModule instance) {
    // A null result from getView raises NullPointerException with the given message instead of
    // reaching the injection site.
    return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CircleFeedView<CircleDetail> get() {
    return provideCircleDetailView(module);
  }
}
