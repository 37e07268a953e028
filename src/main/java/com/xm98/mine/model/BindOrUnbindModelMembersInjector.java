/*
 * Writes the gson and application fields of a BindOrUnbindModel. The two static helpers each
 * assign one field and are shared with BindOrUnbindModelFactory. injectMembers fetches a fresh
 * value from each provider and passes it to the matching helper.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BindOrUnbindModelMembersInjector implements MembersInjector<BindOrUnbindModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindOrUnbindModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<BindOrUnbindModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindOrUnbindModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(BindOrUnbindModel instance) {
        // A repeated call on the same instance replaces both fields with the values the providers
        // return this time.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.BindOrUnbindModel.mGson")
    public static void injectMGson(BindOrUnbindModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.BindOrUnbindModel.mApplication")
    public static void injectMApplication(BindOrUnbindModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
