/*
 * Provides PaymentModel objects to Dagger. get builds the model with the repository manager
 * through its constructor. It then writes the gson and application fields via
 * PaymentModelMembersInjector's static helpers, so every call returns a new, fully injected model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentModelFactory implements Factory<PaymentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PaymentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Stores the providers in a new factory without resolving any of them.
     */
    public static PaymentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PaymentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor only; the injected fields stay unset until the helpers are applied.
     */
    public static PaymentModel newInstance(IRepositoryManager repositoryManager) {
        return new PaymentModel(repositoryManager);
    }

    @Override
    public PaymentModel get() {
        PaymentModel instance = newInstance(repositoryManagerProvider.get());
        // Placed after construction because it writes into the instance created just above.
        PaymentModelMembersInjector.injectMGson(instance, gsonProvider.get());
        PaymentModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
