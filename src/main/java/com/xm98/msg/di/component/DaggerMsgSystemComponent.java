package com.xm98.msg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;
import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.di.MsgSystemModule;
import com.xm98.msg.di.module.MsgSystemModuleFactory;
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

/**
 * Dagger component for the system message screen.
 */
public final class DaggerMsgSystemComponent implements MsgSystemComponent {
  private Provider<k_2> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MsgSystemModel> msgSystemModel;

  private Provider<SystemMsgContract.Model> msgSystemModelProvider;

  private Provider<SystemMsgContract.View> msgSystemView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<MsgSystemPresenter> msgSystemPresenter;

  private DaggerMsgSystemComponent(
      MsgSystemModule msgSystemModuleParam, com.jess.arms.b.a.a_2 appComponent) {

    initialize(msgSystemModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies come first; the model, module output, view and presenter are memoised so each
   * exists once per component.
   */
  private void initialize(
      final MsgSystemModule msgSystemModuleParam, final com.jess.arms.b.a.a_2 appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.msgSystemModel =
        DoubleCheck.b(
            MsgSystemModelFactory.create(
                repositoryManager, gson, application));
    this.msgSystemModelProvider =
        DoubleCheck.b(
            MsgSystemModuleFactory.create(
                msgSystemModuleParam, msgSystemModel));
    // The view comes from the module, which must already hold the screen that will show the list.
    this.msgSystemView = DoubleCheck.b(SystemListFactory.create(msgSystemModuleParam));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    // The presenter is memoised, so every injection from this component gets the same one.
    this.msgSystemPresenter =
        DoubleCheck.b(
            MsgSystemPresenterFactory.create(
                msgSystemModelProvider,
                msgSystemView,
                errorHandler));
  }

  @Override
  public void injectActivity(MsgSystemActivity activity) {
    injectMsgSystemActivity(activity);
  }

  private MsgSystemActivity injectMsgSystemActivity(
      MsgSystemActivity instance) {
    // Sets the presenter on the activity through the base class setter.
    com.jess.arms.base.c_2.a(instance, msgSystemPresenter.get());
    return instance;
  }

  public static final class Builder {
    private MsgSystemModule msgSystemModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder msgSystemModule(MsgSystemModule msgSystemModule) {
      this.msgSystemModule = Preconditions.a(msgSystemModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.a(appComponent);
      return this;
    }

    /**
     * Both inputs must be set, otherwise this throws naming the missing type.
     */
    public MsgSystemComponent build() {
      Preconditions.a(msgSystemModule, MsgSystemModule.class);
      Preconditions.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerMsgSystemComponent(msgSystemModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider
      implements Provider<k_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      // A null from the parent throws at get time with this message.
      return Preconditions.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider
      implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ApplicationProvider
      implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
