/*
 * Implements MsgInteractionComponent with Dagger, so that a MsgInteractionActivity receives a
 * MsgInteractionPresenter. The Builder requires a MsgInteractionModule and the AppComponent.
 * initialize builds a cached MsgInteractionModel from the AppComponent's repository manager, Gson
 * and Application. The module exposes that model as MsgListContract.MsgListModel and supplies a
 * MsgListView of Msg. The presenter is built from these plus the app-wide error handler,
 * Application, image loader and app manager. Because it is cached, every inject() call on one
 * component instance shares one presenter, model and view.
 */
package com.xm98.msg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.msg.bean.Msg;
import com.xm98.msg.contract.MsgListContract;
import com.xm98.msg.di.MsgInteractionFactory;
import com.xm98.msg.di.MsgInteractionModule;
import com.xm98.msg.di.MsgListFactory;
import com.xm98.msg.model.MsgInteractionModel;
import com.xm98.msg.model.MsgInteractionModelFactory;
import com.xm98.msg.presenter.MsgInteractionPresenter;
import com.xm98.msg.presenter.MsgInteractionPresenterFactory;
import com.xm98.msg.ui.activity.MsgInteractionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMsgInteractionComponent implements MsgInteractionComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MsgInteractionModel> msgInteractionModel;

  private Provider<MsgListContract.MsgListModel> msgListModelProvider;

  private Provider<MsgListContract.MsgListView<Msg>> msgListView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<MsgInteractionPresenter> msgInteractionPresenter;

  private DaggerMsgInteractionComponent(MsgInteractionModule msgInteractionModuleParam,
      com.jess.arms.di.component.AppComponent appComponent) {

    initialize(msgInteractionModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is created before the factory that consumes it. Reordering these assignments
   * would hand a factory a null field instead of a provider.
   */
  private void initialize(final MsgInteractionModule msgInteractionModuleParam,
      final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // DoubleCheck keeps a single MsgInteractionModel, so the module binding built from it sees the
    // same object each time.
    this.msgInteractionModel =
        DoubleCheck.provider(
            MsgInteractionModelFactory.create(
                repositoryManager, gson, application));
    // The module turns the concrete model into the list-model interface that the presenter depends
    // on. This binding is cached too.
    this.msgListModelProvider =
        DoubleCheck.provider(
            MsgInteractionFactory.create(
                msgInteractionModuleParam, msgInteractionModel));
    // The view comes from the MsgInteractionModule, so the module must be set on the builder
    // before build().
    this.msgListView = DoubleCheck.provider(MsgListFactory.create(msgInteractionModuleParam));
    // These three adapters pass app-wide objects straight through without caching. Each get() asks
    // the AppComponent again.
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter is cached, so its first get() builds it with the current model and view, and
    // later injections reuse that instance rather than building another.
    this.msgInteractionPresenter =
        DoubleCheck.provider(
            MsgInteractionPresenterFactory.create(
                msgListModelProvider,
                msgListView,
                errorHandler,
                errorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(MsgInteractionActivity msgInteractionActivity) {
    injectMsgInteractionActivity(msgInteractionActivity);
  }

  /**
   * Sets mPresenter through the base activity's members injector. This is the point where the
   * cached presenter chain is first built.
   */
  private MsgInteractionActivity injectMsgInteractionActivity(
      MsgInteractionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, msgInteractionPresenter.get());
    return instance;
  }

  /**
   * Null is rejected in each setter, and build() throws with the missing class name if the module
   * or the AppComponent was never supplied.
   */
  public static final class Builder {
    private MsgInteractionModule msgInteractionModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder msgInteractionModule(MsgInteractionModule msgInteractionModule) {
      this.msgInteractionModule = Preconditions.checkNotNull(msgInteractionModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MsgInteractionComponent build() {
      Preconditions.checkBuilderRequirement(msgInteractionModule, MsgInteractionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMsgInteractionComponent(msgInteractionModule, appComponent);
    }
  }

  /**
   * Each adapter re-reads its object from the AppComponent on every get() and fails fast if the
   * AppComponent returns null.
   */
  private static final class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider
      implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider
      implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader and the app manager are used only as inputs to the presenter factory.
   */
  private static final class ImageLoaderProvider
      implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class AppManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
