/*
 * Implements ConversationComponent with Dagger, so that a ConversationActivity receives a
 * ConversationPresenter. The Builder collects a ConversationModule, a UserOperationModule and the
 * AppComponent, and build() rejects any of them left unset. The constructor then wires the whole
 * Provider graph once in initialize. App-wide objects are read from the AppComponent through small
 * adapter providers. The presenter combines the chat model, the module's message-box view, the
 * error handler and a UserOperationPresenter. It is cached, so every injection through one
 * component instance gets the same presenter.
 */
package com.xm98.msg.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.common.di.provider.UserOperationModelFactory;
import com.xm98.common.di.provider.UserOperationViewFactory;
import com.xm98.common.model.UserOperationModel;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.common.presenter.UserOperationPresenterFactory;
import com.xm98.msg.contract.ChatContract;
import com.xm98.msg.di.ConversationModule;
import com.xm98.msg.di.ConversationModuleFactory;
import com.xm98.msg.di.MessageBoxFactory;
import com.xm98.msg.model.ConversationModel;
import com.xm98.msg.model.ConversationModelFactory;
import com.xm98.msg.presenter.ConversationPresenter;
import com.xm98.msg.presenter.ConversationPresenterFactory;
import com.xm98.msg.ui.activity.ConversationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.rong.imlib.model.Message;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConversationComponent implements ConversationComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<ConversationModel> conversationModel;

  private Provider<ChatContract.ChatModel> conversationModelProvider;

  private Provider<ChatContract.ChatRoomView<Message>> conversationView;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<UserOperationModel> userOperationModel;

  private Provider<TargetUserContract.Model> userOperationSource;

  private Provider<TargetUserContract.View> userOperationViewSource;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<UserOperationPresenter> userOperationPresenter;

  private Provider<ConversationPresenter> conversationPresenter;

  private DaggerConversationComponent(
      ConversationModule conversationModule,
      UserOperationModule userOperationModule,
      com.jess.arms.di.component.AppComponent appComponent) {

    initialize(conversationModule, userOperationModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field must be assigned before any factory that takes it as an
   * argument, since a field not yet assigned would pass null to that factory instead of a
   * provider.
   */
  private void initialize(
      final ConversationModule conversationModule,
      final UserOperationModule userOperationModule,
      final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first ConversationModel it builds, so the module binding below and,
    // through it, the presenter share one model for each component instance.
    this.conversationModel =
        DoubleCheck.provider(
            ConversationModelFactory.create(
                repositoryManager, gson, application));
    // The module adapts the concrete ConversationModel to the ChatContract.ChatModel interface the
    // presenter expects, and that binding is cached as well.
    this.conversationModelProvider =
        DoubleCheck.provider(
            ConversationModuleFactory.create(
                conversationModule, conversationModel));
    // The view comes from the ConversationModule instance itself, which is one reason the builder
    // insists on that module. Caching makes repeated get() calls return the same view object.
    this.conversationView =
        DoubleCheck.provider(MessageBoxFactory.create(conversationModule));
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    // Unlike the conversation model, the user-operation model, its bindings and its presenter are
    // not wrapped in DoubleCheck, so every get() on these providers builds new objects.
    this.userOperationModel =
        com.xm98.common.model.UserOperationModelFactory.create(
            repositoryManager, gson, application);
    // Fully qualified names keep the model-package UserOperationModelFactory apart from the
    // module-package class imported under the same simple name, which is used here.
    this.userOperationSource =
        UserOperationModelFactory.create(userOperationModule, userOperationModel);
    this.userOperationViewSource = UserOperationViewFactory.create(userOperationModule);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Needs the user-operation model and view plus the AppComponent's error handler, Application,
    // image loader and app manager. It is passed to the conversation presenter factory as a
    // provider, not as an instance.
    this.userOperationPresenter =
        UserOperationPresenterFactory.create(
            userOperationSource,
            userOperationViewSource,
            errorHandler,
            application,
            imageLoader,
            appManager);
    // Cached, so the first get() builds the presenter together with its model and view, and every
    // later injection through this component reuses them.
    this.conversationPresenter =
        DoubleCheck.provider(
            ConversationPresenterFactory.create(
                conversationModelProvider,
                conversationView,
                errorHandler,
                userOperationPresenter));
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  /**
   * Sets the activity's mPresenter field through the base activity's members injector. The first
   * call here triggers the construction of the cached chain.
   */
  private ConversationActivity injectConversationActivity(
      ConversationActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, conversationPresenter.get());
    return instance;
  }

  /**
   * Each setter rejects null at once. build() throws if any of the three inputs was never set,
   * naming the missing class, so a half-built component cannot exist.
   */
  public static final class Builder {
    private ConversationModule conversationModule;

    private UserOperationModule userOperationModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder conversationModule(ConversationModule conversationModule) {
      this.conversationModule = Preconditions.checkNotNull(conversationModule);
      return this;
    }

    public Builder userOperationModule(UserOperationModule userOperationModule) {
      this.userOperationModule = Preconditions.checkNotNull(userOperationModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ConversationComponent build() {
      Preconditions.checkBuilderRequirement(conversationModule, ConversationModule.class);
      Preconditions.checkBuilderRequirement(userOperationModule, UserOperationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerConversationComponent(conversationModule, userOperationModule, appComponent);
    }
  }

  /**
   * Each adapter reads its object from the AppComponent on every get() and caches nothing. A null
   * return fails at once with the given message, not later where the object is used.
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
   * In this component the image loader and the app manager below reach only the user-operation
   * presenter.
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
