/*
 * Wires the chat room search screen. The builder collects a ChatRoomSearchModule and an
 * AppComponent, the constructor turns them into a graph of providers, and injection hands the
 * activity its presenter. Shared app objects come from AppComponent through small adapter
 * providers that query it on every get. The model, contract model, view and presenter are each
 * wrapped in DoubleCheck, so one of each is created per component. The presenter is built lazily,
 * on the first injection, and pulls the model chain and the view through their providers.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.contract.ChatRoomContract;
import com.xm98.common.di.provider.ChatRoomSearchModule;
import com.xm98.common.di.provider.ChatRoomSearchViewFactory;
import com.xm98.common.model.ChatRoomSearchModel;
import com.xm98.common.model.ChatRoomSearchModelFactory;
import com.xm98.common.presenter.ChatRoomSearchPresenter;
import com.xm98.common.presenter.ChatRoomSearchPresenterFactory;
import com.xm98.common.ui.activity.ChatRoomSearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerChatRoomSearchComponent implements ChatRoomSearchComponent {
  /**
   * Supplies appComponent.repositoryManager(), which the model factory takes as its first
   * argument.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatRoomSearchModel> chatRoomSearchModelProvider;

  /**
   * Exposes the ChatRoomSearchModel, through the module, as the contract's Model type that the
   * presenter depends on.
   */
  private Provider<ChatRoomContract.Model> chatRoomSearchContractProvider;

  private Provider<ChatRoomContract.View> chatRoomSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies appComponent.appManager(), an AppManager, as the presenter factory's last argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<ChatRoomSearchPresenter> chatRoomSearchPresenterProvider;

  private DaggerChatRoomSearchComponent(
      ChatRoomSearchModule chatRoomSearchModuleParam, AppComponent appComponentParam) {

    // All providers are created here, before any injection, so a component is ready to inject as
    // soon as the builder returns it.
    initialize(chatRoomSearchModuleParam, appComponentParam);
  }

  /**
   * Set both the module and the AppComponent before calling build(), which otherwise throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ChatRoomSearchModule chatRoomSearchModuleParam, final AppComponent appComponentParam) {
    // Assignment order matters because each factory below captures the provider fields as they are
    // at call time. A provider must be assigned before the factory that uses it, or that factory
    // would hold null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the first get(), so every later request on this component reuses the
    // same ChatRoomSearchModel.
    this.chatRoomSearchModelProvider =
        DoubleCheck.provider(
            ChatRoomSearchModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because a model-package class with the same simple name is imported. This
    // one takes the module and adapts the model to ChatRoomContract.Model.
    this.chatRoomSearchContractProvider =
        DoubleCheck.provider(
            com.xm98.common.di.provider.ChatRoomSearchModelFactory.create(
                chatRoomSearchModuleParam, chatRoomSearchModelProvider));
    this.chatRoomSearchViewProvider =
        DoubleCheck.provider(
            ChatRoomSearchViewFactory.create(chatRoomSearchModuleParam));
    // These two adapters cache nothing; they call AppComponent on every get.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter factory takes providers, not instances, so nothing in the chain is built until
    // the presenter provider's first get.
    this.chatRoomSearchPresenterProvider =
        DoubleCheck.provider(
            ChatRoomSearchPresenterFactory.create(
                chatRoomSearchContractProvider,
                chatRoomSearchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider));
  }

  @Override
  public void injectChatRoomSearchActivity(ChatRoomSearchActivity chatRoomSearchActivity) {
    // Injecting two activities through the same component gives both the same presenter, because
    // its provider is memoized.
    injectChatRoomSearchActivityMembers(chatRoomSearchActivity);
  }

  /**
   * BaseActivity_MembersInjector.a sets the presenter on the base activity, and the first get here builds the whole chain.
   */
  private ChatRoomSearchActivity injectChatRoomSearchActivityMembers(
      ChatRoomSearchActivity instance) {
    // Throws NullPointerException if any AppComponent accessor reached during this first build
    // returns null.
    BaseActivity_MembersInjector.injectMPresenter(instance, chatRoomSearchPresenterProvider.get());
    return instance;
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on each get: a null from the AppComponent throws NullPointerException with this
      // message instead of being injected.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChatRoomSearchModule chatRoomSearchModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder chatRoomSearchModule(ChatRoomSearchModule chatRoomSearchModule) {
      // Rejects null immediately, so build() can only fail because a setter was never called.
      this.chatRoomSearchModule = Preconditions.checkNotNull(chatRoomSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatRoomSearchComponent build() {
      // Each requirement throws IllegalStateException naming the missing class when its setter was
      // not called. For example, omitting appComponent(...) fails here on the second check.
      Preconditions.checkBuilderRequirement(chatRoomSearchModule, ChatRoomSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatRoomSearchComponent(chatRoomSearchModule, appComponent);
    }
  }
}
