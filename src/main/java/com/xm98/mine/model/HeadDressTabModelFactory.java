/*
 * Makes HeadDressTabModel instances for Dagger. get constructs the model from the repository
 * manager provider. It then completes it by writing the gson and application fields with
 * HeadDressTabModelMembersInjector's static helpers, using one lookup from each provider per call.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadDressTabModelFactory implements Factory<HeadDressTabModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HeadDressTabModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static creation point for a component; it only stores the three providers.
     */
    public static HeadDressTabModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HeadDressTabModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor injection alone, so the gson and application fields are still unset on the
     * result.
     */
    public static HeadDressTabModel newInstance(IRepositoryManager repositoryManager) {
        return new HeadDressTabModel(repositoryManager);
    }

    @Override
    public HeadDressTabModel get() {
        HeadDressTabModel instance = newInstance(repositoryManagerProvider.get());
        // The model must exist before its fields can be written, which fixes the order of these
        // lines.
        HeadDressTabModelMembersInjector.injectMGson(instance, gsonProvider.get());
        HeadDressTabModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
