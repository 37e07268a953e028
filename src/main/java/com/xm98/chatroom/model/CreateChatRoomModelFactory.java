/*
 * Produces CreateChatRoomModel instances from three providers, a new model on each get() call. The
 * constructor takes only the repository manager, and the two remaining dependencies go straight
 * into the model's fields afterwards. For that reason newInstance alone returns a model with those
 * fields unset.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: builds CreateChatRoomModel through its constructor, then fills its Gson and
 * Application fields.
 */
public final class CreateChatRoomModelFactory implements Factory<CreateChatRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreateChatRoomModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only providers are stored; no dependency is fetched until get() runs.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CreateChatRoomModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CreateChatRoomModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CreateChatRoomModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateChatRoomModel(repositoryManager);
  }

  @Override
  public CreateChatRoomModel get() {
    CreateChatRoomModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    // Returned to the caller, not kept, so the next get() builds another model.
    return instance;
  }
}
