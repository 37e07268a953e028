package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

/**
 * Sets the mGson and mApplication fields on a ThirdLoginModel that already exists.
 */
public final class ThirdLoginModelMembersInjector implements g_2<ThirdLoginModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ThirdLoginModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static g_2<ThirdLoginModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ThirdLoginModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void a(ThirdLoginModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @i_2("com.xm98.account.model.ThirdLoginModel.mGson")
    public static void injectGson(ThirdLoginModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @i_2("com.xm98.account.model.ThirdLoginModel.mApplication")
    public static void injectApplication(ThirdLoginModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
