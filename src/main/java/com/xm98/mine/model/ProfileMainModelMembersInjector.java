/*
 * Field injector for ProfileMainModel. injectMembers fetches a Gson and an Application from the
 * stored providers and assigns each through its static helper. ProfileMainModelFactory calls these
 * same helpers directly after constructing a model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileMainModelMembersInjector implements MembersInjector<ProfileMainModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProfileMainModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ProfileMainModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfileMainModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ProfileMainModel instance) {
        // The providers are queried on every call, so a repeated injection replaces both fields
        // with the values returned this time.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.ProfileMainModel.mGson")
    public static void injectMGson(ProfileMainModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.ProfileMainModel.mApplication")
    public static void injectMApplication(ProfileMainModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
