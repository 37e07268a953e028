/*
 * Builds ValidateParamsModel objects for Dagger. get() creates the model with an
 * IRepositoryManager through the constructor, then fills its Gson and Application fields using
 * ValidateParamsModelMembersInjector's static setters. Each get() call returns a new model and
 * asks each provider for one value.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateParamsModelFactory implements Factory<ValidateParamsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ValidateParamsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ValidateParamsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ValidateParamsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The repository manager is the only constructor argument. mGson and mApplication remain unset
     * until injectGson and injectApplication are called on the result.
     */
    public static ValidateParamsModel newInstance(IRepositoryManager repositoryManager) {
        return new ValidateParamsModel(repositoryManager);
    }

    @Override
    public ValidateParamsModel get() {
        // The setters need the built instance, so construction must come first. Gson is injected
        // before Application, but the two assignments do not depend on each other.
        ValidateParamsModel instance = newInstance(repositoryManagerProvider.get());
        ValidateParamsModelMembersInjector.injectGson(instance, gsonProvider.get());
        ValidateParamsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

}
