/*
 * Builds the objects that DressHallActivity needs from a DressHallModule and an AppComponent. The
 * Builder collects both inputs, and initialize wires the repository manager into DressHallModel.
 * The module turns that model into a DressShopModel and supplies a DressShopView, and both go into
 * DressHallPresenter. inject then puts that presenter into the activity's base presenter field.
 * Every provider except the repository one is wrapped in DoubleCheck, so each of those objects is
 * created on its first get() and then reused for the life of this component.
 */
package com.xm98.mine.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.DressShopContract;
import com.xm98.mine.di.module.DressHallComponentFactory;
import com.xm98.mine.di.module.DressHallModule;
import com.xm98.mine.model.DressHallModel;
import com.xm98.mine.model.DressHallModelFactory;
import com.xm98.mine.presenter.DressHallPresenter;
import com.xm98.mine.presenter.DressHallPresenterFactory;
import com.xm98.mine.ui.activity.DressHallActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerDressHallComponent implements DressHallComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<DressHallModel> dressHallModel;

  private Provider<DressShopContract.DressShopModel> adapterProvider;

  private Provider<DressShopContract.DressShopView> adapterDataProvider;

  private Provider<DressHallPresenter> dressHallPresenter;

  public static Builder builder() {
    return new Builder();
  }

  private DressHallActivity injectActivity(DressHallActivity instance) {
    // dressHallPresenter is cached, so a second activity injected by the same component gets the
    // same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, dressHallPresenter.get());
    return instance;
  }

  private DaggerDressHallComponent(DressHallModule dressHallModuleParam, AppComponent appComponentParam) {

    initialize(dressHallModuleParam, appComponentParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DressHallModule dressHallModuleParam,
      final AppComponent appComponentParam) {
    // The order of these lines matters because each field is passed to a factory on a later line.
    // Moving a line above the one that assigns its input would hand that factory null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.dressHallModel = DoubleCheck.provider(DressHallModelFactory.create(repositoryManager));
    this.adapterProvider = DoubleCheck.provider(com.xm98.mine.di.module.DressHallPresenterFactory.create(dressHallModuleParam, dressHallModel));
    this.adapterDataProvider = DoubleCheck.provider(DressHallComponentFactory.create(dressHallModuleParam));
    this.dressHallPresenter = DoubleCheck.provider(DressHallPresenterFactory.create(adapterProvider, adapterDataProvider));
  }

  @Override
  public void inject(DressHallActivity activity) {
    injectActivity(activity);
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every call, with no caching; a null answer throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DressHallModule dressHallModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dressHallModule(DressHallModule dressHallModule) {
      this.dressHallModule = Preconditions.checkNotNull(dressHallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one throws IllegalStateException here, before initialize
     * runs.
     */
    public DressHallComponent build() {
      Preconditions.checkBuilderRequirement(dressHallModule, DressHallModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDressHallComponent(dressHallModule, appComponent);
    }
  }
}
