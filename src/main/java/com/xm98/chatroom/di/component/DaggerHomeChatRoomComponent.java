/*
 * Wires HomeChatRoomFragment to a HomeChatRoomPresenter. initialize pulls the repository manager,
 * Gson and Application from AppComponent to feed HomeChatRoomModel. It then hands
 * HomeChatRoomModule that model's provider to obtain ChatRoomListContract's model, and the module
 * alone supplies the view. The presenter receives those two plus the RxErrorHandler, Application
 * and AppManager providers. Model, contract model, view and presenter are memoised per component,
 * while the five AppComponent-backed providers re-read AppComponent on every get().
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.chatroom.di.HomeChatRoomFactory;
import com.xm98.chatroom.di.HomeChatRoomModule;
import com.xm98.chatroom.di.HomeChatRoomRepositoryFactory;
import com.xm98.chatroom.model.HomeChatRoomModel;
import com.xm98.chatroom.model.HomeChatRoomModelFactory;
import com.xm98.chatroom.presenter.HomeChatRoomPresenter;
import com.xm98.chatroom.presenter.HomeChatRoomPresenter_Factory;
import com.xm98.chatroom.ui.fragment.HomeChatRoomFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeChatRoomComponent implements HomeChatRoomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by two consumers: the model factory and the presenter factory receive this same
   * provider object.
   */
  private Provider<Application> applicationProvider;

  private Provider<HomeChatRoomModel> homeChatRoomModel;

  private Provider<ChatRoomListContract.Model> chatRoomListModelProvider;

  private Provider<ChatRoomListContract.View> chatRoomListViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * AppManager provider. Like the other AppComponent-backed providers, it caches nothing.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<HomeChatRoomPresenter> homeChatRoomPresenter;

  /**
   * Only the Builder reaches this constructor, so both arguments are known to be non-null here.
   */
  private DaggerHomeChatRoomComponent(
      HomeChatRoomModule homeChatRoomModule, AppComponent appComponentParam) {

    initialize(homeChatRoomModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before the factory that takes it, since create receives the
   * field's current value. errorHandlerProvider and appManagerProvider are set just before the
   * presenter for that reason, and moving either below it would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final HomeChatRoomModule homeChatRoomModule, final AppComponent appComponentParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.homeChatRoomModel =
        DoubleCheck.provider(
            HomeChatRoomModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.chatRoomListModelProvider =
        DoubleCheck.provider(HomeChatRoomFactory.create(homeChatRoomModule, homeChatRoomModel));
    // The list view comes from HomeChatRoomRepositoryFactory, built from the module alone, and is
    // memoised like the model.
    this.chatRoomListViewProvider =
        DoubleCheck.provider(HomeChatRoomRepositoryFactory.create(homeChatRoomModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Five providers are passed positionally: model, view, error handler, Application and
    // AppManager.
    this.homeChatRoomPresenter =
        DoubleCheck.provider(
            HomeChatRoomPresenter_Factory.create(
                chatRoomListModelProvider,
                chatRoomListViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeChatRoomFragment fragmentParam) {
    injectFragment(fragmentParam);
  }

  /**
   * The first get() constructs the presenter. Repeated injections through this component reuse it,
   * so its state is shared between those fragments.
   */
  private HomeChatRoomFragment injectFragment(HomeChatRoomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeChatRoomPresenter.get());
    return instance;
  }

  /**
   * Both setters must be called. A null argument fails immediately with NullPointerException, and
   * build() throws IllegalStateException for whichever part is missing.
   */
  public static final class Builder {
    private HomeChatRoomModule homeChatRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(HomeChatRoomModule moduleParam) {
      this.homeChatRoomModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public HomeChatRoomComponent build() {
      Preconditions.checkBuilderRequirement(homeChatRoomModule, HomeChatRoomModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeChatRoomComponent(homeChatRoomModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if AppComponent hands back null.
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

  /**
   * Not memoised. The presenter factory receives this provider rather than an RxErrorHandler
   * instance, so the handler is fetched from AppComponent whenever the provider is queried.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through pattern as the other providers, here for the AppManager that only the
   * presenter uses.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
