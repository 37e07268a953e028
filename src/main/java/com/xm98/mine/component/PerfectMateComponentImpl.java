/*
 * Builds the graph that injects a PerfectMateActivity with its presenter. The Builder collects a
 * PerfectMateModule and an AppComponent, and initialize() wires one chain. The repository manager
 * from AppComponent feeds the model; the module and that model feed the PerfectMateModel2
 * provider; the module alone supplies the view; and both feed the presenter. Only the repository
 * manager is read from AppComponent, and every link after it is scoped with DoubleCheck.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.PerfectMateContract;
import com.xm98.mine.di.module.MinePresenterFactory;
import com.xm98.mine.di.module.PerfectMateModule;
import com.xm98.mine.model.PerfectMateModel;
import com.xm98.mine.model.PerfectMateModelFactory;
import com.xm98.mine.presenter.PerfectMatePresenter;
import com.xm98.mine.presenter.PerfectMatePresenterFactory;
import com.xm98.mine.ui.activity.PerfectMateActivity;

import javax.inject.Provider;

/** Dagger component implementation that injects {@link PerfectMateActivity}. */
public final class PerfectMateComponentImpl implements PerfectMateActivityComponent {
  /**
   * The only AppComponent value this graph uses; the model factory takes it as its sole input.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<PerfectMateModel> perfectMateModelProvider;

  private Provider<PerfectMateContract.PerfectMateModel2> perfectMateApiProvider;

  private Provider<PerfectMateContract.PerfectMateView> perfectMateRepositoryProvider;

  private Provider<PerfectMatePresenter> perfectMatePresenterProvider;

  private PerfectMateComponentImpl(PerfectMateModule perfectMateModuleParam,
      AppComponent appComponentParam) {

    initialize(perfectMateModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final PerfectMateModule perfectMateModuleParam,
      final AppComponent appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The model depends only on the repository manager; it takes no Gson or Application provider.
    this.perfectMateModelProvider = dagger.internal.DoubleCheck.provider(PerfectMateModelFactory.create(imageLoaderProvider));
    // Scoped PerfectMateModel2 built from the module and the scoped model.
    this.perfectMateApiProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.PerfectMatePresenterFactory.create(perfectMateModuleParam, perfectMateModelProvider));
    this.perfectMateRepositoryProvider = dagger.internal.DoubleCheck.provider(MinePresenterFactory.create(perfectMateModuleParam));
    // The presenter takes just the model and view providers; it gets no error handler or
    // AppManager.
    this.perfectMatePresenterProvider = dagger.internal.DoubleCheck.provider(PerfectMatePresenterFactory.create(perfectMateApiProvider, perfectMateRepositoryProvider));
  }

  @Override
  public void inject(PerfectMateActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get() builds the whole chain; later inject() calls on this component reuse the same
   * presenter.
   */
  private PerfectMateActivity injectActivity(PerfectMateActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, perfectMatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PerfectMateModule perfectMateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException immediately when given null; calling it again replaces the
     * stored module.
     */
    public Builder perfectMateModule(PerfectMateModule perfectMateModule) {
      this.perfectMateModule = dagger.internal.Preconditions.checkNotNull(perfectMateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws an IllegalStateException naming the module or AppComponent if either setter was never
     * called.
     */
    public PerfectMateActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(perfectMateModule, PerfectMateModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PerfectMateComponentImpl(perfectMateModule, appComponent);
    }
  }

  /**
   * Resolves the image loader from appComponent.repositoryManager() on each get(), not at construction.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws a NullPointerException with the given message, so the model factory
      // never receives null from this provider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
