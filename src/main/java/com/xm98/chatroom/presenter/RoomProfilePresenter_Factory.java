/*
 * Builds RoomProfilePresenter instances from a RoomEditContract model and view, then sets its
 * chatRoomModel field through RoomProfilePresenter_MembersInjector. Two model objects thus reach
 * the presenter, one through the constructor and a ChatRoomModel through the field, and
 * newInstance alone supplies only the first.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.model.ChatRoomModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomProfilePresenter_Factory implements Factory<RoomProfilePresenter> {
  private final Provider<RoomEditContract.Model> modelProvider;

  private final Provider<RoomEditContract.View> viewProvider;

  private final Provider<ChatRoomModel> chatRoomModelProvider;

  public RoomProfilePresenter_Factory(
      Provider<RoomEditContract.Model> modelProvider,
      Provider<RoomEditContract.View> viewProvider,
      Provider<ChatRoomModel> chatRoomModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.chatRoomModelProvider = chatRoomModelProvider;
  }

  public static RoomProfilePresenter_Factory create(
      Provider<RoomEditContract.Model> modelProvider,
      Provider<RoomEditContract.View> viewProvider,
      Provider<ChatRoomModel> chatRoomModelProvider) {
    return new RoomProfilePresenter_Factory(modelProvider, viewProvider, chatRoomModelProvider);
  }

  public static RoomProfilePresenter newInstance(RoomEditContract.Model model,
      RoomEditContract.View view) {
    return new RoomProfilePresenter(model, view);
  }

  @Override
  public RoomProfilePresenter get() {
    RoomProfilePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the ChatRoomModel is absent while the constructor executes; the
    // provider is queried once per get().
    RoomProfilePresenter_MembersInjector.injectChatRoomModel(instance, chatRoomModelProvider.get());
    return instance;
  }
}
