/*
 * Dagger members injector for BaseKtListActivity, whose presenter must be a BaseListPresenter for
 * the same item type T. injectMembers gets a presenter from its provider and sets it through the
 * base activity injector, then assigns a fresh provider value to unUse. Both providers are called
 * on every injection, so their scoping decides whether instances are shared. create is a static
 * equivalent of the constructor.
 */
package com.xm98.core.base.kt;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.BaseListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseKtListActivityInjector<T, P extends BaseListPresenter<T, ?, ?>> implements MembersInjector<BaseKtListActivity<T, P>> {
  /**
   * Queried once per injectMembers call; each injected list activity receives whatever presenter
   * the provider returns at that moment.
   */
  private final Provider<P> presenterProvider;

  private final Provider<DummyInjectField> ktComponentProvider;

  public BaseKtListActivityInjector(Provider<P> presenterProvider,
      Provider<DummyInjectField> ktComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.ktComponentProvider = ktComponentProvider;
  }

  public static <T, P extends BaseListPresenter<T, ?, ?>> MembersInjector<BaseKtListActivity<T, P>> create(
      Provider<P> presenterProvider, Provider<DummyInjectField> ktComponentProvider) {
    return new BaseKtListActivityInjector<T, P>(presenterProvider, ktComponentProvider);
  }

  @Override
  public void injectMembers(BaseKtListActivity<T, P> instance) {
    // The list presenter is stored through the plain activity injector, as BaseKtListActivity is
    // handled like any base activity for this field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectKtComponent(instance, ktComponentProvider.get());
  }

  /**
   * The annotation names the field this method writes; the field must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.xm98.core.base.kt.BaseKtListActivity.unUse")
  public static <T, P extends BaseListPresenter<T, ?, ?>> void injectKtComponent(
      BaseKtListActivity<T, P> instance, DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
