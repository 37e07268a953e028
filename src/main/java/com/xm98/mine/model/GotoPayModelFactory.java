/*
 * Creates GotoPayModel objects for Dagger. get passes the repository manager to the constructor.
 * It then sets the gson and application fields using GotoPayModelMembersInjector's static helpers,
 * with a new model and new provider lookups on every call.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GotoPayModelFactory implements Factory<GotoPayModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GotoPayModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Holds the providers in a new factory; none of them is called yet.
     */
    public static GotoPayModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GotoPayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model through its constructor only, leaving the two injected fields unset.
     */
    public static GotoPayModel newInstance(IRepositoryManager repositoryManager) {
        return new GotoPayModel(repositoryManager);
    }

    @Override
    public GotoPayModel get() {
        GotoPayModel instance = newInstance(repositoryManagerProvider.get());
        // Must run after newInstance, since the helpers write into the instance it returned.
        GotoPayModelMembersInjector.injectMGson(instance, gsonProvider.get());
        GotoPayModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
