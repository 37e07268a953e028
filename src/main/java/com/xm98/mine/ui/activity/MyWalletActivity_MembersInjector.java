/*
 * Dagger members injector for MyWalletActivity. Its presenter type is MineWalletPresenter. Each
 * injectMembers call fetches one from the provider and passes it to the shared base-activity
 * injector to store on the activity.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.MineWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<MineWalletPresenter> presenterProvider;

  public MyWalletActivity_MembersInjector(Provider<MineWalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<MineWalletPresenter> presenterProvider) {
    return new MyWalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // The value's static type here is MineWalletPresenter, so the base presenter field must accept
    // that type.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
