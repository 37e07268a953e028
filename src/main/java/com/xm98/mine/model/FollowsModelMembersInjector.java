/*
 * Field injector for FollowsModel. injectMembers takes one Gson and one Application from its
 * providers and assigns them through two static helpers. FollowsModelFactory also calls these
 * helpers directly right after constructing a model.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FollowsModelMembersInjector implements MembersInjector<FollowsModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FollowsModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FollowsModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FollowsModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FollowsModel instance) {
        // The providers are queried again on each call, so injecting the same instance twice
        // overwrites both fields with the newest values.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.FollowsModel.mGson")
    public static void injectMGson(FollowsModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.FollowsModel.mApplication")
    public static void injectMApplication(FollowsModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
