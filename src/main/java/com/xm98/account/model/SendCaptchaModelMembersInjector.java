package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

/**
 * Sets the mGson and mApplication fields on a SendCaptchaModel that already exists.
 */
public final class SendCaptchaModelMembersInjector implements g_2<SendCaptchaModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SendCaptchaModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static g_2<SendCaptchaModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SendCaptchaModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void a(SendCaptchaModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @i_2("com.xm98.account.model.SendCaptchaModel.mGson")
    public static void injectGson(SendCaptchaModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @i_2("com.xm98.account.model.SendCaptchaModel.mApplication")
    public static void injectApplication(SendCaptchaModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
