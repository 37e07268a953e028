/*
 * Builds one graph that serves two presenters of PaymentActivity, from a PaymentModule, a
 * GotoPayModule and the AppComponent. One chain runs PaymentModel through the PaymentModule's
 * RechargeModel and RechargeView into PaymentPresenter. A second chain runs GotoPayModel through
 * the GotoPayModule's PayModel and PayView, plus the error handler, Application and AppManager,
 * into GotoPayPresenter. Both models share the same repository manager, Gson and Application
 * providers. inject hands PaymentPresenter to the base presenter field and GotoPayPresenter to a
 * separate field.
 */
package com.xm98.mine.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.xm98.mine.contract.PayContract;
import com.xm98.mine.contract.RechargeContract;
import com.xm98.mine.di.module.GotoPayModule;
import com.xm98.mine.di.module.PaymentModule;
import com.xm98.mine.di.module.PaymentViewFactory;
import com.xm98.mine.model.GotoPayModel;
import com.xm98.mine.model.GotoPayModelFactory;
import com.xm98.mine.model.PaymentModel;
import com.xm98.mine.model.PaymentModelFactory;
import com.xm98.mine.presenter.GotoPayPresenter;
import com.xm98.mine.presenter.GotoPayPresenterFactory;
import com.xm98.mine.presenter.PaymentPresenter;
import com.xm98.mine.presenter.PaymentPresenter_Factory;
import com.xm98.mine.ui.activity.PaymentActivity;
import com.xm98.mine.ui.activity.PaymentActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPaymentComponent implements PaymentComponent {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Holds the repository manager, because AppManagerProvider returns
     * appComponent.repositoryManager().
     */
    private Provider<IRepositoryManager> appManagerProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Holds the AppManager, supplied by RepositoryManagerProvider through
     * appComponent.appManager(); only the GotoPay presenter uses it.
     */
    private Provider<AppManager> repositoryManagerProvider;
    private Provider<GotoPayPresenter> gotoPayPresenterProvider;
    private Provider<GotoPayModel> gotoPayModelProvider;
    /**
     * The PayContract pair belongs to the GotoPay chain and the RechargeContract pair to the
     * Payment chain. Neither chain reads the other's model or view.
     */
    private Provider<PayContract.PayView> payViewProvider;
    private Provider<PayContract.PayModel> payModelProvider;
    private Provider<PaymentModel> paymentModelProvider;
    private Provider<PaymentPresenter> paymentPresenterProvider;
    private Provider<RechargeContract.RechargeModel> rechargeModelProvider;
    private Provider<RechargeContract.RechargeView> rechargeViewProvider;

    private DaggerPaymentComponent(PaymentModule paymentModule, GotoPayModule gotoPayModule, AppComponent appComponent) {
        initialize(paymentModule, gotoPayModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final PaymentModule paymentModule, final GotoPayModule gotoPayModule, final AppComponent appComponent) {

        // The three AppComponent-backed providers are set first because both model factories below
        // read them.
        this.appManagerProvider = new AppManagerProvider(appComponent);

        this.gsonProvider = new GsonProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        // PaymentModel gets the repository manager, Gson and Application. The cached result is
        // then handed to PaymentModule to serve as the RechargeModel.
        this.paymentModelProvider = DoubleCheck.provider(PaymentModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

        this.rechargeModelProvider = DoubleCheck.provider(com.xm98.mine.di.module.PaymentPresenterFactory.create(paymentModule, paymentModelProvider));

        this.rechargeViewProvider = DoubleCheck.provider(PaymentViewFactory.create(paymentModule));

        // PaymentPresenter takes only its model and view, with no error handler or AppManager,
        // unlike the GotoPay presenter.
        this.paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create(rechargeModelProvider, rechargeViewProvider));

        // GotoPayModel uses the same three AppComponent providers but is cached in its own
        // DoubleCheck, apart from PaymentModel.
        this.gotoPayModelProvider = DoubleCheck.provider(GotoPayModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

        this.payModelProvider = DoubleCheck.provider(com.xm98.mine.di.module.GotoPayPresenterFactory.create(gotoPayModule, gotoPayModelProvider));

        this.payViewProvider = DoubleCheck.provider(com.xm98.mine.di.module.ProvideMinePageFactory.create(gotoPayModule));

        // Assigned here because only the GotoPay presenter below reads these two fields.
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

        this.gotoPayPresenterProvider = DoubleCheck.provider(GotoPayPresenterFactory.create(payModelProvider, payViewProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider));

    }

    @Override
    public void inject(PaymentActivity activity) {

        // Delegates to injectPaymentActivity so that both presenter fields are filled in one call.
        injectPaymentActivity(activity);

    }

    /**
     * Two injections run in turn: the base presenter through BaseActivity_MembersInjector.a, then the GotoPay presenter
     * field. Each get() builds its own chain on first use.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {

        // Cached per component, so a later inject with the same component reuses this presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, paymentPresenterProvider.get());

        // If the GotoPay chain throws here, the base presenter has already been set on the
        // activity.
        PaymentActivityInjector.injectGotoPayPresenter(instance, gotoPayPresenterProvider.get());

        return instance;

    }

    public static final class Builder {
        private PaymentModule paymentModule;
        private GotoPayModule gotoPayModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * All three inputs are required. The first missing one, checked in the order shown, throws
         * IllegalStateException.
         */
        public PaymentComponent build() {
            Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
            Preconditions.checkBuilderRequirement(gotoPayModule, GotoPayModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerPaymentComponent(paymentModule, gotoPayModule, appComponent);
        }

        /**
         * Null is rejected at once with NullPointerException, and the other two setters behave the
         * same. A later call replaces the earlier value.
         */
        public Builder paymentModule(PaymentModule paymentModule) {
            this.paymentModule = Preconditions.checkNotNull(paymentModule);
            return this;
        }

        public Builder gotoPayModule(GotoPayModule gotoPayModule) {
            this.gotoPayModule = Preconditions.checkNotNull(gotoPayModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * Reads appComponent.appManager() on every get() without caching. A null return throws
     * NullPointerException with the message below.
     */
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

    /**
     * Like the other nested providers, it queries AppComponent on each get() without caching, and
     * a null result throws NullPointerException with this message.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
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
     * Provides the IRepositoryManager that both model factories receive as their first argument.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

}
