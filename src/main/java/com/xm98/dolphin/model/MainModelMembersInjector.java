/*
 * Fills MainModel's gson and application fields after construction. injectMembers takes one value
 * from each provider and passes it to the static helpers, which MainModelFactory.get() also calls
 * directly. Values are stored without any null check, so whatever a provider returns is written.
 */
package com.xm98.dolphin.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * MainModel 的依赖注入类
 */
public final class MainModelMembersInjector implements MembersInjector<MainModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MainModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MainModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MainModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MainModel instance) {
        // Each call asks both providers again, so repeated injection may replace earlier values
        // with new ones.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.dolphin.model.MainModel.mGson")
    public static void injectGson(MainModel instance, Gson gson) {
        // This plain field write compiles only because the field is visible from this package.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.xm98.dolphin.model.MainModel.mApplication")
    public static void injectApplication(MainModel instance, Application application) {
        instance.application = application;
    }
}
