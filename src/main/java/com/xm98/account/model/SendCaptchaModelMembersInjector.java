/*
 * Fills the mGson and mApplication fields of a SendCaptchaModel that already exists. injectMembers
 * takes one value from each provider and passes it to the two static setters. The model's factory
 * calls the same setters directly after construction, so both paths assign the same two fields in
 * the same order.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendCaptchaModelMembersInjector implements MembersInjector<SendCaptchaModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SendCaptchaModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SendCaptchaModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SendCaptchaModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SendCaptchaModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * The annotation names the target field. The setter writes the given value straight into it
     * with no check, so a null is stored as is.
     */
    @InjectedFieldSignature("com.xm98.account.model.SendCaptchaModel.mGson")
    public static void injectGson(SendCaptchaModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.xm98.account.model.SendCaptchaModel.mApplication")
    public static void injectApplication(SendCaptchaModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
