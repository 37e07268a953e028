/*
 * Creates AccountDetailTradeModel instances for Dagger. get passes the repository manager from its
 * provider to the constructor. It then writes the gson and application fields with the static
 * helpers of AccountDetailTradeModelMembersInjector and returns the fully injected model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailTradeModelFactory implements Factory<AccountDetailTradeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountDetailTradeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry a component uses to wire the three providers; it only wraps them and calls none
     * of them.
     */
    public static AccountDetailTradeModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountDetailTradeModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AccountDetailTradeModel newInstance(IRepositoryManager repositoryManager) {
        return new AccountDetailTradeModel(repositoryManager);
    }

    @Override
    public AccountDetailTradeModel get() {
        // Every call yields a distinct model object, because newInstance always invokes the
        // constructor.
        AccountDetailTradeModel instance = newInstance(repositoryManagerProvider.get());
        AccountDetailTradeModelMembersInjector.injectMGson(instance, gsonProvider.get());
        // Once this line runs, both injected fields hold the values from this call's provider
        // lookups.
        AccountDetailTradeModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
