/*
 * Sets the gson and application fields of an existing HomePartyModel. HomePartyModel_Factory.get()
 * also uses the static setters after constructing the model, while injectMembers serves a model
 * that was built some other way.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class HomePartyModel_MembersInjector implements MembersInjector<HomePartyModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The two providers are stored unread; values are fetched lazily in injectMembers.
     */
    public HomePartyModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<HomePartyModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomePartyModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(HomePartyModel instance) {
        // A fresh get() is made on each provider for every instance passed in.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyModel.mGson")
    public static void injectGson(HomePartyModel instance, Gson gson) {
        // Direct field assignment, so the field cannot be private and must be reachable from this
        // package.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.xm98.chatroom.model.HomePartyModel.mApplication")
    public static void injectApplication(HomePartyModel instance, Application application) {
        instance.application = application;
    }
}
