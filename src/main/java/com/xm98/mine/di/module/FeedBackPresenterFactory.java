/*
 * Dagger factory for the AccountModel binding of FeedBackModule. Each get pulls a FeedBackModel
 * from its provider and returns whatever the module's provide method gives back.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AccountContract;
import com.xm98.mine.model.FeedBackModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class FeedBackPresenterFactory implements Factory<AccountContract.AccountModel> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackPresenterFactory(FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FeedBackPresenterFactory create(FeedBackModule module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackPresenterFactory(module, modelProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message if the module returns null, so
   * consumers of AccountModel never receive null.
   */
  public static AccountContract.AccountModel provideFeedBackPresenterInstance(FeedBackModule module,
      FeedBackModel model) {
    return checkNotNull(module.provideFeedBackPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountContract.AccountModel get() {
    // The provider is called each time, so reuse of the model depends on how it is scoped.
    return provideFeedBackPresenterInstance(module, modelProvider.get());
  }
}
