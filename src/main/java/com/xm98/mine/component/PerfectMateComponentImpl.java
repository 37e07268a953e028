package com.xm98.mine.component;

import com.jess.arms.b.a.a_2;
import com.jess.arms.d.k_2;
import com.xm98.mine.contract.PerfectMateContract;
import com.xm98.mine.di.module.MinePresenterFactory;
import com.xm98.mine.di.module.PerfectMateModelProviderFactory;
import com.xm98.mine.di.module.PerfectMateModule;
import com.xm98.mine.model.PerfectMateModel;
import com.xm98.mine.model.PerfectMateModelFactory;
import com.xm98.mine.presenter.PerfectMatePresenter;
import com.xm98.mine.presenter.PerfectMatePresenterFactory;
import com.xm98.mine.ui.activity.PerfectMateActivity;

import javax.inject.Provider;

/** Dagger component implementation that injects {@link PerfectMateActivity}. */
public final class PerfectMateComponentImpl implements PerfectMateActivityComponent {
  private Provider<k_2> imageLoaderProvider;

  private Provider<PerfectMateModel> perfectMateModelProvider;

  private Provider<PerfectMateContract.PerfectMateModel2> perfectMateApiProvider;

  private Provider<PerfectMateContract.PerfectMateView> perfectMateRepositoryProvider;

  private Provider<PerfectMatePresenter> perfectMatePresenterProvider;

  private PerfectMateComponentImpl(PerfectMateModule perfectMateModuleParam,
      a_2 appComponentParam) {

    initialize(perfectMateModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The model provider must be assigned before the module-side provider that wraps it, and both
   * module-derived providers before the presenter.
   */
  private void initialize(final PerfectMateModule perfectMateModuleParam,
      final a_2 appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.perfectMateModelProvider = f.l.f_2.b(PerfectMateModelFactory.create(imageLoaderProvider));
    this.perfectMateApiProvider = f.l.f_2.b(PerfectMateModelProviderFactory.create(perfectMateModuleParam, perfectMateModelProvider));
    this.perfectMateRepositoryProvider = f.l.f_2.b(MinePresenterFactory.create(perfectMateModuleParam));
    // This presenter takes no error handler or app manager, unlike the other components in this
    // package.
    this.perfectMatePresenterProvider = f.l.f_2.b(PerfectMatePresenterFactory.create(perfectMateApiProvider, perfectMateRepositoryProvider));
  }

  @Override
  public void inject(PerfectMateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets only the base presenter field; no extra injector runs for this activity.
   */
  private PerfectMateActivity injectActivity(PerfectMateActivity instance) {
    com.jess.arms.base.c_2.a(instance, perfectMatePresenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component are required by build().
   */
  public static final class Builder {
    private PerfectMateModule perfectMateModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder perfectMateModule(PerfectMateModule perfectMateModule) {
      this.perfectMateModule = f.l.p.a(perfectMateModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }


    public PerfectMateActivityComponent build() {
      f.l.p.a(perfectMateModule, PerfectMateModule.class);
      f.l.p.a(appComponent, a_2.class);
      return new PerfectMateComponentImpl(perfectMateModule, appComponent);
    }
  }

  /**
   * Resolves the image loader from appComponent.j() on each get(), not at construction.
   */
  private static class ImageLoaderProvider implements Provider<k_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
