/*
 * Fills the gson and application fields of an AccountBindModel that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the matching static helper.
 * AccountBindModelFactory calls those same helpers right after construction, so both routes set
 * the fields the same way.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountBindModelMembersInjector implements MembersInjector<AccountBindModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountBindModelMembersInjector(Provider<Gson> gsonProvider,
                       Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AccountBindModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountBindModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AccountBindModel instance) {
        // Gson is written before the application, but neither assignment reads the other field, so
        // the order does not change the result.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.AccountBindModel.mGson")
    public static void injectMGson(AccountBindModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.AccountBindModel.mApplication")
    public static void injectMApplication(AccountBindModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
