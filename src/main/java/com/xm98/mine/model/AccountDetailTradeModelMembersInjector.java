/*
 * Performs field injection for AccountDetailTradeModel. The static helpers each assign one field
 * and are also called directly by AccountDetailTradeModelFactory. injectMembers is the
 * MembersInjector entry: it looks up a Gson and an Application from the stored providers and hands
 * each to its helper.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountDetailTradeModelMembersInjector implements MembersInjector<AccountDetailTradeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountDetailTradeModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AccountDetailTradeModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AccountDetailTradeModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AccountDetailTradeModel instance) {
        // Each injectMembers call asks both providers again, so calling it twice on one instance
        // overwrites the fields with whatever the providers return at that moment.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.AccountDetailTradeModel.mGson")
    public static void injectMGson(AccountDetailTradeModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.AccountDetailTradeModel.mApplication")
    public static void injectMApplication(AccountDetailTradeModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
