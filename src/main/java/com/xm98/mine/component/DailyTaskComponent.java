/*
 * Builds and injects the object graph for a DailyTaskFragment. Builder collects a DailyTaskModule
 * and an AppComponent, and initialize() chains providers in dependency order: repository manager,
 * then model, contract model, view, and finally the presenter that inject() places on the
 * fragment. Each provider except the two AppComponent-backed ones is wrapped in DoubleCheck, so
 * its object is made once per component and shared.
 */
package com.xm98.mine.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.bean.DailyTaskItem;
import com.xm98.mine.contract.DailyTaskContract;
import com.xm98.mine.di.module.DailyTaskComponentFactory;
import com.xm98.mine.di.module.DailyTaskModule;
import com.xm98.mine.di.module.DayTaskPresenterFactory;
import com.xm98.mine.model.DayTaskModel;
import com.xm98.mine.model.DayTaskModelFactory;
import com.xm98.mine.presenter.DailyTaskPresenter;
import com.xm98.mine.presenter.DailyTaskPresenterFactory;
import com.xm98.mine.ui.fragment.DailyTaskFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyTaskComponent implements DailyTaskFragmentComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<DayTaskModel> dailyTaskModel;

  private Provider<DailyTaskContract.DailyTaskModel> adapterProvider;

  private Provider<DailyTaskContract.DailyTaskView<DailyTaskItem>> adapterDataProvider;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<DailyTaskPresenter> dailyTaskPresenter;

  public static Builder builder() {
    return new Builder();
  }

  private DailyTaskFragment injectFragment(DailyTaskFragment instance) {
    // The first call builds the presenter together with its model and view; later fragments
    // injected by the same component receive that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, dailyTaskPresenter.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  private DailyTaskComponent(DailyTaskModule dailyTaskModuleParam, AppComponent appComponentParam) {

    initialize(dailyTaskModuleParam, appComponentParam);
  }

  /**
   * Order matters: each factory gets the provider fields as they stand at that moment, so moving a
   * line above the one assigning its dependency would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DailyTaskModule dailyTaskModuleParam, final AppComponent appComponentParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck keeps the first object its inner factory returns, so the model is created at
    // most once per component.
    this.dailyTaskModel = DoubleCheck.provider(DayTaskModelFactory.create(repositoryManager));
    this.adapterProvider = DoubleCheck.provider(DayTaskPresenterFactory.create(dailyTaskModuleParam, dailyTaskModel));
    this.adapterDataProvider = DoubleCheck.provider(DailyTaskComponentFactory.create(dailyTaskModuleParam));
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The presenter is built from the contract model, the view and the error handler; its first
    // get() creates the whole chain beneath it.
    this.dailyTaskPresenter = DoubleCheck.provider(DailyTaskPresenterFactory.create(adapterProvider, adapterDataProvider, rxErrorHandler));
  }

  @Override
  public void inject(DailyTaskFragment fragment) {
    injectFragment(fragment);
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws a NullPointerException with this message if the AppComponent returns
      // null, so null never reaches the factories.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private DailyTaskModule dailyTaskModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dailyTaskModule(DailyTaskModule dailyTaskModule) {
      // Null is rejected immediately; a setter that is never called is caught only in build().
      this.dailyTaskModule = Preconditions.checkNotNull(dailyTaskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was skipped, before any provider exists.
     */
    public DailyTaskFragmentComponent build() {
      Preconditions.checkBuilderRequirement(dailyTaskModule, DailyTaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DailyTaskComponent(dailyTaskModule, appComponent);
    }
  }
}
