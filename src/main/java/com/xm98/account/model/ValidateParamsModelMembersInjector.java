/*
 * Fills the mGson and mApplication fields on a ValidateParamsModel that already exists.
 * injectMembers takes one value from each of its two providers and passes it to the static
 * setters. ValidateParamsModelFactory calls those setters itself after construction, so a model
 * gets the same two fields set whichever path builds it.
 */
package com.xm98.account.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ValidateParamsModelMembersInjector implements MembersInjector<ValidateParamsModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ValidateParamsModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ValidateParamsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ValidateParamsModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ValidateParamsModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the given value straight into the field named by the annotation. A null is stored
     * without any check.
     */
    @InjectedFieldSignature("com.xm98.account.model.ValidateParamsModel.mGson")
    public static void injectGson(ValidateParamsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.xm98.account.model.ValidateParamsModel.mApplication")
    public static void injectApplication(ValidateParamsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
