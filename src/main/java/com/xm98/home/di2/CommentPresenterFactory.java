/*
 * Turns a CommentModel into the CommentContract.CommentModel2 binding by handing it to
 * CommentModule.provideModel; CommentModel2 is the model type CommentDialogPresenter's constructor
 * takes, and the CommentModel comes from an injected Provider rather than being built here.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.CommentContract;
import com.xm98.home.model.CommentModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided CommentModel to CommentModule.
 */
public final class CommentPresenterFactory implements Factory<CommentContract.CommentModel2> {
  private final CommentModule module;

  private final Provider<CommentModel> modelProvider;

  public CommentPresenterFactory(CommentModule module, Provider<CommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is consulted on every get(), so whether callers share one CommentModel depends on
   * how that provider is scoped.
   */
  @Override
  public CommentContract.CommentModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static CommentPresenterFactory create(CommentModule module, Provider<CommentModel> modelProvider) {
    return new CommentPresenterFactory(module, modelProvider);
  }

  public static CommentContract.CommentModel2 provideModel(CommentModule instance, CommentModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
