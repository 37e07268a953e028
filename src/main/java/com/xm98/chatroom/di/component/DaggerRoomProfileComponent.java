/*
 * Wires RoomProfileActivity with two presenters, the room profile presenter and an upload
 * presenter, from ChatRoomProfileModule, UploadModule and the AppComponent. The room side runs
 * from model to contract model and view into RoomProfilePresenter, which also takes a
 * ChatRoomModel built from the repository manager and a HostOperateModel. The upload side turns an
 * UploadModel into UploadContract.Model and, with the upload view and app services, into
 * UploadPresenter. Room model, contract model, view, ChatRoomModel and room presenter are cached
 * per component; HostOperateModel and the whole upload chain are not, so their factories are asked
 * again on each get.
 */
package com.xm98.chatroom.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.di.ChatRoomProfileModule;
import com.xm98.chatroom.di.RoomProfileDelegateFactory;
import com.xm98.chatroom.di.RoomProfileFactory;
import com.xm98.chatroom.model.ChatRoomModel;
import com.xm98.chatroom.model.ChatRoomModelFactory;
import com.xm98.chatroom.model.HostOperateModel;
import com.xm98.chatroom.model.HostOperateModelFactory;
import com.xm98.chatroom.model.RoomProfileModel;
import com.xm98.chatroom.model.RoomProfileModelFactory;
import com.xm98.chatroom.presenter.RoomProfilePresenter;
import com.xm98.chatroom.presenter.RoomProfilePresenter_Factory;
import com.xm98.chatroom.ui.activity.RoomProfileActivity;
import com.xm98.chatroom.ui.activity.RoomProfileActivity_MembersInjector;
import com.xm98.common.contract.UploadContract;
import com.xm98.common.di.provider.UploadModule;
import com.xm98.common.di.provider.UploadViewFactory;
import com.xm98.common.model.UploadModel;
import com.xm98.common.model.UploadModelFactory;
import com.xm98.common.presenter.UploadPresenter;
import com.xm98.common.presenter.UploadPresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component behind RoomProfileComponent for RoomProfileActivity: the room editor with its upload presenter for the
 * cover picture.
 */
public final class DaggerRoomProfileComponent implements RoomProfileComponent {
  /**
   * Forwarding adapters over the AppComponent, assigned only in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Room chain: each of these is wrapped in DoubleCheck and made at most once per component.
   */
  private Provider<RoomProfileModel> modelProvider;

  private Provider<RoomEditContract.Model> apiProvider;

  private Provider<RoomEditContract.View> viewProvider;

  /**
   * A plain factory with no DoubleCheck; used only as input to the cached ChatRoomModel provider.
   */
  private Provider<HostOperateModel> hostOperateModelProvider;

  private Provider<ChatRoomModel> chatRoomModelProvider;

  private Provider<RoomProfilePresenter> presenterProvider;

  /**
   * Upload chain: plain factories, so this component holds no upload instance between gets.
   */
  private Provider<UploadModel> uploadModelProvider;

  private Provider<UploadContract.Model> uploadApiProvider;

  private Provider<UploadContract.View> uploadViewProvider;

  private Provider<UploadPresenter> uploadPresenterProvider;

  /**
   * Private, reached only through Builder.build after all three inputs are checked.
   */
  private DaggerRoomProfileComponent(ChatRoomProfileModule chatRoomProfileModuleParam, UploadModule uploadModuleParam, AppComponent appComponentParam) {
    initialize(chatRoomProfileModuleParam, uploadModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is adapters, room chain, ChatRoomModel, room presenter, upload chain; each line takes
   * only providers assigned above it, and a line moved earlier would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ChatRoomProfileModule chatRoomProfileModuleParam, final UploadModule uploadModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The room model uses the repository manager, Gson and application, like the upload model
    // further down.
    this.modelProvider = DoubleCheck.provider(RoomProfileModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the cached model to the contract type the presenter takes.
    this.apiProvider = DoubleCheck.provider(RoomProfileFactory.create(chatRoomProfileModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(RoomProfileDelegateFactory.create(chatRoomProfileModuleParam));
    // Left uncached; whatever ChatRoomModel needs from it is requested through this factory.
    this.hostOperateModelProvider = HostOperateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // ChatRoomModel is cached even though the HostOperateModel provider it takes is not.
    this.chatRoomModelProvider = DoubleCheck.provider(ChatRoomModelFactory.create(repositoryManagerProvider, hostOperateModelProvider));
    // The room presenter takes only the contract model, the view and ChatRoomModel, no app
    // services.
    this.presenterProvider = DoubleCheck.provider(RoomProfilePresenter_Factory.create(apiProvider, viewProvider, chatRoomModelProvider));
    this.uploadModelProvider = UploadModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Fully qualified because a different UploadModelFactory from the model package is imported
    // above; this one is the module's binding to UploadContract.Model.
    this.uploadApiProvider = com.xm98.common.di.provider.UploadModelFactory.create(uploadModuleParam, uploadModelProvider);
    // The upload view comes from UploadModule alone.
    this.uploadViewProvider = UploadViewFactory.create(uploadModuleParam);
    // Takes the error handler, application, image loader and app manager; not wrapped in
    // DoubleCheck, so each get goes back to the factory.
    this.uploadPresenterProvider = UploadPresenterFactory.create(uploadApiProvider, uploadViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(RoomProfileActivity instance) {
    // The room presenter is cached, so repeated inject calls share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The upload presenter is fetched through the uncached chain; no instance is kept here between
    // calls.
    RoomProfileActivity_MembersInjector.injectUploadPresenter(instance, uploadPresenterProvider.get());
  }

  /**
   * All three setters are required; build checks each and returns a new component every time.
   */
  public static final class Builder {
    private ChatRoomProfileModule chatRoomProfileModule;

    private UploadModule uploadModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder chatRoomProfileModule(ChatRoomProfileModule moduleParam) {
      // Null is rejected here with NullPointerException.
      this.chatRoomProfileModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder uploadModule(UploadModule moduleParam) {
      // Same null rule for the upload module.
      this.uploadModule = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appParam) {
      this.appComponent = Preconditions.checkNotNull(appParam);
      return this;
    }

    public RoomProfileComponent build() {
      // Checked in this order; the first one never set makes build throw IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(chatRoomProfileModule, ChatRoomProfileModule.class);
      Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRoomProfileComponent(chatRoomProfileModule, uploadModule, appComponent);
    }
  }

  /**
   * Keeps only the AppComponent and asks it on every get.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at the point
      // of use.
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
      // The application reaches the room model, HostOperateModel, upload model and upload
      // presenter factories through this adapter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Read by the upload presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Read by the upload presenter factory, the only consumer of the image loader in this
      // wiring.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same forwarding and null check as the adapters above.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
