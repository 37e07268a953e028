/*
 * Wires the objects that FVoiceMusicActivity needs. Three AppComponent lookups feed an
 * FVoiceMusicModel. The VoiceMusicModule turns that model into a SilentContract.SilentModel and
 * also supplies a SilentContract.SilentView, and both go into the FVoiceMusicPresenter that inject
 * places on the activity. Builder collects the module and the AppComponent, and build checks that
 * both are set. The constructor then runs initialize once, so every provider field is assigned
 * before inject can run. Each DoubleCheck wrapper keeps its first result, so one component
 * instance hands out one model, one model/view pair and one presenter for its whole life.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.SilentContract;
import com.xm98.creation.di.factory.CreationHeaderFactory;
import com.xm98.creation.di.factory.VoiceMusicFactory;
import com.xm98.creation.di.factory.VoiceMusicModule;
import com.xm98.creation.model.FVoiceMusicModel;
import com.xm98.creation.model.FVoiceMusicModelFactory;
import com.xm98.creation.presenter.FVoiceMusicPresenter;
import com.xm98.creation.presenter.FVoiceMusicPresenterFactory;
import com.xm98.creation.ui.activity.FVoiceMusicActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFVoiceMusicComponent implements FVoiceMusicComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FVoiceMusicModel> fVoiceMusicModelProvider;

  /**
   * Holds the SilentModel binding, which VoiceMusicFactory makes from the module and the cached
   * FVoiceMusicModel.
   */
  private Provider<SilentContract.SilentModel> fVoiceMusicViewProvider;

  /**
   * Holds the SilentView binding, which CreationHeaderFactory takes from the module alone, with no
   * model input.
   */
  private Provider<SilentContract.SilentView> fVoiceMusicContractProvider;

  private Provider<FVoiceMusicPresenter> fVoiceMusicPresenterProvider;

  private DaggerFVoiceMusicComponent(VoiceMusicModule voicePresenterParam,
      AppComponent appComponentParam) {
    initialize(voicePresenterParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VoiceMusicModule voicePresenterParam,
      final AppComponent appComponentParam) {
    // These three providers are not cached. Every get() calls back into AppComponent and throws
    // NullPointerException if it returns null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The order of assignments matters: each factory receives provider fields set above it, so
    // moving a line earlier would hand that factory a field that is still null.
    this.fVoiceMusicModelProvider = DoubleCheck.provider(FVoiceMusicModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.fVoiceMusicViewProvider = DoubleCheck.provider(VoiceMusicFactory.create(voicePresenterParam, fVoiceMusicModelProvider));
    this.fVoiceMusicContractProvider = DoubleCheck.provider(CreationHeaderFactory.create(voicePresenterParam));
    // Because of DoubleCheck, the first get() builds the presenter from the cached model and view,
    // and every later get() returns that same presenter.
    this.fVoiceMusicPresenterProvider = DoubleCheck.provider(FVoiceMusicPresenterFactory.create(fVoiceMusicViewProvider, fVoiceMusicContractProvider));
  }

  @Override
  public void inject(final FVoiceMusicActivity fVoiceMusicActivity) {
    injectFVoiceMusicActivity(fVoiceMusicActivity);
  }

  private FVoiceMusicActivity injectFVoiceMusicActivity(
      final FVoiceMusicActivity instance) {
    // Injecting a second activity through the same component instance would give it the same
    // presenter object, because this provider is cached.
    BaseActivity_MembersInjector.injectMPresenter(instance, fVoiceMusicPresenterProvider.get());
    // A new DummyInjectField is created on every call; only mPresenter comes from the cached
    // graph.
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private VoiceMusicModule voicePresenter;

    private AppComponent appComponent;

    private Builder() {
    }

    public DaggerFVoiceMusicComponent.Builder voiceMusicModule(VoiceMusicModule voicePresenter) {
      // A null argument fails here with NullPointerException, and calling the setter again
      // replaces the earlier module.
      this.voicePresenter = Preconditions.checkNotNull(voicePresenter);
      return this;
    }

    public DaggerFVoiceMusicComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FVoiceMusicComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped, before
      // any provider is created.
      Preconditions.checkBuilderRequirement(voicePresenter, VoiceMusicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFVoiceMusicComponent(voicePresenter, appComponent);
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks AppComponent on every call instead of keeping the Application, and throws
      // NullPointerException with this message when the lookup returns null.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
}
