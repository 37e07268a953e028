/*
 * Builds the presenter for the play-and-sing preview activity and sets it on each activity handed
 * to inject(). The AppComponent's repository manager feeds a cached PlayAndSingPreviewModel. The
 * module turns that model into a CreationStatusModel and also supplies a CreationStatusView, and
 * both go to the presenter factory. Every provider except the repository manager is wrapped in
 * DoubleCheck, so a component builds each of them at most once.
 */
package com.xm98.creation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.CreationStatusContract;
import com.xm98.creation.di.factory.PlayAndSingPreviewFactory;
import com.xm98.creation.di.factory.PlayAndSingPreviewModule;
import com.xm98.creation.di.factory.PlayAndSingPreviewViewFactory;
import com.xm98.creation.model.PlayAndSingPreviewModel;
import com.xm98.creation.model.PlayAndSingPreviewModelFactory;
import com.xm98.creation.presenter.PlayAndSingPreviewPresenter;
import com.xm98.creation.presenter.PlayAndSingPreviewPresenterFactory;
import com.xm98.creation.ui.activity.PlayAndSingPreviewActivity;

import javax.inject.Provider;

/** Injects {@link PlayAndSingPreviewActivity} with its presenter. */
public final class DaggerPlayAndSingPreviewComponent implements PlayAndSingPreviewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PlayAndSingPreviewModel> playAndSingPreviewModelProvider;

  /**
   * Supplies the CreationStatusModel, not a view, which the module makes from the cached preview
   * model.
   */
  private Provider<CreationStatusContract.CreationStatusModel> viewProvider;

  private Provider<CreationStatusContract.CreationStatusView> extraViewProvider;

  private Provider<PlayAndSingPreviewPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is set before the Kotlin component field. presenterProvider.get() builds the
   * whole chain on the first injection only, and later injections reuse it.
   */
  private PlayAndSingPreviewActivity injectActivity(PlayAndSingPreviewActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  /**
   * Reached only through builder().build(), after both arguments have been checked.
   */
  private DaggerPlayAndSingPreviewComponent(
      PlayAndSingPreviewModule playAndSingPreviewModule, AppComponent appComponent) {
    initialize(playAndSingPreviewModule, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PlayAndSingPreviewModule playAndSingPreviewModule,
      final AppComponent appComponent) {
    // Assignment order is dependency order: a factory created before the field it reads would
    // receive null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.playAndSingPreviewModelProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingPreviewModelFactory.create(repositoryManagerProvider));
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingPreviewFactory.create(
                playAndSingPreviewModule, playAndSingPreviewModelProvider));
    this.extraViewProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingPreviewViewFactory.create(playAndSingPreviewModule));
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PlayAndSingPreviewPresenterFactory.create(viewProvider, extraViewProvider));
  }

  @Override
  public void inject(PlayAndSingPreviewActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private PlayAndSingPreviewModule playAndSingPreviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder playAndSingPreviewModule(
        PlayAndSingPreviewModule playAndSingPreviewModule) {
      this.playAndSingPreviewModule =
          dagger.internal.Preconditions.checkNotNull(playAndSingPreviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Either missing part makes checkBuilderRequirement throw IllegalStateException naming that
     * class.
     */
    public PlayAndSingPreviewComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(playAndSingPreviewModule, PlayAndSingPreviewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlayAndSingPreviewComponent(playAndSingPreviewModule, appComponent);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again and throws NullPointerException if it
   * returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
