package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

/**
 * Sets the mGson and mApplication fields on a ValidateParamsModel that already exists.
 */
public final class ValidateParamsModelMembersInjector implements g_2<ValidateParamsModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ValidateParamsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static g_2<ValidateParamsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ValidateParamsModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void a(ValidateParamsModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @i_2("com.xm98.account.model.ValidateParamsModel.mGson")
    public static void injectGson(ValidateParamsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @i_2("com.xm98.account.model.ValidateParamsModel.mApplication")
    public static void injectApplication(ValidateParamsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
