/*
 * Produces ProfileDetailModel objects for Dagger. get builds the model from the repository manager
 * provider. It then fills the gson and application fields through
 * ProfileDetailModelMembersInjector's static helpers, performing one lookup per provider on each
 * call.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailModelFactory implements Factory<ProfileDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProfileDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static factory entry for a component; it only keeps the three providers.
     */
    public static ProfileDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfileDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor injection only, so the gson and application fields are unset on a model returned
     * from here.
     */
    public static ProfileDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new ProfileDetailModel(repositoryManager);
    }

    @Override
    public ProfileDetailModel get() {
        ProfileDetailModel instance = newInstance(repositoryManagerProvider.get());
        // The helpers write into the instance built above, so construction has to happen first.
        ProfileDetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
        ProfileDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
