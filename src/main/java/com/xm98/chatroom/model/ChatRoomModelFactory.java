/*
 * Creates ChatRoomModel objects from a repository manager and then sets their hostOperateModel
 * field through ChatRoomModelMembersInjector. The HostOperateModel provider is resolved on every
 * get. Whether different chat-room models share one HostOperateModel therefore depends on how that
 * provider is bound.
 */
package com.xm98.chatroom.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomModelFactory implements Factory<ChatRoomModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<HostOperateModel> hostOperateModelProvider;

  public ChatRoomModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<HostOperateModel> hostOperateModelProvider) {
    this.armsProvider = armsProvider;
    this.hostOperateModelProvider = hostOperateModelProvider;
  }

  public static ChatRoomModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<HostOperateModel> hostOperateModelProvider) {
    return new ChatRoomModelFactory(armsProvider, hostOperateModelProvider);
  }

  /**
   * Only the repository manager is set here. The hostOperateModel field stays null until injection
   * runs.
   */
  public static ChatRoomModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatRoomModel(repositoryManager);
  }

  @Override
  public ChatRoomModel get() {
    ChatRoomModel instance = newInstance(armsProvider.get());
    // Without this step the model's hostOperateModel stays null, since newInstance does not touch
    // it.
    ChatRoomModelMembersInjector.injectHostOperateModel(instance, hostOperateModelProvider.get());
    return instance;
  }
}
