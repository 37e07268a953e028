/*
 * Fills two fields of a HomePartyOfficialFragment. One provider supplies the presenter, which goes
 * through the BaseFragment injector. The other supplies a DummyInjectField value, which goes
 * through BaseKtListFragmentInjector. The constructor and create only keep both providers, and
 * every injectMembers call asks each provider for a value.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.HomePartyOfficialPresenter;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePartyOfficialFragmentMembersInjector implements MembersInjector<HomePartyOfficialFragment> {
  private final Provider<HomePartyOfficialPresenter> presenterProvider;

  /**
   * Provides the value that injectKtComponent writes into the fragment during injection.
   */
  private final Provider<DummyInjectField> coreProvider;

  public HomePartyOfficialFragmentMembersInjector(
      Provider<HomePartyOfficialPresenter> presenterProvider,
      Provider<DummyInjectField> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<HomePartyOfficialFragment> create(
      Provider<HomePartyOfficialPresenter> presenterProvider,
      Provider<DummyInjectField> coreProvider) {
    return new HomePartyOfficialFragmentMembersInjector(presenterProvider, coreProvider);
  }

  @Override
  public void injectMembers(HomePartyOfficialFragment instance) {
    // The presenter is written first and the list component second, with a new get() from each
    // provider per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, coreProvider.get());
  }
}
