/*
 * Builds FollowsModel objects for Dagger. get constructs the model from the repository manager
 * provider. It then injects the gson and application fields via FollowsModelMembersInjector's
 * static methods before returning, so callers of get receive a model with all three dependencies
 * in place.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowsModelFactory implements Factory<FollowsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FollowsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Wraps the three providers without calling them.
     */
    public static FollowsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FollowsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here, so the two injected fields remain unset until the injector
     * helpers are applied.
     */
    public static FollowsModel newInstance(IRepositoryManager repositoryManager) {
        return new FollowsModel(repositoryManager);
    }

    @Override
    public FollowsModel get() {
        // A new FollowsModel is created on every call; no instance is kept between calls.
        FollowsModel instance = newInstance(repositoryManagerProvider.get());
        FollowsModelMembersInjector.injectMGson(instance, gsonProvider.get());
        FollowsModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
