/*
 * Dagger factory for the CircleFeedModel binding of LoveVoiceModule. get pulls a LoveVoiceModel
 * from its provider and returns what the module's bindModel makes of it.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.CircleFeedContract.CircleFeedModel;
import com.xm98.mine.model.LoveVoiceModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class LoveVoicePresenterFactory implements Factory<CircleFeedModel> {
  private final LoveVoiceModule module;

  private final Provider<LoveVoiceModel> modelProvider;

  public LoveVoicePresenterFactory(LoveVoiceModule module, Provider<LoveVoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LoveVoicePresenterFactory create(LoveVoiceModule module,
      Provider<LoveVoiceModel> modelProvider) {
    return new LoveVoicePresenterFactory(module, modelProvider);
  }

  /**
   * Static entry point needing no factory instance. checkNotNull throws NullPointerException with
   * the given message if bindModel returns null.
   */
  public static CircleFeedModel provideLoveVoicePresenter(LoveVoiceModule instance,
      LoveVoiceModel loveVoiceModel) {
    return checkNotNull(instance.bindModel(loveVoiceModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CircleFeedModel get() {
    // A fresh provider call is made on each get; reuse of the model depends on that provider's
    // scope.
    return provideLoveVoicePresenter(module, modelProvider.get());
  }
}
