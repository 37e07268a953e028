/*
 * Wires the objects that FVoiceMusicHotFragment needs. The repository manager, Gson and
 * Application from AppComponent feed an FVoiceMusicHotModel. The VoiceMusicHotModule wraps that
 * model as an FVoiceMusicTabContract.FVoiceMusicTabModel and supplies an FVoiceMusicTabView2, and
 * the FVoiceMusicHotPresenter is built from the two. Builder requires the module and the
 * AppComponent before build will construct the component. Because initialize runs in the
 * constructor, inject always finds every provider assigned. DoubleCheck caching means a single
 * component instance creates at most one model, one tab model, one view and one presenter.
 */
package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.FVoiceMusicTabContract;
import com.xm98.creation.di.factory.FVoiceMusicHotFactory;
import com.xm98.creation.di.factory.FVoiceMusicHotViewFactory;
import com.xm98.creation.di.factory.VoiceMusicHotModule;
import com.xm98.creation.model.FVoiceMusicHotModel;
import com.xm98.creation.model.FVoiceMusicHotModelFactory;
import com.xm98.creation.presenter.FVoiceMusicHotPresenter;
import com.xm98.creation.presenter.FVoiceMusicHotPresenterFactory;
import com.xm98.creation.ui.fragment.FVoiceMusicHotFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFVoiceMusicHotComponent implements FVoiceMusicHotComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FVoiceMusicHotModel> fVoiceMusicHotModelProvider;

  /**
   * Holds the FVoiceMusicTabModel binding, built by FVoiceMusicHotFactory from the module and the
   * cached FVoiceMusicHotModel.
   */
  private Provider<FVoiceMusicTabContract.FVoiceMusicTabModel> fVoiceMusicHotViewProvider;

  /**
   * Holds the FVoiceMusicTabView2 binding, which FVoiceMusicHotViewFactory draws from the module
   * with no other input.
   */
  private Provider<FVoiceMusicTabContract.FVoiceMusicTabView2> fVoiceMusicHotContractProvider;

  private Provider<FVoiceMusicHotPresenter> fVoiceMusicHotPresenterProvider;

  private DaggerFVoiceMusicHotComponent(VoiceMusicHotModule voiceHotPresenterParam,
      AppComponent appComponentParam) {
    initialize(voiceHotPresenterParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VoiceMusicHotModule voiceHotPresenterParam,
      final AppComponent appComponentParam) {
    // These AppComponent-backed providers keep nothing, so each get() repeats the lookup, and a
    // null result becomes a NullPointerException.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The steps must stay in dependency order: the model factory reads the three fields just set,
    // and each later factory reads fields assigned above it.
    this.fVoiceMusicHotModelProvider = DoubleCheck.provider(FVoiceMusicHotModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.fVoiceMusicHotViewProvider = DoubleCheck.provider(FVoiceMusicHotFactory.create(voiceHotPresenterParam, fVoiceMusicHotModelProvider));
    this.fVoiceMusicHotContractProvider = DoubleCheck.provider(FVoiceMusicHotViewFactory.create(voiceHotPresenterParam));
    // The presenter receives the cached tab model and view, and DoubleCheck makes sure it is built
    // only on the first get().
    this.fVoiceMusicHotPresenterProvider = DoubleCheck.provider(FVoiceMusicHotPresenterFactory.create(fVoiceMusicHotViewProvider, fVoiceMusicHotContractProvider));
  }

  @Override
  public void inject(final FVoiceMusicHotFragment fVoiceMusicHotFragment) {
    injectFVoiceMusicHotFragment(fVoiceMusicHotFragment);
  }

  private FVoiceMusicHotFragment injectFVoiceMusicHotFragment(
      final FVoiceMusicHotFragment instance) {
    // Repeated inject calls on one component instance all receive the same presenter, because its
    // provider is cached.
    BaseFragment_MembersInjector.injectMPresenter(instance, fVoiceMusicHotPresenterProvider.get());
    // A fresh DummyInjectField goes into each fragment; it does not come from any provider field.
    BaseKtFragmentInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  public static final class Builder {
    private VoiceMusicHotModule voiceHotPresenter;

    private AppComponent appComponent;

    private Builder() {
    }

    public DaggerFVoiceMusicHotComponent.Builder voiceMusicHotModule(
        VoiceMusicHotModule voiceHotPresenter) {
      // A null module is rejected at once with NullPointerException, and a second call overwrites
      // the first value.
      this.voiceHotPresenter = Preconditions.checkNotNull(voiceHotPresenter);
      return this;
    }

    public DaggerFVoiceMusicHotComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FVoiceMusicHotComponent build() {
      // A missing module or AppComponent makes build throw IllegalStateException that names the
      // unset class.
      Preconditions.checkBuilderRequirement(voiceHotPresenter, VoiceMusicHotModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFVoiceMusicHotComponent(voiceHotPresenter, appComponent);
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Fetches Gson from AppComponent on each call and throws NullPointerException with this
      // message if the lookup returns null.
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
