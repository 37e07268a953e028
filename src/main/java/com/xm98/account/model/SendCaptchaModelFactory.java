/*
 * Builds SendCaptchaModel objects for Dagger. get() calls the constructor with an
 * IRepositoryManager from its provider, then sets the Gson and Application fields through the
 * static setters in SendCaptchaModelMembersInjector. Each get() call makes a new model and asks
 * each of the three providers for one value.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCaptchaModelFactory implements Factory<SendCaptchaModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SendCaptchaModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SendCaptchaModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SendCaptchaModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager goes through the constructor, so mGson and mApplication stay
     * unset until injectGson and injectApplication run, as get() does next.
     */
    public static SendCaptchaModel newInstance(IRepositoryManager repositoryManager) {
        return new SendCaptchaModel(repositoryManager);
    }

    @Override
    public SendCaptchaModel get() {
        // The instance has to exist before the field setters can write to it. Gson is set before
        // Application, but neither setter reads the other field.
        SendCaptchaModel instance = newInstance(repositoryManagerProvider.get());
        SendCaptchaModelMembersInjector.injectGson(instance, gsonProvider.get());
        SendCaptchaModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

}
