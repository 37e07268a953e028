/*
 * Dagger members injector for BaseKtActivity. injectMembers gets a presenter from its provider and
 * sets it through the base activity injector, then gets a DummyInjectField and assigns it to the
 * activity's unUse field. Both providers are called on every injection, so their scoping decides
 * whether instances are shared. create is a static equivalent of the constructor.
 */
package com.xm98.core.base.kt;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseKtActivityInjector<P extends IPresenter> implements MembersInjector<BaseKtActivity<P>> {
  /**
   * Queried once per injectMembers call; each injected activity receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<P> presenterProvider;

  private final Provider<DummyInjectField> ktComponentProvider;

  public BaseKtActivityInjector(Provider<P> presenterProvider,
      Provider<DummyInjectField> ktComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.ktComponentProvider = ktComponentProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseKtActivity<P>> create(
      Provider<P> presenterProvider, Provider<DummyInjectField> ktComponentProvider) {
    return new BaseKtActivityInjector<P>(presenterProvider, ktComponentProvider);
  }

  @Override
  public void injectMembers(BaseKtActivity<P> instance) {
    // The presenter goes through the library's own injector, so its assignment to mPresenter
    // follows the base activity's rules.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectKtComponent(instance, ktComponentProvider.get());
  }

  /**
   * The annotation names the field this method writes; the field must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.xm98.core.base.kt.BaseKtActivity.unUse")
  public static <P extends IPresenter> void injectKtComponent(BaseKtActivity<P> instance,
      DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
