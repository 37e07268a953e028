/*
 * Fills the dependencies of a PublishActionSelectActivity that already exists. injectMembers
 * stores a PublishActionSelectPresenter in the BaseActivity presenter field. It then passes the
 * kotlinBaseProvider value to BaseKtListActivityInjector, the list variant of the helper.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.PublishActionSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActionSelectActivityMembersInjector implements MembersInjector<PublishActionSelectActivity> {
  private final Provider<PublishActionSelectPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public PublishActionSelectActivityMembersInjector(
      Provider<PublishActionSelectPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(PublishActionSelectActivity instance) {
    // The presenter's own fields are filled by whatever builds it, not by this class. This
    // injector only stores the finished object.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses the list helper. Its parameter type must accept this activity's base class.
    BaseKtListActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<PublishActionSelectActivity> create(
      Provider<PublishActionSelectPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new PublishActionSelectActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
