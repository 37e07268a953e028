/*
 * Assembles the presenter for PlayVideoActivity from a PlayVideoModule and the app-wide
 * AppComponent. initialize chains cached providers for the model, repository and view. The
 * presenter itself is not cached, so each inject call builds a new PlayVideoPresenter from the
 * shared repository and view. injectPresenter then fills the presenter's error handler,
 * application, image loader and app manager straight from the AppComponent, checking each for
 * null. The constructor stores the AppComponent before calling initialize, because injectPresenter
 * reads that field on every injection.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.VideoContract;
import com.xm98.common.di.provider.PlayVideoModule;
import com.xm98.common.di.provider.PlayVideoModule_PlayVideoFactory;
import com.xm98.common.di.provider.ProviderInstanceFactory;
import com.xm98.common.model.PlayVideoModel;
import com.xm98.common.presenter.PlayVideoPresenter;
import com.xm98.common.ui.activity.PlayVideoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerPlayVideoComponent implements PlayVideoComponent {
    private Provider<PlayVideoModel> playVideoModel;

    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    private Provider<VideoContract.Model> playVideoRepository;

    private Provider<VideoContract.View> playVideoView;

    /**
     * appComponent is final and read by injectPresenter, so it is assigned here once, before
     * initialize.
     */
    private DaggerPlayVideoComponent(
            PlayVideoModule playVideoModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(playVideoModuleParam, appComponentParam);
    }

    /**
     * Both playVideoModule and appComponent must be set before build() or it throws.
     */
    public static PlayVideoComponentBuilder builder() {
        return new PlayVideoComponentBuilder();
    }

    /**
     * Providers are captured by value, so repositoryManager, gson and application must be assigned
     * before playVideoModel, and playVideoModel before playVideoRepository.
     */
    private void initialize(
            final PlayVideoModule playVideoModuleParam, final AppComponent appComponentParam) {

        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // Cached: one PlayVideoModel per component, built on first demand from the three providers
        // above.
        this.playVideoModel =
                DoubleCheck.provider(com.xm98.common.model.PlayVideoModelFactory.create(repositoryManager, gson, application));
        this.playVideoRepository =
                DoubleCheck.provider(
                        PlayVideoModule_PlayVideoFactory.create(playVideoModuleParam, playVideoModel));
        // The view comes from the module through ProviderInstanceFactory and is cached, so
        // repeated injections share it.
        this.playVideoView =
                DoubleCheck.provider(
                        ProviderInstanceFactory.create(playVideoModuleParam));
    }

    @Override
    public void inject(PlayVideoActivity activity) {
        injectActivity(activity);
    }

    private PlayVideoActivity injectActivity(PlayVideoActivity instance) {
        // A fresh presenter per call: two activities injected by one component get separate
        // presenters but the same repository and view.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Constructor arguments come first and member injection second, so the presenter's injected
     * fields are unset until injectPresenter returns.
     */
    private PlayVideoPresenter createPresenter() {
        return injectPresenter(
                com.xm98.common.presenter.PlayVideoPresenterFactory.newInstance(playVideoRepository.get(), playVideoView.get()));
    }

    /**
     * The four values are fetched from appComponent on every call, not cached. If any getter
     * returns null, NullPointerException is thrown with the presenter partly filled, and nothing
     * reaches the activity.
     */
    private PlayVideoPresenter injectPresenter(PlayVideoPresenter instance) {
        com.xm98.common.presenter.PlayVideoPresenterMembersInjector.injectErrorHandler(
                instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        com.xm98.common.presenter.PlayVideoPresenterMembersInjector.injectApplication(
                instance,
                Preconditions.checkNotNull(
                        appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        com.xm98.common.presenter.PlayVideoPresenterMembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        com.xm98.common.presenter.PlayVideoPresenterMembersInjector.injectAppManager(
                instance,
                Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Kept for injectPresenter, which reads four services each time it builds a presenter.
     */
    private final AppComponent appComponent;

    public static final class PlayVideoComponentBuilder {
        private PlayVideoModule playVideoModule;

        private AppComponent appComponent;

        private PlayVideoComponentBuilder() {}

        public PlayVideoComponentBuilder playVideoModule(PlayVideoModule playVideoModule) {
            this.playVideoModule = Preconditions.checkNotNull(playVideoModule);
            return this;
        }

        public PlayVideoComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PlayVideoComponent build() {
            // checkBuilderRequirement throws IllegalStateException for each input whose setter was
            // never called.
            Preconditions.checkBuilderRequirement(playVideoModule, PlayVideoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPlayVideoComponent(playVideoModule, appComponent);
        }
    }

    /**
     * Only the model's three inputs go through wrapper providers; the presenter's other
     * dependencies are read directly in injectPresenter.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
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
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
