/*
 * Injects a WebActivity by taking a presenter from the held provider and handing it to the base
 * activity injector, which sets the activity's presenter field; no other field is set.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.WebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebPresenter> webPresenterProvider;

  public WebActivity_MembersInjector(Provider<WebPresenter> webPresenterProvider) {
    this.webPresenterProvider = webPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<WebPresenter> webPresenterProvider) {
    return new WebActivity_MembersInjector(webPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // get() is called on each injection, so whether activities share one presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
  }
}
