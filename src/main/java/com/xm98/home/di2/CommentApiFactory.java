/*
 * Provides the CommentContract.CommentView that CommentModule.getView() returns, the view type
 * CommentDialogPresenter's constructor asks for.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.CommentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the view stored in CommentModule.
 */
public final class CommentApiFactory implements Factory<CommentContract.CommentView> {
  private final CommentModule module;

  public CommentApiFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentContract.CommentView get() {
    return proxyProvideView(module);
  }

  public static CommentApiFactory create(CommentModule module) {
    return new CommentApiFactory(module);
  }

  /**
   * Null from getView() is rejected here with a NullPointerException rather than reaching the
   * presenter.
   */
  public static CommentContract.CommentView proxyProvideView(CommentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
