/*
 * Wires DressMineActivity's presenter from a DressMineModule and the AppComponent. The model is
 * built from repository manager, Gson and Application. The module turns that model into a
 * CommonContract.CommonModel and also supplies the CommonContract.CommonView, and these two are
 * the presenter's only inputs. DoubleCheck caches the model, repository, view and presenter once
 * per component, while the AppComponent-backed providers ask the AppComponent again on every
 * get().
 */
package com.xm98.mine.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.xm98.mine.contract.CommonContract;
import com.xm98.mine.di.module.DressMineComponentFactory;
import com.xm98.mine.di.module.DressMineModule;
import com.xm98.mine.di.module.DressMinePresenterFactory;
import com.xm98.mine.model.DressMineModel;
import com.xm98.mine.model.DressMineModelFactory;
import com.xm98.mine.presenter.DressMinePresenter;
import com.xm98.mine.ui.activity.DressMineActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDressMineComponent implements DressMineComponent {
  private Provider<DressMineModel> dressMineModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommonContract.CommonModel> repositoryProvider;

  private Provider<CommonContract.CommonView> dataSourceProvider;

  private Provider<DressMinePresenter> presenterProvider;

  // Reached only through Builder.build(), which has checked that both arguments are non-null.
  private DaggerDressMineComponent(DressMineModule dressMineModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(dressMineModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each field must be assigned before a later factory reads it, because factories receive the
  // provider objects themselves; reordering would pass null.
  @SuppressWarnings("unchecked")
  private void initialize(final DressMineModule dressMineModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.dressMineModelProvider = DoubleCheck.provider(DressMineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Despite its name, this di.module factory fills repositoryProvider with the CommonModel that
    // the module builds from the cached model.
    this.repositoryProvider = DoubleCheck.provider(DressMinePresenterFactory.create(dressMineModuleParam, dressMineModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(DressMineComponentFactory.create(dressMineModuleParam));
    // Written fully qualified because a class named DressMinePresenterFactory is also imported
    // from di.module. This one, from the presenter package, builds the presenter from repository
    // and view only.
    this.presenterProvider = DoubleCheck.provider(com.xm98.mine.presenter.DressMinePresenterFactory.create(repositoryProvider, dataSourceProvider));
  }

  @Override
  public void inject(DressMineActivity activity) {
    injectDressMineActivity(activity);
  }

  // The first call creates and caches the presenter and its dependencies; later inject calls on
  // the same component hand over that same instance.
  private DressMineActivity injectDressMineActivity(DressMineActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // build() throws IllegalStateException if either setter was skipped; the setters themselves
  // throw NullPointerException on a null argument.
  public static final class Builder {
    private DressMineModule dressMineModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder dressMineModule(DressMineModule dressMineModule) {
      this.dressMineModule = checkNotNull(dressMineModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public DressMineComponent build() {
      checkBuilderRequirement(dressMineModule, DressMineModule.class);
      checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerDressMineComponent(dressMineModule, appComponent);
    }
  }

  // Fetches Gson from the AppComponent on every get() and rejects a null result with
  // NullPointerException; the other two nested providers follow the same pattern.
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
