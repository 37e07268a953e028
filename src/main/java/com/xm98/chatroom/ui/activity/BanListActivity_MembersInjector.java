/*
 * Fills a BanListActivity's injected members from two Dagger providers. The base presenter slot
 * gets a BanListPresenter and the hostOperatePresenter field gets a HostOperatePresenter. The
 * constructor and the create factory only store the providers; nothing is resolved until
 * injectMembers runs. That method calls get() on each provider and writes the base presenter
 * before the host presenter.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.BanListPresenter;
import com.xm98.chatroom.presenter.HostOperatePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BanListActivity_MembersInjector implements MembersInjector<BanListActivity> {
  private final Provider<BanListPresenter> banListPresenterProvider;

  private final Provider<HostOperatePresenter> hostOperatePresenterProvider;

  public BanListActivity_MembersInjector(Provider<BanListPresenter> banListPresenterProvider,
      Provider<HostOperatePresenter> hostOperatePresenterProvider) {
    this.banListPresenterProvider = banListPresenterProvider;
    this.hostOperatePresenterProvider = hostOperatePresenterProvider;
  }

  public static MembersInjector<BanListActivity> create(
      Provider<BanListPresenter> banListPresenterProvider,
      Provider<HostOperatePresenter> hostOperatePresenterProvider) {
    return new BanListActivity_MembersInjector(banListPresenterProvider, hostOperatePresenterProvider);
  }

  @Override
  public void injectMembers(BanListActivity instance) {
    // The presenter goes through the shared BaseActivity injector helper, so it lands in the same
    // slot that every activity's presenter uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, banListPresenterProvider.get());
    injectMHostPresenter(instance, hostOperatePresenterProvider.get());
  }

  /**
   * Static, so the field can be written without an injector instance. It assigns the activity's
   * hostOperatePresenter field directly, so that field cannot be private, and the annotation names
   * that exact field.
   */
  @InjectedFieldSignature("com.xm98.chatroom.ui.activity.BanListActivity.hostOperatePresenter")
  public static void injectMHostPresenter(BanListActivity instance,
      HostOperatePresenter mHostPresenter) {
    instance.hostOperatePresenter = mHostPresenter;
  }
}
