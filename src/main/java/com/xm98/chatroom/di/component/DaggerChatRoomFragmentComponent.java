/*
 * Supplies ChatRoomFragment with a ChatRoomFragmentPresenter built from a required
 * ChatRoomFragmentModule and AppComponent. initialize caches three providers: a ChatRoomBaseModel
 * built from AppComponent services, a ChatRoomApi the module makes from that model, and a
 * ChatRoomViewLink the module supplies. Unlike the other components here, it keeps no presenter
 * provider. Instead, createPresenter constructs a new presenter on every inject, while the api and
 * view link handed to it stay the same for the life of the component.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.ChatRoomContract;
import com.xm98.chatroom.contract.ChatRoomViewGroup;
import com.xm98.chatroom.di.ChatRoomBaseFactory;
import com.xm98.chatroom.di.ChatRoomFeatureFactory;
import com.xm98.chatroom.di.ChatRoomFragmentModule;
import com.xm98.chatroom.model.ChatRoomBaseModel;
import com.xm98.chatroom.model.ChatRoomBaseModelFactory;
import com.xm98.chatroom.presenter.ChatRoomFragmentPresenter;
import com.xm98.chatroom.ui.fragment.ChatRoomFragment;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerChatRoomFragmentComponent implements ChatRoomFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Cached by DoubleCheck; built on the first get() from the repository manager, Gson and
  // Application.
  private Provider<ChatRoomBaseModel> chatRoomModelProvider;

  // The module derives the api from the cached model, so every presenter from this component
  // shares one model.
  private Provider<ChatRoomContract.ChatRoomApi> chatRoomApiProvider;

  // Supplied by the module alone and cached, so each presenter receives the same view link.
  private Provider<ChatRoomViewGroup.ChatRoomViewLink> chatRoomFragmentApiProvider;

  private DaggerChatRoomFragmentComponent(ChatRoomFragmentModule chatRoomFragmentModule,
      AppComponent appComponent) {

    initialize(chatRoomFragmentModule, appComponent);

  }

  public static ChatRoomFragmentComponentBuilder builder() {
    return new ChatRoomFragmentComponentBuilder();
  }

  // Only three AppComponent services are needed here. As elsewhere, each create call must follow
  // the lines that assign its inputs, and no object is built until a get().
  @SuppressWarnings("unchecked")
  private void initialize(final ChatRoomFragmentModule chatRoomFragmentModule,
      final AppComponent appComponent) {
    this.repositoryManagerProvider = new com.xm98.chatroom.di.component.DaggerChatRoomFragmentComponent.RepositoryManagerProvider(appComponent);
    this.gsonProvider = new com.xm98.chatroom.di.component.DaggerChatRoomFragmentComponent.GsonProvider(appComponent);
    this.applicationProvider = new com.xm98.chatroom.di.component.DaggerChatRoomFragmentComponent.ApplicationProvider(appComponent);
    this.chatRoomModelProvider = DoubleCheck.provider(ChatRoomBaseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.chatRoomApiProvider = DoubleCheck.provider(ChatRoomBaseFactory.create(chatRoomFragmentModule, chatRoomModelProvider));
    this.chatRoomFragmentApiProvider = DoubleCheck.provider(ChatRoomFeatureFactory.create(chatRoomFragmentModule));
  }

  @Override
  public void inject(ChatRoomFragment chatRoomFragment) {
    injectChatRoomFragment(chatRoomFragment);
  }

  // Injects the presenter before the Kotlin-side field. Calling inject twice yields two distinct
  // presenters that share one api and one view link.
  private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  // Calls get() on both cached providers, so the first call builds the model, the api and the view
  // link, and later calls only look them up.
  private ChatRoomFragmentPresenter createPresenter() {
    return new ChatRoomFragmentPresenter(chatRoomApiProvider.get(), chatRoomFragmentApiProvider.get());
  }

  // Both inputs are required. The setters throw NullPointerException on null, and build throws
  // IllegalStateException for any input left unset.
  public static final class ChatRoomFragmentComponentBuilder {
    private ChatRoomFragmentModule chatRoomFragmentModule;

    private AppComponent appComponent;

    private ChatRoomFragmentComponentBuilder() {
    }

    public ChatRoomFragmentComponentBuilder setChatRoomFragmentModule(
        ChatRoomFragmentModule chatRoomFragmentModule) {
      this.chatRoomFragmentModule = Preconditions.checkNotNull(chatRoomFragmentModule);
      return this;
    }

    public ChatRoomFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatRoomFragmentComponent build() {
      Preconditions.checkBuilderRequirement(chatRoomFragmentModule, ChatRoomFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatRoomFragmentComponent(chatRoomFragmentModule, appComponent);
    }
  }

  // Adapts an AppComponent accessor into a Provider and fails with NullPointerException at get()
  // time if it returns null. The two classes below do the same for Gson and Application.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
