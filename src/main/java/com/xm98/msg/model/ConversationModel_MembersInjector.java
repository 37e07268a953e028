/*
 * Sets ConversationModel's injected fields on an existing instance by writing its package-private
 * gson and application fields directly. This compiles only because the class shares the model's
 * package. injectMembers pulls one value from each provider, and ConversationModelFactory.get also
 * calls the static inject methods.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModel_MembersInjector implements dagger.MembersInjector<ConversationModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConversationModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<ConversationModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConversationModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ConversationModel instance) {
    // Each call takes a new value from the providers. Whether that is the same Gson every time
    // depends on how the providers are bound.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.ConversationModel.mGson")
  public static void injectGson(ConversationModel instance, Gson mGson) {
    instance.gson = mGson;
  }

  @dagger.internal.InjectedFieldSignature("com.xm98.msg.model.ConversationModel.mApplication")
  public static void injectApplication(ConversationModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
