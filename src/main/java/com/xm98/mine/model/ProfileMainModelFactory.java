/*
 * Builds ProfileMainModel instances for Dagger. get calls the constructor with the repository
 * manager. It then injects the gson and application fields using ProfileMainModelMembersInjector's
 * static helpers, returning a new fully injected model on each call.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMainModelFactory implements Factory<ProfileMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProfileMainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Wraps the three providers in a new factory without calling any of them.
     */
    public static ProfileMainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfileMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here; the two injected fields stay unset until the helpers are
     * applied.
     */
    public static ProfileMainModel newInstance(IRepositoryManager repositoryManager) {
        return new ProfileMainModel(repositoryManager);
    }

    @Override
    public ProfileMainModel get() {
        ProfileMainModel instance = newInstance(repositoryManagerProvider.get());
        // Must follow newInstance, because the field write targets the instance it returned.
        ProfileMainModelMembersInjector.injectMGson(instance, gsonProvider.get());
        ProfileMainModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
