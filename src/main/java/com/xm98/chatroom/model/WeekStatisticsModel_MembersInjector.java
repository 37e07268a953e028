/*
 * Injects Gson and Application into a WeekStatisticsModel that already exists. injectMembers reads
 * one value from each stored provider and passes it to the static setters, which assign the
 * model's gson and application fields directly.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class WeekStatisticsModel_MembersInjector implements MembersInjector<WeekStatisticsModel> {
    /**
     * Read only when injectMembers runs, not at construction.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public WeekStatisticsModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<WeekStatisticsModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WeekStatisticsModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(WeekStatisticsModel instance) {
        // Order is Gson, then Application; each call pulls new values from the providers.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    @InjectedFieldSignature("com.xm98.chatroom.model.WeekStatisticsModel.mGson")
    public static void injectGson(WeekStatisticsModel instance, Gson gson) {
        // Writing the field directly requires it to be visible from this package.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.xm98.chatroom.model.WeekStatisticsModel.mApplication")
    public static void injectApplication(WeekStatisticsModel instance, Application application) {
        instance.application = application;
    }
}
