/*
 * Builds the object graph that gives a BindOrUnbindActivity its presenter. The Builder collects a
 * BindOrUnbindModule and an AppComponent, and build() checks both before calling the private
 * constructor, which runs initialize(). initialize() wires a chain of providers: app-level values
 * from AppComponent feed the model factory, and the module plus that model feed the
 * TaskRewardModel and TaskRewardView providers. Those two, with the error handler, Application and
 * AppManager, feed the presenter factory. inject() pulls the presenter from the end of the chain,
 * and every link except the AppComponent forwarders is cached by DoubleCheck once per component.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.TaskRewardContract;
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
  /**
   * Forwards to appComponent.repositoryManager() and is passed first to BindOrUnbindModelFactory,
   * ahead of the Gson and Application providers.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BindOrUnbindModel> bindOrUnbindModelProvider;

  /**
   * Scoped provider of the TaskRewardModel, built from the module and the scoped model provider;
   * it is the presenter factory's first input.
   */
  private Provider<TaskRewardContract.TaskRewardModel> bindOrUnbindApiProvider;

  /**
   * Scoped provider of the TaskRewardView, taken from the module alone; it is the presenter
   * factory's second input.
   */
  private Provider<TaskRewardContract.TaskRewardView> bindOrUnbindRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindOrUnbindPresenter> bindOrUnbindPresenterProvider;

  /**
   * Private, so build() is the only way in, and it runs only after every builder requirement has
   * passed.
   */
  private BindOrUnbindComponentImpl(BindOrUnbindModule bindOrUnbindModuleParam, AppComponent appComponentParam) {

    initialize(bindOrUnbindModuleParam, appComponentParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because each factory receives the field values as they
   * stand at that moment. The AppComponent forwarders come first, then the model, then the model
   * and view, and the presenter last. Assigning the presenter earlier would hand null providers to
   * its factory.
   */
  private void initialize(final BindOrUnbindModule bindOrUnbindModuleParam,
      final AppComponent appComponentParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider makes get() run the factory only on the first call and return the
    // cached model afterwards, so one model lives as long as this component.
    this.bindOrUnbindModelProvider = dagger.internal.DoubleCheck.provider(BindOrUnbindModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module instance is used here and on the next line only; it is not kept in a field of
    // this component.
    this.bindOrUnbindApiProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.BindOrUnbindPresenterFactory.create(bindOrUnbindModuleParam, bindOrUnbindModelProvider));
    this.bindOrUnbindRepositoryProvider = dagger.internal.DoubleCheck.provider(BindOrUnbindViewFactory.create(bindOrUnbindModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is the root of the graph. A second inject() on the same component gets the
    // same presenter instance, because this provider is scoped.
    this.bindOrUnbindPresenterProvider = dagger.internal.DoubleCheck.provider(BindOrUnbindPresenterFactory.create(bindOrUnbindApiProvider, bindOrUnbindRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BindOrUnbindActivity activity) {
    injectActivity(activity);
  }

  private BindOrUnbindActivity injectActivity(BindOrUnbindActivity instance) {
    // This get() is what first builds the presenter, and through it the model and view; build()
    // itself creates none of them, since DoubleCheck providers are lazy.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bindOrUnbindPresenterProvider.get());
    return instance;
  }

  /**
   * Both the module and the app component must be supplied before build() is called. build()
   * passes each of them to dagger.internal.Preconditions.a before constructing the component.
   */
  public static final class Builder {
    private BindOrUnbindModule bindOrUnbindModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException right here when given null, so the error surfaces
     * at the setter rather than in build(). Calling the setter again replaces the earlier value.
     */
    public Builder bindOrUnbindModule(BindOrUnbindModule bindOrUnbindModule) {
      this.bindOrUnbindModule = dagger.internal.Preconditions.checkNotNull(bindOrUnbindModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class when a
     * setter was never called. Each successful call returns a new component with its own cached
     * instances.
     */
    public BindOrUnbindComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(bindOrUnbindModule, BindOrUnbindModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindOrUnbindComponentImpl(bindOrUnbindModule, appComponent);
    }
  }

  /**
   * Each app-level provider below only forwards to one accessor of AppComponent. The message passed with
   * the result refers to a null return from that accessor.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.appManager() on every get(). This provider is not wrapped in DoubleCheck,
     * so nothing is cached here.
     */
    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads appComponent.rxErrorHandler() on each call and throws a NullPointerException with the
     * given message if it returns null.
     */
    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads appComponent.application() on each call; this provider is shared by the model factory
     * and the presenter factory.
     */
    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads appComponent.gson() on each call; only the model factory takes this provider.
     */
    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns appComponent.repositoryManager(), so this provider never returns null; a null result
     * throws instead.
     */
    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
