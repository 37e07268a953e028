/*
 * Builds ChatRoomRankPresenter objects from a RoomInfoContract model and view and injects nothing
 * further, so get() is just newInstance fed with both providers' current values.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.RoomInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomRankPresenter_Factory implements Factory<ChatRoomRankPresenter> {
  private final Provider<RoomInfoContract.Model> modelProvider;

  private final Provider<RoomInfoContract.View> viewProvider;

  public ChatRoomRankPresenter_Factory(
      Provider<RoomInfoContract.Model> modelProvider,
      Provider<RoomInfoContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static ChatRoomRankPresenter_Factory create(
      Provider<RoomInfoContract.Model> modelProvider,
      Provider<RoomInfoContract.View> viewProvider) {
    return new ChatRoomRankPresenter_Factory(modelProvider, viewProvider);
  }

  public static ChatRoomRankPresenter newInstance(RoomInfoContract.Model model,
      RoomInfoContract.View view) {
    return new ChatRoomRankPresenter(model, view);
  }

  @Override
  public ChatRoomRankPresenter get() {
    // Each call makes a new presenter and queries both providers once, model first and then view;
    // no instance is cached here.
    return newInstance(modelProvider.get(), viewProvider.get());
  }
}
