/*
 * Creates PerfectMateListModel objects for Dagger using constructor injection alone. get takes the
 * repository manager from its provider and passes it to the constructor, and no fields are set
 * after construction.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectMateListModelFactory implements Factory<PerfectMateListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PerfectMateListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PerfectMateListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PerfectMateListModelFactory(repositoryManagerProvider);
    }

    public static PerfectMateListModel newInstance(IRepositoryManager repositoryManager) {
        return new PerfectMateListModel(repositoryManager);
    }

    @Override
    public PerfectMateListModel get() {
        // Builds a new model on every call; no instance is cached here.
        return newInstance(repositoryManagerProvider.get());
    }
}
