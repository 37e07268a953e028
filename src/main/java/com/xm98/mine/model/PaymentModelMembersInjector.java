/*
 * Field injector for PaymentModel. injectMembers gets one Gson and one Application from its
 * providers and assigns them through two static helpers. PaymentModelFactory calls the same
 * helpers right after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentModelMembersInjector implements MembersInjector<PaymentModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PaymentModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<PaymentModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PaymentModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PaymentModel instance) {
        // Both providers are read again on each call, so reinjecting an instance replaces its
        // field values.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.PaymentModel.mGson")
    public static void injectMGson(PaymentModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.PaymentModel.mApplication")
    public static void injectMApplication(PaymentModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
