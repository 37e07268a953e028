/*
 * Field injector for GotoPayModel. injectMembers fetches a Gson and an Application from the stored
 * providers and assigns each through its static helper. GotoPayModelFactory calls the same helpers
 * directly after building a model, so both routes produce the same field state.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GotoPayModelMembersInjector implements MembersInjector<GotoPayModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GotoPayModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GotoPayModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GotoPayModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GotoPayModel instance) {
        // Each call asks the providers again, so a second injection overwrites the earlier field
        // values.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.GotoPayModel.mGson")
    public static void injectMGson(GotoPayModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.GotoPayModel.mApplication")
    public static void injectMApplication(GotoPayModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
