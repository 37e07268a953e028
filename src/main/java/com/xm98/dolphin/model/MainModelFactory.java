/*
 * Builds MainModel objects for Dagger. Each get() call takes a repository manager from its
 * provider, constructs a new model with it, and then fills the Gson and Application fields through
 * MainModelMembersInjector's static helpers. Nothing is cached, so every call yields a fresh
 * instance. Construction has to come first because those helpers write onto an existing object.
 */
package com.xm98.dolphin.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 工厂类构建 MainModel
 */
public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The repository manager is the only constructor argument, so an instance made here still
     * lacks Gson and Application until the injector helpers run on it.
     */
    public static MainModel newInstance(IRepositoryManager repositoryManager) {
        return new MainModel(repositoryManager);
    }

    @Override
    public MainModel get() {
        MainModel instance = newInstance(repositoryManagerProvider.get());
        // Gson is set before Application; neither helper reads the other field, so swapping them
        // would not change the result.
        MainModelMembersInjector.injectGson(instance, gsonProvider.get());
        MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
