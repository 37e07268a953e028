/*
 * Supplies ChatRoomAnnouncementModel objects through the Dagger Factory contract. The factory
 * holds only a repository-manager provider: get resolves it and passes the value to newInstance,
 * and newInstance is the single place that calls the constructor.
 */
package com.xm98.chatroom.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomAnnouncementModelFactory implements Factory<ChatRoomAnnouncementModel> {
  private final Provider<IRepositoryManager> armsProvider;

  public ChatRoomAnnouncementModelFactory(Provider<IRepositoryManager> armsProvider) {
    this.armsProvider = armsProvider;
  }

  public static ChatRoomAnnouncementModelFactory create(Provider<IRepositoryManager> armsProvider) {
    return new ChatRoomAnnouncementModelFactory(armsProvider);
  }

  /**
   * Takes an already resolved repository manager, so callers that have one can build the model
   * without going through a provider.
   */
  public static ChatRoomAnnouncementModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatRoomAnnouncementModel(repositoryManager);
  }

  @Override
  public ChatRoomAnnouncementModel get() {
    return newInstance(armsProvider.get());
  }
}
