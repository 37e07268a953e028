/*
 * Supplies CommentDialogPresenter objects to Dagger by taking a comment model and a comment view
 * from their providers and passing them to the constructor. No fields are injected afterwards, so
 * newInstance and get() yield equivalent presenters.
 */
package com.xm98.home.presenter;

import com.xm98.home.contract.CommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDialogPresenterFactory implements Factory<CommentDialogPresenter> {
  private final Provider<CommentContract.CommentModel2> modelProvider;

  private final Provider<CommentContract.CommentView> viewProvider;

  public CommentDialogPresenterFactory(
      Provider<CommentContract.CommentModel2> modelProvider,
      Provider<CommentContract.CommentView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentDialogPresenter get() {
    // Each call builds a new presenter, asking both providers once.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CommentDialogPresenterFactory create(
      Provider<CommentContract.CommentModel2> modelProvider,
      Provider<CommentContract.CommentView> viewProvider) {
    return new CommentDialogPresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Use this to build a presenter by hand when a model and view are already available.
   */
  public static CommentDialogPresenter newInstance(
      CommentContract.CommentModel2 model, CommentContract.CommentView view) {
    return new CommentDialogPresenter(model, view);
  }
}
