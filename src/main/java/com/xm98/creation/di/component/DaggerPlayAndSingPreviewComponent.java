package com.xm98.creation.di.component;

import com.jess.arms.b.a.a_2;
import com.jess.arms.d.k_2;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.contract.CreationStatusContract;
import com.xm98.creation.di.factory.PlayAndSingPreviewFactory;
import com.xm98.creation.di.factory.PlayAndSingPreviewPresenter2;
import com.xm98.creation.di.factory.PlayAndSingPreviewViewFactory;
import com.xm98.creation.model.PlayAndSingPreviewModel;
import com.xm98.creation.model.PlayAndSingPreviewModelFactory;
import com.xm98.creation.presenter.PlayAndSingPreviewPresenter;
import com.xm98.creation.presenter.PlayAndSingPreviewPresenterFactory;
import com.xm98.creation.ui.activity.PlayAndSingPreviewActivity;

import javax.inject.Provider;

/** Injects {@link PlayAndSingPreviewActivity} with its presenter. */
public final class DaggerPlayAndSingPreviewComponent implements PlayAndSingPreviewComponent {
  private Provider<k_2> repositoryManagerProvider;

  private Provider<PlayAndSingPreviewModel> playAndSingPreviewModelProvider;

  private Provider<CreationStatusContract.CreationStatusModel> viewProvider;

  private Provider<CreationStatusContract.CreationStatusView> extraViewProvider;

  private Provider<PlayAndSingPreviewPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter before running the Kotlin activity hook. Unlike the play-and-sing create
   * screen, nothing else is injected here.
   */
  private PlayAndSingPreviewActivity injectActivity(PlayAndSingPreviewActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  private DaggerPlayAndSingPreviewComponent(
      PlayAndSingPreviewPresenter2 playAndSingPreviewPresenter2, a_2 appComponent) {
    initialize(playAndSingPreviewPresenter2, appComponent);
  }

  /**
   * Fields must be assigned in this order. Each factory call reads providers set on earlier lines,
   * and presenterProvider needs both viewProvider and extraViewProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final PlayAndSingPreviewPresenter2 playAndSingPreviewPresenter2,
      final a_2 appComponent) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.playAndSingPreviewModelProvider =
        f.l.f_2.b(
            PlayAndSingPreviewModelFactory.create(repositoryManagerProvider));
    // Takes the screen input and the model provider, so it must follow
    // playAndSingPreviewModelProvider.
    this.viewProvider =
        f.l.f_2.b(
            PlayAndSingPreviewFactory.create(
                playAndSingPreviewPresenter2, playAndSingPreviewModelProvider));
    this.extraViewProvider =
        f.l.f_2.b(
            PlayAndSingPreviewViewFactory.create(playAndSingPreviewPresenter2));
    this.presenterProvider =
        f.l.f_2.b(
            PlayAndSingPreviewPresenterFactory.create(viewProvider, extraViewProvider));
  }

  @Override
  public void inject(PlayAndSingPreviewActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private PlayAndSingPreviewPresenter2 playAndSingPreviewPresenter2;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder playAndSingPreviewPresenter2(
        PlayAndSingPreviewPresenter2 playAndSingPreviewPresenter2) {
      this.playAndSingPreviewPresenter2 =
          f.l.p.a(playAndSingPreviewPresenter2);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }

    /**
     * Both the screen input and appComponent are checked against their classes before the private
     * constructor is reached.
     */
    public PlayAndSingPreviewComponent build() {
      f.l.p.a(playAndSingPreviewPresenter2, PlayAndSingPreviewPresenter2.class);
      f.l.p.a(appComponent, a_2.class);
      return new DaggerPlayAndSingPreviewComponent(playAndSingPreviewPresenter2, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<k_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return f.l.p.a(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
