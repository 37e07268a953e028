package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;
import com.xm98.mine.contract.TaskRewardContract;
import com.xm98.mine.di.module.BindOrUnbindModelProviderFactory;
import com.xm98.mine.di.module.BindOrUnbindModule;
import com.xm98.mine.di.module.BindOrUnbindViewFactory;
import com.xm98.mine.model.BindOrUnbindModel;
import com.xm98.mine.model.BindOrUnbindModelFactory;
import com.xm98.mine.presenter.BindOrUnbindPresenter;
import com.xm98.mine.presenter.BindOrUnbindPresenterFactory;
import com.xm98.mine.ui.activity.BindOrUnbindActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Dagger component implementation that injects {@link BindOrUnbindActivity}. */
public final class BindOrUnbindComponentImpl implements BindOrUnbindComponent {
  private Provider<k_2> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BindOrUnbindModel> bindOrUnbindModelProvider;

  private Provider<TaskRewardContract.TaskRewardModel> bindOrUnbindApiProvider;

  private Provider<TaskRewardContract.TaskRewardView> bindOrUnbindRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f_2> appManagerProvider;

  private Provider<BindOrUnbindPresenter> bindOrUnbindPresenterProvider;

  /**
   * Private so that instances come only from Builder.build(), which is handed both arguments.
   */
  private BindOrUnbindComponentImpl(BindOrUnbindModule bindOrUnbindModuleParam, a_2 appComponentParam) {

    initialize(bindOrUnbindModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The order matters: each factory receives the provider fields assigned above it. Moving a line
   * below a field it reads would pass a null field into that factory.
   */
  private void initialize(final BindOrUnbindModule bindOrUnbindModuleParam,
      final a_2 appComponentParam) {
    // These plain providers call appComponentParam only when get() is invoked, not here, so
    // building the component does not touch the app-level objects yet.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model needs the image loader, Gson and Application providers, so those three must be
    // assigned first.
    this.bindOrUnbindModelProvider = f.l.f_2.b(BindOrUnbindModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.bindOrUnbindApiProvider = f.l.f_2.b(BindOrUnbindModelProviderFactory.create(bindOrUnbindModuleParam, bindOrUnbindModelProvider));
    this.bindOrUnbindRepositoryProvider = f.l.f_2.b(BindOrUnbindViewFactory.create(bindOrUnbindModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is created last because it consumes both module-derived providers and three
    // app-level providers.
    this.bindOrUnbindPresenterProvider = f.l.f_2.b(BindOrUnbindPresenterFactory.create(bindOrUnbindApiProvider, bindOrUnbindRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BindOrUnbindActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is read through its provider at inject time, so injecting a second activity goes
   * through the same wrapped provider.
   */
  private BindOrUnbindActivity injectActivity(BindOrUnbindActivity instance) {
    com.jess.arms.base.c_2.a(instance, bindOrUnbindPresenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component must be supplied before build() is called. build()
   * passes each of them to f.l.p.a before constructing the component.
   */
  public static final class Builder {
    private BindOrUnbindModule bindOrUnbindModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder bindOrUnbindModule(BindOrUnbindModule bindOrUnbindModule) {
      this.bindOrUnbindModule = f.l.p.a(bindOrUnbindModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }


    public BindOrUnbindComponent build() {
      f.l.p.a(bindOrUnbindModule, BindOrUnbindModule.class);
      f.l.p.a(appComponent, a_2.class);
      return new BindOrUnbindComponentImpl(bindOrUnbindModule, appComponent);
    }
  }

  /**
   * Each app-level provider below only forwards to one accessor of a_2. The message passed with
   * the result refers to a null return from that accessor.
   */
  private static class AppManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return f.l.p.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return f.l.p.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return f.l.p.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
