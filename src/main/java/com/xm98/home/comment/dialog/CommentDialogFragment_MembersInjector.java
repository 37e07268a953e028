/*
 * Gives a CommentDialog its CommentDialogPresenter once the dialog exists. injectMembers takes one
 * presenter from the held provider and passes it to injectMPresenter, which writes it into the
 * dialog's presenter field.
 */
package com.xm98.home.comment.dialog;

import com.xm98.home.presenter.CommentDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CommentDialogFragment_MembersInjector implements MembersInjector<CommentDialog> {
  private final Provider<CommentDialogPresenter> presenterProvider;

  public CommentDialogFragment_MembersInjector(Provider<CommentDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDialog> create(
      Provider<CommentDialogPresenter> presenterProvider) {
    return new CommentDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentDialog instance) {
    // The provider is asked again on every call, so whether dialogs share one presenter depends on
    // how that provider is scoped.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.xm98.home.ui.dialog.CommentDialogFragment.mPresenter")
  public static void injectMPresenter(CommentDialog instance, CommentDialogPresenter mPresenter) {
    // The field is written directly, so it must be reachable from this package and not private.
    instance.presenter = mPresenter;
  }
}
