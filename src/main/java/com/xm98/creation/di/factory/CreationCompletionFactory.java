/*
 * Builds a PlaceholderContract.PlaceholderModel from a CreationCompletionModel. get() obtains the
 * model from modelProvider and passes it, with the CompletionModule kept at construction, to
 * provideModel. provideModel calls asCompletionModel and null-checks the result.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.PlaceholderContract;
import com.xm98.creation.model.CreationCompletionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationCompletionFactory implements Factory<PlaceholderContract.PlaceholderModel> {
  private final CompletionModule module;

  private final Provider<CreationCompletionModel> modelProvider;

  public CreationCompletionFactory(CompletionModule module, Provider<CreationCompletionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreationCompletionFactory create(CompletionModule module, Provider<CreationCompletionModel> modelProvider) {
    return new CreationCompletionFactory(module, modelProvider);
  }

  /**
   * Static so the binding can run without a factory instance; a null from asCompletionModel throws
   * NullPointerException carrying the message shown.
   */
  public static PlaceholderContract.PlaceholderModel provideModel(CompletionModule instance, CreationCompletionModel model) {
    return Preconditions.checkNotNull(instance.asCompletionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceholderContract.PlaceholderModel get() {
    return provideModel(module, modelProvider.get());
  }
}
