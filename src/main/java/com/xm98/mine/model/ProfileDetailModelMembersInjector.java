/*
 * Writes the gson and application fields of an existing ProfileDetailModel. injectMembers looks up
 * one value from each stored provider and passes it to the matching static helper.
 * ProfileDetailModelFactory uses the same helpers right after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileDetailModelMembersInjector implements MembersInjector<ProfileDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ProfileDetailModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ProfileDetailModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProfileDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ProfileDetailModel instance) {
        // Each call asks both providers again, so injecting one instance twice overwrites its
        // fields with the latest values.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.ProfileDetailModel.mGson")
    public static void injectMGson(ProfileDetailModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.ProfileDetailModel.mApplication")
    public static void injectMApplication(ProfileDetailModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
