/*
 * Fills two fields of a HomePartyRecommendFragment. One provider supplies the presenter, which
 * goes through the BaseFragment injector. The other supplies a DummyInjectField value, which goes
 * through BaseKtListFragmentInjector. create and the constructor simply keep both providers, and
 * each injectMembers call pulls one value from each provider.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.HomePartyRecommendPresenter;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePartyRecommendFragmentMembersInjector implements MembersInjector<HomePartyRecommendFragment> {
  private final Provider<HomePartyRecommendPresenter> presenterProvider;

  /**
   * Provides the value that injectKtComponent writes into the fragment.
   */
  private final Provider<DummyInjectField> coreProvider;

  public HomePartyRecommendFragmentMembersInjector(
      Provider<HomePartyRecommendPresenter> presenterProvider,
      Provider<DummyInjectField> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<HomePartyRecommendFragment> create(
      Provider<HomePartyRecommendPresenter> presenterProvider,
      Provider<DummyInjectField> coreProvider) {
    return new HomePartyRecommendFragmentMembersInjector(presenterProvider, coreProvider);
  }

  @Override
  public void injectMembers(HomePartyRecommendFragment instance) {
    // The presenter is written before the list component, and each comes from its own get() on
    // every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, coreProvider.get());
  }
}
