/*
 * Produces BindOrUnbindModel instances for Dagger in two steps. get first builds the model with
 * the repository manager through the constructor. It then sets the gson and application fields
 * through BindOrUnbindModelMembersInjector's static helpers, reading one value from each of the
 * three providers per call.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindOrUnbindModelFactory implements Factory<BindOrUnbindModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindOrUnbindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers in a new factory; no dependency is resolved until get runs.
     */
    public static BindOrUnbindModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindOrUnbindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor injection alone; gson and application stay unset on a model made only by this
     * method.
     */
    public static BindOrUnbindModel newInstance(IRepositoryManager repositoryManager) {
        return new BindOrUnbindModel(repositoryManager);
    }

    @Override
    public BindOrUnbindModel get() {
        BindOrUnbindModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection needs the instance from the line above, which is why construction comes
        // first.
        BindOrUnbindModelMembersInjector.injectMGson(instance, gsonProvider.get());
        BindOrUnbindModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
