/*
 * Implements MsgSystemComponent with Dagger, so that a MsgSystemActivity receives a
 * MsgSystemPresenter. The Builder requires a MsgSystemModule and the AppComponent, and build()
 * throws if either is missing. initialize builds a cached MsgSystemModel from the AppComponent's
 * repository manager, Gson and Application. The module exposes it as SystemMsgContract.Model and
 * supplies the system-message list view, and both go with the error handler into a cached
 * presenter. injectActivity sets that presenter, so every injection through one component shares
 * the same presenter, model and view.
 */
package com.xm98.msg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.di.MsgSystemModule;
import com.xm98.msg.di.SystemListFactory;
import com.xm98.msg.model.MsgSystemModel;
import com.xm98.msg.model.MsgSystemModelFactory;
import com.xm98.msg.presenter.MsgSystemPresenter;
import com.xm98.msg.presenter.MsgSystemPresenterFactory;
import com.xm98.msg.ui.activity.MsgSystemActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMsgSystemComponent implements MsgSystemComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MsgSystemModel> msgSystemModel;

  private Provider<SystemMsgContract.Model> msgSystemModelProvider;

  private Provider<SystemMsgContract.View> msgSystemView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<MsgSystemPresenter> msgSystemPresenter;

  private DaggerMsgSystemComponent(
      MsgSystemModule msgSystemModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(msgSystemModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: the AppComponent adapters first, then the model, its
   * binding and the view, and the presenter last, since each factory takes earlier fields as
   * arguments.
   */
  private void initialize(
      final MsgSystemModule msgSystemModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Cached so that the binding below always wraps the same MsgSystemModel.
    this.msgSystemModel =
        DoubleCheck.provider(
            MsgSystemModelFactory.create(
                repositoryManager, gson, application));
    // Fully qualified because the model-package MsgSystemModelFactory imported above has the same
    // simple name as this module-package factory that binds the interface.
    this.msgSystemModelProvider =
        DoubleCheck.provider(
            com.xm98.msg.di.MsgSystemModelFactory.create(
                msgSystemModuleParam, msgSystemModel));
    // The view is obtained from the MsgSystemModule and cached, so the presenter and any later
    // get() see one view object.
    this.msgSystemView = DoubleCheck.provider(SystemListFactory.create(msgSystemModuleParam));
    // Not cached: each get() fetches the error handler from the AppComponent again.
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    // Cached, so the first get() constructs the presenter and every later injection reuses it.
    this.msgSystemPresenter =
        DoubleCheck.provider(
            MsgSystemPresenterFactory.create(
                msgSystemModelProvider,
                msgSystemView,
                errorHandler));
  }

  @Override
  public void injectActivity(MsgSystemActivity activity) {
    injectMsgSystemActivity(activity);
  }

  /**
   * Sets the activity's mPresenter through the base activity's members injector and returns the
   * same instance.
   */
  private MsgSystemActivity injectMsgSystemActivity(
      MsgSystemActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, msgSystemPresenter.get());
    return instance;
  }

  /**
   * Each setter rejects null immediately, so an explicit null fails here and not in build().
   */
  public static final class Builder {
    private MsgSystemModule msgSystemModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder msgSystemModule(MsgSystemModule msgSystemModule) {
      this.msgSystemModule = Preconditions.checkNotNull(msgSystemModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() names the missing class if either input was never set, which guarantees that
     * initialize always receives both.
     */
    public MsgSystemComponent build() {
      Preconditions.checkBuilderRequirement(msgSystemModule, MsgSystemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMsgSystemComponent(msgSystemModule, appComponent);
    }
  }

  /**
   * Each adapter reads from the AppComponent on every call and rejects a null result with the
   * given message.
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
}
