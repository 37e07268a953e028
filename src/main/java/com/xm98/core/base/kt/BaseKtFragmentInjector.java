/*
 * Dagger members injector for BaseKtFragment. injectMembers gets a presenter from its provider and
 * sets it through the base fragment injector, then gets a DummyInjectField and assigns it to the
 * fragment's unUse field. Both providers are called on every injection, so their scoping decides
 * whether instances are shared. create is a static equivalent of the constructor.
 */
package com.xm98.core.base.kt;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseKtFragmentInjector<P extends IPresenter> implements MembersInjector<BaseKtFragment<P>> {
  /**
   * Queried once per injectMembers call; each injected fragment receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<P> presenterProvider;

  private final Provider<DummyInjectField> ktComponentProvider;

  public BaseKtFragmentInjector(Provider<P> presenterProvider,
      Provider<DummyInjectField> ktComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.ktComponentProvider = ktComponentProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseKtFragment<P>> create(
      Provider<P> presenterProvider, Provider<DummyInjectField> ktComponentProvider) {
    return new BaseKtFragmentInjector<P>(presenterProvider, ktComponentProvider);
  }

  @Override
  public void injectMembers(BaseKtFragment<P> instance) {
    // The presenter goes through the library's own fragment injector, so its assignment follows
    // the base fragment's rules.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectKtComponent(instance, ktComponentProvider.get());
  }

  /**
   * The annotation names the field this method writes; the field must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.xm98.core.base.kt.BaseKtFragment.unUse")
  public static <P extends IPresenter> void injectKtComponent(BaseKtFragment<P> instance,
      DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
