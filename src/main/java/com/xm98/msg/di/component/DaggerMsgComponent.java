package com.xm98.msg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k_2;
import com.xm98.msg.contract.ConversationContract;
import com.xm98.msg.di.ConversationListFactory;
import com.xm98.msg.di.MsgModule;
import com.xm98.msg.di.module.MsgModuleFactory;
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

/**
 * Dagger component for the message fragment, wiring the conversation list model, view and
 * presenter.
 */
public final class DaggerMsgComponent implements MsgComponent {
  private Provider<k_2> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MsgModel> msgModel;

  private Provider<ConversationContract.Model> msgModelProvider;

  private Provider<ConversationContract.View<Conversation>> conversationView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<MsgPresenter> msgPresenter;

  private DaggerMsgComponent(MsgModule msgModuleParam, com.jess.arms.b.a.a_2 appComponent) {

    initialize(msgModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order; the model, view and presenter are each created at
   * most once per component.
   */
  private void initialize(final MsgModule msgModuleParam, final com.jess.arms.b.a.a_2 appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // The raw model is memoised first, then passed to the module, which exposes it as the contract
    // model.
    this.msgModel =
        DoubleCheck.b(
            MsgModelFactory.create(repositoryManager, gson, application));
    this.msgModelProvider =
        DoubleCheck.b(
            MsgModuleFactory.create(msgModuleParam, msgModel));
    // The list view comes from the module, so the presenter talks to whatever view the module was
    // given.
    this.conversationView = DoubleCheck.b(ConversationListFactory.create(msgModuleParam));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.msgPresenter =
        DoubleCheck.b(
            MsgPresenterFactory.create(
                msgModelProvider, conversationView, errorHandler));
  }

  @Override
  public void injectFragment(MsgFragment fragment) {
    injectMsgFragment(fragment);
  }

  /**
   * Sets the presenter through the fragment base class setter.
   */
  private MsgFragment injectMsgFragment(MsgFragment instance) {
    com.jess.arms.base.e_2.a(instance, msgPresenter.get());
    return instance;
  }

  public static final class Builder {
    private MsgModule msgModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder msgModule(MsgModule msgModule) {
      this.msgModule = Preconditions.a(msgModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.a(appComponent);
      return this;
    }

    /**
     * Both the module and the parent component are required; a missing one throws before
     * construction.
     */
    public MsgComponent build() {
      Preconditions.a(msgModule, MsgModule.class);
      Preconditions.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerMsgComponent(msgModule, appComponent);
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
      // Checked on every get, because the parent can return null at runtime.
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
