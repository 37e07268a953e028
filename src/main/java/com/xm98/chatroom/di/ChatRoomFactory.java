/*
 * Supplies the chat-room recommendation view for injection by asking
 * HomePartyRecommendModule.provideView() and refusing a null result.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.HomeRecommendContract;
import com.xm98.common.bean.ChatRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomFactory implements Factory<HomeRecommendContract.HomeRecommendView<ChatRoom>> {
  private final HomePartyRecommendModule module;

  public ChatRoomFactory(HomePartyRecommendModule module) {
    this.module = module;
  }

  public static ChatRoomFactory create(HomePartyRecommendModule module) {
    return new ChatRoomFactory(module);
  }

  /**
   * This method is static so component code can call the provision without a factory instance.
   * Preconditions.checkNotNull throws a NullPointerException carrying the message if the module
   * hands back null.
   */
  public static HomeRecommendContract.HomeRecommendView<ChatRoom> provideChatRoomView(
      HomePartyRecommendModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeRecommendContract.HomeRecommendView<ChatRoom> get() {
    return provideChatRoomView(module);
  }
}
