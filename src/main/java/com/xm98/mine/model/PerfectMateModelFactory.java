/*
 * Supplies PerfectMateModel instances to Dagger through constructor injection only. Each get call
 * reads the repository manager provider once and passes the result straight to the constructor,
 * with no field injection afterwards.
 */
package com.xm98.mine.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectMateModelFactory implements Factory<PerfectMateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PerfectMateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PerfectMateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PerfectMateModelFactory(repositoryManagerProvider);
    }

    public static PerfectMateModel newInstance(IRepositoryManager repositoryManager) {
        return new PerfectMateModel(repositoryManager);
    }

    @Override
    public PerfectMateModel get() {
        // Every call returns a newly constructed model.
        return newInstance(repositoryManagerProvider.get());
    }
}
