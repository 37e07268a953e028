/*
 * Fills two members of a CategoryListActivity: the presenter through BaseActivity_MembersInjector,
 * then a DummyInjectField value through BaseKtListActivityInjector, the list variant of the helper
 * injector. Both providers are kept from construction and read only when injectMembers runs.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.CategoryListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryListActivity_MembersInjector implements MembersInjector<CategoryListActivity> {
  private final Provider<CategoryListPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public CategoryListActivity_MembersInjector(Provider<CategoryListPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<CategoryListActivity> create(
      Provider<CategoryListPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new CategoryListActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(CategoryListActivity instance) {
    // If presenter.get() throws, the following line never runs, so the DummyInjectField value is
    // left unset on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtListActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
