/*
 * Assigns the gson and application fields of an existing FriendListModel. injectMembers reads one
 * value from each stored provider and forwards it to the matching static helper. The helpers are
 * public so that FriendListModelFactory can reuse them right after construction.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FriendListModelMembersInjector implements MembersInjector<FriendListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FriendListModelMembersInjector(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FriendListModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FriendListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FriendListModel instance) {
        // Both providers are read on every call, so reinjecting an instance replaces its fields
        // with the current provider results.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.mine.model.FriendListModel.mGson")
    public static void injectMGson(FriendListModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.xm98.mine.model.FriendListModel.mApplication")
    public static void injectMApplication(FriendListModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
