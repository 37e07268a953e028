/*
 * Implements MsgComponent with Dagger, so that a MsgFragment receives a MsgPresenter. The Builder
 * requires a MsgModule and the AppComponent. initialize feeds the AppComponent's repository
 * manager, Gson and Application into a cached MsgModel. The module exposes that model as
 * ConversationContract.Model and supplies the Conversation list view, and both go into a cached
 * MsgPresenter together with the error handler. injectFragment sets that presenter on the
 * fragment, so one component instance always hands out the same presenter, model and view.
 */
package com.xm98.msg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.msg.contract.ConversationContract;
import com.xm98.msg.di.ConversationListFactory;
import com.xm98.msg.di.MsgModule;
import com.xm98.msg.model.MsgModel;
import com.xm98.msg.model.MsgModelFactory;
import com.xm98.msg.presenter.MsgPresenter;
import com.xm98.msg.presenter.MsgPresenterFactory;
import com.xm98.msg.ui.fragment.MsgFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.rong.imlib.model.Conversation;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMsgComponent implements MsgComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MsgModel> msgModel;

  private Provider<ConversationContract.Model> msgModelProvider;

  private Provider<ConversationContract.View<Conversation>> conversationView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<MsgPresenter> msgPresenter;

  private DaggerMsgComponent(MsgModule msgModuleParam, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(msgModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each factory call needs the providers created
   * before it to be non-null already.
   */
  private void initialize(final MsgModule msgModuleParam, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Cached so that the module binding, and therefore the presenter, works with a single MsgModel
    // for each component.
    this.msgModel =
        DoubleCheck.provider(
            MsgModelFactory.create(repositoryManager, gson, application));
    // Fully qualified because the model-package MsgModelFactory imported above has the same simple
    // name as this module-package factory.
    this.msgModelProvider =
        DoubleCheck.provider(
            com.xm98.msg.di.MsgModelFactory.create(msgModuleParam, msgModel));
    // The list view is obtained from the MsgModule and cached, so it is the same object on every
    // get().
    this.conversationView = DoubleCheck.provider(ConversationListFactory.create(msgModuleParam));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.msgPresenter =
        DoubleCheck.provider(
            MsgPresenterFactory.create(
                msgModelProvider, conversationView, errorHandler));
  }

  @Override
  public void injectFragment(MsgFragment fragment) {
    injectMsgFragment(fragment);
  }

  /**
   * Uses the base fragment's members injector, matching the fragment target, where the other
   * components in this package use the base activity's.
   */
  private MsgFragment injectMsgFragment(MsgFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, msgPresenter.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build() throws, naming the class, if either module
   * or AppComponent was never supplied.
   */
  public static final class Builder {
    private MsgModule msgModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder msgModule(MsgModule msgModule) {
      this.msgModule = Preconditions.checkNotNull(msgModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MsgComponent build() {
      Preconditions.checkBuilderRequirement(msgModule, MsgModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMsgComponent(msgModule, appComponent);
    }
  }

  /**
   * This component needs only four app-wide objects, so it has only four adapters. None of them
   * caches, and each re-reads the AppComponent and rejects a null result.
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
