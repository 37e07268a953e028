/*
 * Builds the honour screen's presenter and injects it into HonourFragment. The builder collects an
 * HonourModule and an app component, and the constructor then runs initialize, which chains
 * providers so each factory receives the ones created before it. The chain runs from the
 * repository manager to HonorModel to the module's model binding, and that binding, the module's
 * view binding and the app's error handler all feed HonourPresenterFactory. The presenter, model
 * and view providers cache their first value, so every fragment injected through one component
 * instance shares them.
 */
package com.xm98.mine.component;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.contract.AchieveRewardContract;
import com.xm98.mine.di.module.HonorListFactory;
import com.xm98.mine.di.module.HonourModule;
import com.xm98.mine.model.HonorModel;
import com.xm98.mine.model.HonorModelFactory;
import com.xm98.mine.presenter.HonourPresenter;
import com.xm98.mine.presenter.HonourPresenterFactory;
import com.xm98.mine.ui.fragment.HonourFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the honour presenter into {@link HonourFragment}.
 */
public final class HonourComponent implements HonourFragmentComponent {
    /**
     * Looks the repository manager up on the app component at each get; the model provider below
     * caches what is built from it.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private Provider<HonorModel> honorModelProvider;

    private Provider<AchieveRewardContract.AchieveRewardModel> honorRepositoryProvider;

    private Provider<AchieveRewardContract.AchieveRewardView<MultiItemEntity>> honorDataSourceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<HonourPresenter> presenterProvider;

    private HonourComponent(HonourModule honourModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

        initialize(honourModuleParam, appComponentParam);
    }

    public static HonourComponentBuilder newBuilder() {
        return new HonourComponentBuilder();
    }

    /**
     * Assignment order matters: each DoubleCheck wrapper is created around providers assigned on
     * earlier lines, so moving a line above the one that sets its input would pass a null provider
     * into the factory.
     */
    private void initialize(final HonourModule honourModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        this.appManagerProvider = new HonourServiceProvider(appComponentParam);
        this.honorModelProvider = dagger.internal.DoubleCheck.provider(HonorModelFactory.create(appManagerProvider));
        // This HonorModelFactory comes from the di.module package and is distinct from the
        // imported model-package factory on the previous line; it takes the module and the cached
        // HonorModel to produce the contract's model type.
        this.honorRepositoryProvider = dagger.internal.DoubleCheck.provider(com.xm98.mine.di.module.HonorModelFactory.create(honourModuleParam, honorModelProvider));
        this.honorDataSourceProvider = dagger.internal.DoubleCheck.provider(HonorListFactory.create(honourModuleParam));
        this.errorHandlerProvider = new HonourErrorHandlerProvider(appComponentParam);
        // DoubleCheck keeps the first presenter built, so repeated inject calls on this component
        // hand out the same presenter.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(HonourPresenterFactory.create(honorRepositoryProvider, honorDataSourceProvider, errorHandlerProvider));
    }

    private HonourFragment injectFragment(HonourFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // A new DummyInjectField is created on each injection, unlike the presenter, which comes
        // from the caching provider.
        BaseKtListFragmentInjector.injectKtComponent(instance, new DummyInjectField());
        return instance;
    }

    @Override
    public void inject(HonourFragment fragment) {
        injectFragment(fragment);
    }

    private static class HonourServiceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HonourServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Throws NullPointerException with this message if the app component yields null, so
            // null never reaches the model.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HonourErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        HonourErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class HonourComponentBuilder {
        private HonourModule honourModuleParam;

        private com.jess.arms.di.component.AppComponent appComponentParam;

        private HonourComponentBuilder() {
        }

        public HonourComponentBuilder setModule(HonourModule honourModuleParamParam) {
            this.honourModuleParam = dagger.internal.Preconditions.checkNotNull(honourModuleParamParam);
            return this;
        }

        public HonourComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParamParam) {
            this.appComponentParam = dagger.internal.Preconditions.checkNotNull(appComponentParamParam);
            return this;
        }

        /**
         * Both inputs are mandatory: a missing module or app component makes build throw
         * IllegalStateException before any provider is created.
         */
        public HonourFragmentComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(honourModuleParam, HonourModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
            return new HonourComponent(honourModuleParam, appComponentParam);
        }
    }
}
