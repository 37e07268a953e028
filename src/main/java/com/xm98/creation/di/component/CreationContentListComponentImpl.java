/*
 * Builds the object graph for CreationContentListFragment and injects it. Builder takes a
 * ContentListModule and the AppComponent. initialize feeds the repository manager into the model,
 * the model and module into the field named view (a VoiceContentModel), the module alone into
 * repository (a VoiceContentView of VoiceContent), and those two plus the RxErrorHandler into the
 * presenter. Each chained provider sits behind DoubleCheck, so one component instance creates each
 * object at most once, and inject sets that presenter on the fragment.
 */
package com.xm98.creation.di.component;

import com.xm98.common.bean.VoiceContent;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.VoiceContentContract;
import com.xm98.creation.di.factory.ContentListModule;
import com.xm98.creation.di.factory.CreationContentListFactory;
import com.xm98.creation.di.factory.CreationContentVoiceListFactory;
import com.xm98.creation.model.CreationContentListModel;
import com.xm98.creation.model.CreationContentListModelFactory;
import com.xm98.creation.presenter.CreationContentListPresenter;
import com.xm98.creation.presenter.CreationContentListPresenterFactory;
import com.xm98.creation.ui.fragment.CreationContentListFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationContentListComponentImpl implements CreationContentListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<CreationContentListModel> model;

  private Provider<VoiceContentContract.VoiceContentModel>
      view;

  private Provider<VoiceContentContract.VoiceContentView<VoiceContent>>
      repository;

  /**
   * Not memoized; passed only to the presenter factory.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<CreationContentListPresenter>
      presenter;

  private CreationContentListComponentImpl(ContentListModule contentListModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(contentListModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order follows dependencies, since each create captures the provider values current
   * at the call; assigning presenter before view, repository or errorHandlerProvider would give it
   * null.
   */
  private void initialize(final ContentListModule contentListModule, final com.jess.arms.di.component.AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.model = DoubleCheck.provider(CreationContentListModelFactory.create(appManagerProvider));
    this.view = DoubleCheck.provider(CreationContentListFactory.create(contentListModule, model));
    // repository is built from the module alone, independent of the model.
    this.repository = DoubleCheck.provider(CreationContentVoiceListFactory.create(contentListModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.presenter = DoubleCheck.provider(CreationContentListPresenterFactory.create(view, repository, errorHandlerProvider));
  }

  @Override
  public void inject(CreationContentListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Sets the presenter through BaseFragment_MembersInjector; presenter.get() builds it on the
   * first call and returns the same one to any later fragment injected through this component,
   * while DummyInjectField is new each time.
   */
  private CreationContentListFragment injectFragment(CreationContentListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private ContentListModule contentListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once for null; a second call replaces the module.
     */
    public Builder setModule(ContentListModule contentListModule) {
      this.contentListModule = Preconditions.checkNotNull(contentListModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreationContentListComponent build() {
      // A skipped setter throws IllegalStateException naming the class, with the module checked
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(contentListModule, ContentListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CreationContentListComponentImpl(contentListModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get; a null result fails with the message
   * below.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
