/*
 * Wires the objects a PreviewImageActivity needs, drawing shared services from an AppComponent and
 * bindings from a PreviewImageModule and a DownloadModule. The builder requires all three before
 * it constructs the component, and the constructor builds the provider chain at once. Each
 * injection hands the activity the component's single cached preview presenter plus a newly built
 * download presenter. Download objects are built on demand from the stored AppComponent and
 * DownloadModule, not through cached providers.
 */
package com.xm98.common.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.common.contract.ActivityContract;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.di.provider.DownloadModelFactory;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.DownloadViewFactory;
import com.xm98.common.di.provider.PreviewImageModule;
import com.xm98.common.di.provider.PreviewImageModelFactory;
import com.xm98.common.di.provider.PreviewImageViewFactory;
import com.xm98.common.model.DownloadModel;
import com.xm98.common.model.PreviewImageModel;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.PreviewImagePresenter;
import com.xm98.common.ui.activity.PreviewImageActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerPreviewImageComponent implements PreviewImageComponent {
    /**
     * Wrapped in DoubleCheck, so the first PreviewImageModel built is reused for the life of this
     * component.
     */
    private Provider<PreviewImageModel> previewImageModel;

    private Provider<IRepositoryManager> repositoryManager;

    /**
     * The module's ActivityContract.Model, built from the cached previewImageModel and itself
     * cached.
     */
    private Provider<ActivityContract.Model> previewImageRepository;

    private Provider<ActivityContract.View> downloadRepository;

    /**
     * Cached, so every activity injected through this component instance receives the same
     * presenter.
     */
    private Provider<PreviewImagePresenter> previewImagePresenter;

    /**
     * Kept because createDownloadModel and injectModel read repository manager, Gson and
     * application on each call instead of through a provider.
     */
    private final AppComponent appComponent;

    private final DownloadModule downloadModule;

    public static PreviewImageComponentBuilder builder() {
        return new PreviewImageComponentBuilder();
    }

    @Override
    public void injectPreviewImageActivity(PreviewImageActivity previewImageActivity) {
        injectActivity(previewImageActivity);
    }

    /**
     * Builds a new DownloadModel on each call, then fills its Gson and application fields through
     * injectModel; a null from any AppComponent method fails with the quoted message.
     */
    private DownloadModel createDownloadModel() {
        return injectModel(
                com.xm98.common.model.DownloadModelFactory.newInstance(
                        Preconditions.checkNotNull(
                                appComponent.repositoryManager(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Passes the fresh DownloadModel through the download module to obtain its
     * DownloadContract.Model binding.
     */
    private DownloadContract.Model provideRepository() {
        return DownloadModelFactory.proxyProvideModel(downloadModule, createDownloadModel());
    }

    /**
     * Nothing here is cached, so each call yields a separate presenter, model and module-provided
     * view.
     */
    private DownloadPresenter createDownloadPresenter() {
        return new DownloadPresenter(
                provideRepository(),
                DownloadViewFactory.proxyProvideView(downloadModule));
    }

    /**
     * Private, so instances come only from the builder, which has checked that all three arguments
     * are set.
     */
    private DaggerPreviewImageComponent(
            PreviewImageModule previewImageModuleParam,
            DownloadModule downloadModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.downloadModule = downloadModuleParam;
        // Runs in the constructor so every provider field is set before injectPreviewImageActivity
        // can be called.
        initialize(previewImageModuleParam, downloadModuleParam, appComponentParam);
    }

    private void initialize(
            final PreviewImageModule previewImageModuleParam,
            final DownloadModule downloadModuleParam,
            final AppComponent appComponentParam) {
        // Asks AppComponent on each get rather than holding the manager; the cached model above
        // means it is read when that model is first built.
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.previewImageModel =
                DoubleCheck.provider(com.xm98.common.model.PreviewImageModelFactory.create(repositoryManager));
        this.previewImageRepository =
                DoubleCheck.provider(
                        PreviewImageModelFactory.create(
                                previewImageModuleParam, previewImageModel));
        // Despite its name, this field holds the ActivityContract.View from the module, which the
        // preview presenter takes as its view.
        this.downloadRepository =
                DoubleCheck.provider(
                        PreviewImageViewFactory.create(previewImageModuleParam));
        // Must come last, since the factory receives the two provider fields above and would get
        // nulls if they were not yet assigned.
        this.previewImagePresenter =
                DoubleCheck.provider(
                        com.xm98.common.presenter.PreviewImagePresenterFactory.create(previewImageRepository, downloadRepository));
    }

    private PreviewImageActivity injectActivity(PreviewImageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, previewImagePresenter.get());
        // Two activities injected by one component share the preview presenter but each receives
        // its own download presenter.
        com.xm98.common.ui.activity.PreviewImageActivityMembersInjector.injectDownloadPresenter(
                instance, createDownloadPresenter());
        return instance;
    }

    private DownloadModel injectModel(DownloadModel instance) {
        // Fields are filled after construction, so the model's constructor cannot yet use Gson or
        // the application.
        com.xm98.common.model.DownloadModelMembersInjector.injectMGson(
                instance,
                Preconditions.checkNotNull(
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        com.xm98.common.model.DownloadModelMembersInjector.injectMApplication(
                instance,
                Preconditions.checkNotNull(
                        appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every setter rejects null at once, and build fails if any of the three parts was never
     * supplied.
     */
    public static final class PreviewImageComponentBuilder {
        private PreviewImageModule previewImageModule;

        private DownloadModule downloadModule;

        private AppComponent appComponent;

        private PreviewImageComponentBuilder() {
        }

        public PreviewImageComponent build() {
            Preconditions.checkBuilderRequirement(previewImageModule, PreviewImageModule.class);
            Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPreviewImageComponent(previewImageModule, downloadModule, appComponent);
        }

        public PreviewImageComponentBuilder previewImageModule(
                PreviewImageModule previewImageModule) {
            this.previewImageModule = Preconditions.checkNotNull(previewImageModule);
            return this;
        }

        public PreviewImageComponentBuilder downloadModule(DownloadModule downloadModule) {
            this.downloadModule = Preconditions.checkNotNull(downloadModule);
            return this;
        }

        public PreviewImageComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the AppComponent repository-manager method to a Provider so it can feed the
     * DoubleCheck-wrapped model factory.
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
}
