/*
 * Supplies AccountBindModel objects to Dagger. Each get call builds one new model with the
 * repository manager as its constructor argument. It then fills the model's gson and application
 * fields through the static helpers of AccountBindModelMembersInjector, so construction and field
 * injection happen together.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindModelFactory implements Factory<AccountBindModel> {
    /**
     * Providers are stored instead of values, so nothing is looked up until get is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountBindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccountBindModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountBindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs constructor injection only; the model returned here still has its gson and application
     * fields unset.
     */
    public static AccountBindModel newInstance(IRepositoryManager repositoryManager) {
        return new AccountBindModel(repositoryManager);
    }

    @Override
    public AccountBindModel get() {
        AccountBindModel instance = newInstance(repositoryManagerProvider.get());
        // The field writes must come after construction because they target the instance built on
        // the line above.
        AccountBindModelMembersInjector.injectMGson(instance, gsonProvider.get());
        AccountBindModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
