/*
 * Supplies FriendListModel instances to Dagger. get combines constructor injection of the
 * repository manager with field injection of Gson and Application. The field injection uses
 * FriendListModelMembersInjector's static helpers, and each call looks up one value from each
 * provider.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendListModelFactory implements Factory<FriendListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FriendListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry used by a component; it only keeps the providers for later get calls.
     */
    public static FriendListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FriendListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor injection only; a model from here lacks its gson and application values until
     * the helpers run.
     */
    public static FriendListModel newInstance(IRepositoryManager repositoryManager) {
        return new FriendListModel(repositoryManager);
    }

    @Override
    public FriendListModel get() {
        FriendListModel instance = newInstance(repositoryManagerProvider.get());
        // Fields can only be written once the instance exists, so this must follow the newInstance
        // call above.
        FriendListModelMembersInjector.injectMGson(instance, gsonProvider.get());
        FriendListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
        return instance;
    }
}
