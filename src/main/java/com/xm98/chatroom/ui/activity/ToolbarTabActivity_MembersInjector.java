/*
 * Injector for any ToolbarTabActivity subtype. It keeps a provider of the presenter type P,
 * resolves it with get() when injectMembers runs, and stores the result in the base presenter slot
 * through BaseActivity_MembersInjector.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.ToolbarTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarTabActivity_MembersInjector<P extends ToolbarTabPresenter> implements MembersInjector<ToolbarTabActivity<P>> {
  private final Provider<P> presenterProvider;

  public ToolbarTabActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends ToolbarTabPresenter> MembersInjector<ToolbarTabActivity<P>> create(
      Provider<P> presenterProvider) {
    return new ToolbarTabActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(ToolbarTabActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
