/*
 * Sets the gson and application fields on a HeadDressTabModel. injectMembers draws one value from
 * each provider and passes it to the matching static helper. HeadDressTabModelFactory reuses these
 * helpers immediately after constructing a model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HeadDressTabModelMembersInjector implements MembersInjector<HeadDressTabModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HeadDressTabModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HeadDressTabModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HeadDressTabModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(HeadDressTabModel instance) {
        // Providers are queried on every call; injecting one instance twice overwrites both fields
        // with the latest provider results.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.HeadDressTabModel.mGson")
    public static void injectMGson(HeadDressTabModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.HeadDressTabModel.mApplication")
    public static void injectMApplication(HeadDressTabModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
