/*
 * Builds the presenter for FvoicePreviewActivity from a VoicePreviewModule and an AppComponent.
 * Only the repository manager is taken from AppComponent. It feeds a cached FvoicePreiewModel,
 * which the module turns into a CreationTextContract.CreationTextModel, and the module also
 * supplies a CreationTextView. FvoicePreiewPresenter is created from that pair, and inject places
 * it on the activity. Every step is wrapped in DoubleCheck, so one component yields one of each
 * object.
 */
package com.xm98.creation.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.CreationTextContract;
import com.xm98.creation.di.factory.FvoicePreviewFactory;
import com.xm98.creation.di.factory.FvoicePreviewViewFactory;
import com.xm98.creation.di.factory.VoicePreviewModule;
import com.xm98.creation.model.FvoicePreiewModel;
import com.xm98.creation.model.FvoicePreiewModelFactory;
import com.xm98.creation.presenter.FvoicePreiewPresenter;
import com.xm98.creation.presenter.FvoicePreviewPresenterFactory;
import com.xm98.creation.ui.activity.FvoicePreviewActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFvoicePreviewComponent implements FvoicePreviewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Caches the FvoicePreiewModel, whose factory needs only the repository manager.
   */
  private Provider<FvoicePreiewModel> fvoicePreviewModelProvider;

  /**
   * Holds the CreationTextModel binding that FvoicePreviewFactory builds from the module and the
   * cached model.
   */
  private Provider<CreationTextContract.CreationTextModel> fvoicePreviewViewProvider;

  /**
   * Holds the CreationTextView binding, which FvoicePreviewViewFactory takes from the module
   * alone.
   */
  private Provider<CreationTextContract.CreationTextView> fvoicePreviewContractProvider;

  private Provider<FvoicePreiewPresenter> fvoicePreviewPresenterProvider;

  private DaggerFvoicePreviewComponent(VoicePreviewModule voicePreviewModuleParam,
      AppComponent appComponentParam) {
    initialize(voicePreviewModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VoicePreviewModule voicePreviewModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned first, since the model factory on the next line captures this field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.fvoicePreviewModelProvider = DoubleCheck.provider(FvoicePreiewModelFactory.create(repositoryManagerProvider));
    this.fvoicePreviewViewProvider = DoubleCheck.provider(FvoicePreviewFactory.create(voicePreviewModuleParam, fvoicePreviewModelProvider));
    this.fvoicePreviewContractProvider = DoubleCheck.provider(FvoicePreviewViewFactory.create(voicePreviewModuleParam));
    // The presenter factory receives the cached model and view providers, and DoubleCheck keeps
    // the first presenter it builds.
    this.fvoicePreviewPresenterProvider = DoubleCheck.provider(FvoicePreviewPresenterFactory.create(fvoicePreviewViewProvider, fvoicePreviewContractProvider));
  }

  @Override
  public void inject(final FvoicePreviewActivity fvoicePreviewActivity) {
    injectFvoicePreviewActivity(fvoicePreviewActivity);
  }

  private FvoicePreviewActivity injectFvoicePreviewActivity(final FvoicePreviewActivity instance) {
    // The first inject builds the presenter, and later calls on this component reuse the same one.
    BaseActivity_MembersInjector.injectMPresenter(instance, fvoicePreviewPresenterProvider.get());
    // A new DummyInjectField is created on each inject and is not shared.
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private VoicePreviewModule voicePreviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DaggerFvoicePreviewComponent.Builder voicePreviewModule(
        VoicePreviewModule voicePreviewModule) {
      // A null module is rejected at once with NullPointerException, and a repeat call replaces
      // the stored module.
      this.voicePreviewModule = Preconditions.checkNotNull(voicePreviewModule);
      return this;
    }

    public DaggerFvoicePreviewComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FvoicePreviewComponent build() {
      // build throws IllegalStateException naming the first input that is still unset.
      Preconditions.checkBuilderRequirement(voicePreviewModule, VoicePreviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFvoicePreviewComponent(voicePreviewModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Called anew on each get(), and throws NullPointerException with this message if
      // AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
