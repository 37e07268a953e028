package com.xm98.core.base.kt;

import com.jess.arms.base.c_2;
import com.xm98.core.base.BaseListPresenter;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

/**
 * Injects a list activity whose presenter must be a BaseListPresenter of the same item type T.
 */
@SuppressWarnings("ALL")
public final class BaseKtListActivityInjector<T, P extends BaseListPresenter<T, ?, ?>> implements g_2<BaseKtListActivity<T, P>> {
  private final Provider<P> presenterProvider;

  private final Provider<DummyInjectField> ktComponentProvider;

  /**
   * Each provider is called again on every injection.
   */
  public BaseKtListActivityInjector(Provider<P> presenterProvider,
      Provider<DummyInjectField> ktComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.ktComponentProvider = ktComponentProvider;
  }

  public static <T, P extends BaseListPresenter<T, ?, ?>> g_2<BaseKtListActivity<T, P>> create(
      Provider<P> presenterProvider, Provider<DummyInjectField> ktComponentProvider) {
    return new BaseKtListActivityInjector<T, P>(presenterProvider, ktComponentProvider);
  }

  @Override
  public void a(BaseKtListActivity<T, P> instance) {
    c_2.a(instance, presenterProvider.get());
    injectKtComponent(instance, ktComponentProvider.get());
  }

  /**
   * The annotation names the field that this method fills.
   */
  @i_2("com.xm98.core.base.kt.BaseKtListActivity.unUse")
  public static <T, P extends BaseListPresenter<T, ?, ?>> void injectKtComponent(
      BaseKtListActivity<T, P> instance, DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
