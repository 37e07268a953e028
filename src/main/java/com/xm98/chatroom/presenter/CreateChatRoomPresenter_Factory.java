/*
 * Creates CreateChatRoomPresenter objects by passing a CreateRoomContract model and view to its
 * constructor; no field injection follows, so those two arguments are all this factory supplies.
 */
package com.xm98.chatroom.presenter;

import com.xm98.chatroom.contract.CreateRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChatRoomPresenter_Factory implements
    Factory<CreateChatRoomPresenter> {
  private final Provider<CreateRoomContract.Model> modelProvider;

  private final Provider<CreateRoomContract.View> viewProvider;

  public CreateChatRoomPresenter_Factory(
      Provider<CreateRoomContract.Model> modelProvider,
      Provider<CreateRoomContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static CreateChatRoomPresenter_Factory create(
      Provider<CreateRoomContract.Model> modelProvider,
      Provider<CreateRoomContract.View> viewProvider) {
    return new CreateChatRoomPresenter_Factory(modelProvider, viewProvider);
  }

  public static CreateChatRoomPresenter newInstance(CreateRoomContract.Model model,
      CreateRoomContract.View view) {
    return new CreateChatRoomPresenter(model, view);
  }

  @Override
  public CreateChatRoomPresenter get() {
    // A new presenter per call; the factory holds only the providers and keeps no reference to
    // what it returns.
    return newInstance(modelProvider.get(), viewProvider.get());
  }
}
