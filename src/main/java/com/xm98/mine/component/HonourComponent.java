package com.xm98.mine.component;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.contract.AchieveRewardContract;
import com.xm98.mine.di.module.HonorListFactory;
import com.xm98.mine.di.module.HonourModelProviderFactory;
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
     * Unlike the list components above, the model here needs only the app manager, so no Gson,
     * Application or cache providers exist.
     */
    private Provider<com.jess.arms.d.k_2> appManagerProvider;

    private Provider<HonorModel> honorModelProvider;

    private Provider<AchieveRewardContract.AchieveRewardModel> honorRepositoryProvider;

    private Provider<AchieveRewardContract.AchieveRewardView<MultiItemEntity>> honorDataSourceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<HonourPresenter> presenterProvider;

    /**
     * Only built through HonourComponentBuilder.
     */
    private HonourComponent(HonourModule honourModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

        initialize(honourModuleParam, appComponentParam);
    }

    public static HonourComponentBuilder newBuilder() {
        return new HonourComponentBuilder();
    }

    /**
     * Order matters: each factory receives provider fields as they are at call time.
     */
    private void initialize(final HonourModule honourModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {
        this.appManagerProvider = new HonourServiceProvider(appComponentParam);
        // The model depends solely on the app manager provider.
        this.honorModelProvider = f.l.f_2.b(HonorModelFactory.create(appManagerProvider));
        // Must come after the model provider it wraps.
        this.honorRepositoryProvider = f.l.f_2.b(HonourModelProviderFactory.create(honourModuleParam, honorModelProvider));
        this.honorDataSourceProvider = f.l.f_2.b(HonorListFactory.create(honourModuleParam));
        this.errorHandlerProvider = new HonourErrorHandlerProvider(appComponentParam);
        // The presenter takes three providers, with no Application or cache.
        this.presenterProvider = f.l.f_2.b(HonourPresenterFactory.create(honorRepositoryProvider, honorDataSourceProvider, errorHandlerProvider));
    }

    /**
     * Besides the presenter, the fragment also receives a new DummyInjectField on every injection.
     */
    private HonourFragment injectFragment(HonourFragment instance) {
        com.jess.arms.base.e_2.a(instance, presenterProvider.get());
        BaseKtListFragmentInjector.a(instance,new DummyInjectField());
        return instance;
    }

    @Override
    public void inject(HonourFragment fragment) {
        injectFragment(fragment);
    }

    private static class HonourServiceProvider implements Provider<com.jess.arms.d.k_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HonourServiceProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.k_2 get() {
            return f.l.p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HonourErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        HonourErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return f.l.p.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Module and app component must both be set before build().
     */
    public static final class HonourComponentBuilder {
        private HonourModule honourModuleParam;

        private com.jess.arms.b.a.a_2 appComponentParam;

        private HonourComponentBuilder() {
        }

        public HonourComponentBuilder setModule(HonourModule honourModuleParamParam) {
            this.honourModuleParam = f.l.p.a(honourModuleParamParam);
            return this;
        }

        public HonourComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponentParamParam) {
            this.appComponentParam = f.l.p.a(appComponentParamParam);
            return this;
        }

        /**
         * Both values are checked before the private constructor is called.
         */
        public HonourFragmentComponent build() {
            f.l.p.a(honourModuleParam, HonourModule.class);
            f.l.p.a(appComponentParam, com.jess.arms.b.a.a_2.class);
            return new HonourComponent(honourModuleParam, appComponentParam);
        }
    }
}
