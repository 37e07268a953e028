/*
 * Sets the mGson and mApplication fields on a ThirdLoginModel that was built elsewhere.
 * injectMembers draws one value from each provider and hands it to the static setters.
 * ThirdLoginModelFactory calls those same setters right after construction, so both paths fill the
 * same fields in the same order.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ThirdLoginModelMembersInjector implements MembersInjector<ThirdLoginModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ThirdLoginModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ThirdLoginModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ThirdLoginModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ThirdLoginModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns the given Gson directly to the field named in the annotation, with no null check.
     */
    @InjectedFieldSignature("com.xm98.account.model.ThirdLoginModel.mGson")
    public static void injectGson(ThirdLoginModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.xm98.account.model.ThirdLoginModel.mApplication")
    public static void injectApplication(ThirdLoginModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
