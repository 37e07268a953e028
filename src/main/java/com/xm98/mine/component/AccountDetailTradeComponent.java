/*
 * Builds the object graph for AccountDetailTradeListFragment. A Builder collects an
 * AccountDetailModule and an AppComponent, the constructor wires every provider once in
 * initialize, and inject() hands the fragment its presenter. Values taken from AppComponent go
 * through small wrapper providers that ask AppComponent again on each get(). The model, the
 * WalletDetailContract model and view, and the presenter are wrapped in DoubleCheck, so each is
 * built at most once per component. Data flows from AppComponent services into
 * AccountDetailTradeModel, through the module into the contract model, and then, with the module's
 * view, into AccountDetailTradePresenter.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.WalletDetail;
import com.xm98.mine.contract.WalletDetailContract;
import com.xm98.mine.di.module.AccountDetailFactory;
import com.xm98.mine.di.module.AccountDetailModule;
import com.xm98.mine.di.module.WalletDetailFactory;
import com.xm98.mine.model.AccountDetailTradeModel;
import com.xm98.mine.model.AccountDetailTradeModelFactory;
import com.xm98.mine.presenter.AccountDetailTradePresenter;
import com.xm98.mine.presenter.AccountDetailTradePresenter_Factory;
import com.xm98.mine.ui.fragment.AccountDetailTradeListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Describe 交易明细界面实现类
 *
 */
public final class AccountDetailTradeComponent implements AccountDetailTradeListComponent {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Supplies appComponent.repositoryManager(), which is the first input of the model factory.
     */
    private Provider<IRepositoryManager> imageLoaderProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Supplies appComponent.appManager(), which is the last presenter argument.
     */
    private Provider<AppManager> repositoryManagerProvider;
    /**
     * Memoized by DoubleCheck, so every fragment injected by one component instance receives the
     * same presenter.
     */
    private Provider<AccountDetailTradePresenter> presenterProvider;
    private Provider<AccountDetailTradeModel> accountDetailTradeModelProvider;
    private Provider<WalletDetailContract.WalletDetailModel> tradeRepositoryProvider;
    private Provider<WalletDetailContract.WalletDetailView<WalletDetail>> tradeListingProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * arguments for null.
     */
    private AccountDetailTradeComponent(AccountDetailModule accountDetailModule, AppComponent appComponent) {
        initialize(accountDetailModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each factory keeps the provider fields passed to it at
     * create time. A field read before it is assigned would be captured as null and would fail
     * only on the first get(). DoubleCheck defers each wrapped object until that first get().
     */
    private void initialize(final AccountDetailModule accountDetailModule, final AppComponent appComponent) {

        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

        this.gsonProvider = new GsonProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        // DoubleCheck makes the model a lazy singleton for this component, so the wrapped factory
        // runs on the first get() only.
        this.accountDetailTradeModelProvider = DoubleCheck.provider(AccountDetailTradeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));

        // The module turns the shared AccountDetailTradeModel into the WalletDetailContract model
        // that the presenter sees.
        this.tradeRepositoryProvider = DoubleCheck.provider(AccountDetailFactory.create(accountDetailModule, accountDetailTradeModelProvider));

        // The view comes from the module alone, with no other provider passed in.
        this.tradeListingProvider = DoubleCheck.provider(WalletDetailFactory.create(accountDetailModule));

        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

        // All five providers passed here must already be assigned, which is why the error handler
        // and repositoryManager wrappers are set on the lines just above.
        this.presenterProvider = DoubleCheck.provider(AccountDetailTradePresenter_Factory.create(tradeRepositoryProvider, tradeListingProvider, errorHandlerProvider,
                applicationProvider, repositoryManagerProvider));

    }

    @Override
    public void inject(AccountDetailTradeListFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Sets the presenter through BaseFragment_MembersInjector.a. The first call here triggers creation of the whole
     * memoized chain: model, repository, view, then presenter.
     */
    private AccountDetailTradeListFragment injectFragment(AccountDetailTradeListFragment instance) {

        // Repeated inject calls on this component reuse the memoized presenter instead of building
        // a new one.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;

    }

    public static final class Builder {
        private AccountDetailModule accountDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public AccountDetailTradeListComponent build() {
            // checkBuilderRequirement throws IllegalStateException when the setter was never
            // called, so build() fails before any wiring happens.
            Preconditions.checkBuilderRequirement(accountDetailModule, AccountDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AccountDetailTradeComponent(accountDetailModule, appComponent);
        }

        public Builder accountDetailModule(AccountDetailModule accountDetailModule) {
            // Null is rejected at once with NullPointerException, and calling the setter again
            // replaces the earlier module.
            this.accountDetailModule = Preconditions.checkNotNull(accountDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Not memoized: each get() asks appComponent again, so any caching is left to AppComponent.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null from appComponent fails here with a NullPointerException that carries this
            // message.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Wraps appComponent.repositoryManager() the same way as the other wrappers and feeds the
     * model factory.
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

}
