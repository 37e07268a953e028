/*
 * Builds ConversationModel for Dagger in two steps: construct it with the repository manager, then
 * set the gson and application fields through ConversationModel_MembersInjector. get() caches
 * nothing, so each call returns a new model and draws fresh values from all three providers.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ConversationModelFactory implements dagger.internal.Factory<ConversationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ConversationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ConversationModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ConversationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without field injection, so a model made only this way keeps gson and application
   * null.
   */
  public static ConversationModel newInstance(IRepositoryManager repositoryManager) {
    return new ConversationModel(repositoryManager);
  }

  @Override
  public ConversationModel get() {
    // Construction must come first because the injector writes into an instance that already
    // exists.
    ConversationModel instance = newInstance(repositoryManagerProvider.get());
    ConversationModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ConversationModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
