/*
 * Wires TeenagerModeActivity by hand, in the shape of a Dagger-generated component. The Builder
 * collects a TeenagerModeModule and an AppComponent, and build refuses to continue unless both
 * were given. The constructor then runs initialize, which chains the providers: repository manager
 * from the AppComponent, then the model, then the module's model binding, plus the module's view
 * binding, and finally the presenter built from both bindings. inject only hands the activity its
 * presenter, and that presenter is shared across every inject call on one component.
 */
package com.xm98.mine.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.mine.contract.MineActionContract;
import com.xm98.mine.di.module.TeenagerModeModule;
import com.xm98.mine.di.module.TeenagerModeViewFactory;
import com.xm98.mine.model.TeenagerModeActivityModel;
import com.xm98.mine.model.TeenagerModeActivityModelFactory;
import com.xm98.mine.presenter.TeenagerModePresenter;
import com.xm98.mine.presenter.TeenagerModePresenterFactory;
import com.xm98.mine.ui.activity.TeenagerModeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 青少年模式
 */
public final class TeenagerModeComponent implements TeenagerModeActivityComponent  {
    /**
     * Asks the AppComponent again on each get and caches nothing, unlike the DoubleCheck providers
     * below.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<TeenagerModeActivityModel> teenagerModeModel;

    private Provider<MineActionContract.MineActionModel> modelBinding;

    private Provider<MineActionContract.MineActionView> viewBinding;

    private Provider<TeenagerModePresenter> presenter;

    /**
     * Private, so instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent.
     */
    private TeenagerModeComponent(TeenagerModeModule teenagerModeModuleParam, AppComponent appComponentParam) {
        initialize(teenagerModeModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TeenagerModeActivity teenagerModeActivity) {
        injectTeenagerModeActivity(teenagerModeActivity);
    }

    /**
     * Order matters: each provider is passed to the factories after it, so moving a line up would
     * hand them a null field. DoubleCheck makes each object lazily created on first get and then
     * reused for this component's lifetime.
     */
    private void initialize(
            final TeenagerModeModule teenagerModeModuleParam, final AppComponent appComponentParam) {
        this.imageLoaderProvider = new TeenagerModeComponent.ImageLoaderProvider(appComponentParam);
        this.teenagerModeModel =
                DoubleCheck.provider(
                        TeenagerModeActivityModelFactory.create(imageLoaderProvider));
        // The module supplies the model contract binding from the cached
        // TeenagerModeActivityModel.
        this.modelBinding =
                DoubleCheck.provider(
                        com.xm98.mine.di.module.TeenagerModePresenterFactory
                                .create(teenagerModeModuleParam, teenagerModeModel));
        this.viewBinding =
                DoubleCheck.provider(
                        TeenagerModeViewFactory.create(teenagerModeModuleParam));
        this.presenter =
                DoubleCheck.provider(
                        TeenagerModePresenterFactory.create(modelBinding, viewBinding));
    }

    /**
     * Calling presenter.get here builds the whole provider chain on the first inject; later
     * injects receive the same presenter instance.
     */
    private TeenagerModeActivity injectTeenagerModeActivity(TeenagerModeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    public static final class Builder {
        private TeenagerModeModule teenagerModeModule;

        private AppComponent appComponent;

        private Builder() {}

        public TeenagerModeComponent.Builder teenagerModeModule(TeenagerModeModule teenagerModeModuleParam) {
            // A null argument fails here with NullPointerException rather than later at build.
            this.teenagerModeModule = Preconditions.checkNotNull(teenagerModeModuleParam);
            return this;
        }

        public TeenagerModeComponent.Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Fails with an exception unless both setters were called first.
         */
        public TeenagerModeActivityComponent build() {
            Preconditions.checkBuilderRequirement(teenagerModeModule, TeenagerModeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TeenagerModeComponent(teenagerModeModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager to the Provider form that the model factory takes.
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager is rejected at the point of use with NullPointerException.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
