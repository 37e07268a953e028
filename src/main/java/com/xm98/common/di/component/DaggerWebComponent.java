/*
 * Builds the web screen's dependency graph from a WebModule, a DownloadModule and the shared
 * AppComponent. The web side (model, holder, view, presenter) is cached per component. The
 * download model, holder, view and presenter and the share model are plain factories that build
 * anew on each get(). Only the cached WebPresenter's first creation asks for them, so in practice
 * each is built once per component. Repeated calls to inject therefore hand every activity the
 * same WebPresenter.
 */
package com.xm98.common.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.contract.WebContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.di.provider.WebModule;
import com.xm98.common.di.provider.WebFactory;
import com.xm98.common.di.provider.WebViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.ShareModel;
import com.xm98.common.model.ShareModelFactory;
import com.xm98.common.model.WebModel;
import com.xm98.common.model.WebModelFactory;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.DownloadPresenterFactory;
import com.xm98.common.presenter.WebPresenter;
import com.xm98.common.presenter.WebPresenterFactory;
import com.xm98.common.ui.activity.WebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects {@link WebActivity} with its {@link WebPresenter}.
 */
public final class DaggerWebComponent implements WebComponent {
    /**
     * Uncached pass-through; each get() asks AppComponent again and throws NullPointerException on
     * null. The Gson and Application fields below work the same way.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached raw web model, assigned inside the nested expression that builds the holder.
     */
    private Provider<WebModel> webModelProvider;

    /**
     * Cached holder made by the web module from the model above; it is the model the web presenter
     * receives.
     */
    private Provider<WebContract.Model> webModelHolderProvider;

    private Provider<WebContract.View> webViewProvider;

    /**
     * Unscoped: each get() builds a new DownloadModel from the three pass-through providers.
     */
    private Provider<DownloadModel> downloadModelProvider;

    private Provider<DownloadContract.Model> downloadModelHolderProvider;

    /**
     * Unscoped, so each get() asks the download module for its view again.
     */
    private Provider<DownloadContract.View> downloadViewProvider;

    /**
     * Unscoped download presenter; it is reached only as a dependency of the web presenter.
     */
    private Provider<DownloadPresenter> downloadPresenterProvider;

    private Provider<ShareModel> shareModelProvider;

    /**
     * Cached presenter, the only object injection reads from this graph.
     */
    private Provider<WebPresenter> webPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the web presenter is injected; the download presenter reaches the activity through it.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
        // On the first call this builds the whole graph behind the web presenter; later calls
        // reuse that one instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build(), after all three inputs have been
     * checked.
     */
    private DaggerWebComponent(WebModule webModule, DownloadModule downloadModule, AppComponent appComponent) {
        initialize(webModule, downloadModule, appComponent);
    }

    /**
     * Every provider field is null until this runs, and each assignment must precede the factories
     * that capture it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebModule webModule, final DownloadModule downloadModule,
                            final AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The web model and its holder are cached once per component, built from the shared
        // repository, Gson and Application providers.
        this.webModelHolderProvider =
                DoubleCheck.provider(
                        WebFactory.create(
                                webModule,
                                webModelProvider =
                                        DoubleCheck.provider(
                                                WebModelFactory.create(
                                                        repositoryManagerProvider,
                                                        gsonProvider,
                                                        applicationProvider))));

        // Cached per component, unlike the download view below.
        this.webViewProvider = DoubleCheck.provider(WebViewFactory.create(webModule));
        // Not wrapped in DoubleCheck, so each get() makes a new DownloadModel and holder.
        this.downloadModelHolderProvider =
                DownloadModelFactory.create(
                        downloadModule,
                        downloadModelProvider =
                                com.xm98.common.model.DownloadModelFactory.create(
                                        repositoryManagerProvider,
                                        gsonProvider,
                                        applicationProvider));

        // Assigned before downloadPresenterProvider, whose factory captures it.
        this.downloadViewProvider = DownloadViewFactory.create(downloadModule);
        // Not cached; each WebPresenter creation gets a new download presenter. Because
        // WebPresenter is cached, that happens once per component.
        this.downloadPresenterProvider =
                DownloadPresenterFactory.create(downloadModelHolderProvider, downloadViewProvider);

        // Not cached either, but it is read only when the cached WebPresenter is first made.
        this.shareModelProvider = ShareModelFactory.create(repositoryManagerProvider);
        // Assigned last because its factory captures the four providers above, and each must
        // already be set.
        this.webPresenterProvider =
                DoubleCheck.provider(
                        WebPresenterFactory.create(
                                webModelHolderProvider,
                                webViewProvider,
                                downloadPresenterProvider,
                                shareModelProvider));
    }

    @Override
    public void inject(WebActivity webActivity) {
        injectWebActivity2(webActivity);
    }

    /**
     * Collects the three inputs; each setter rejects null right away and returns the builder for
     * chaining.
     */
    public static final class Builder {
        private WebModule webModule;

        private DownloadModule downloadModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder webModule(WebModule webModule) {
            this.webModule = Preconditions.checkNotNull(webModule);
            return this;
        }

        public Builder downloadModule(DownloadModule downloadModule) {
            this.downloadModule = Preconditions.checkNotNull(downloadModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * webModule, downloadModule and appComponent are all required before build().
         */
        public WebComponent build() {
            // The checks run in this order, so with nothing set, the exception names WebModule.
            Preconditions.checkBuilderRequirement(webModule, WebModule.class);
            Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWebComponent(webModule, downloadModule, appComponent);
        }
    }

    /**
     * Keeps only the AppComponent reference and queries it on every get(), rejecting null; the
     * Gson and Application providers below follow the same pattern.
     */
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
