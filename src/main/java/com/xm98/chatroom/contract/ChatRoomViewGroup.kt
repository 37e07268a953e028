/*
 * Nests ChatRoomViewLink, a subtype of ChatRoomContract.ChatRoomView that adds no members.
 */
package com.xm98.chatroom.contract

interface ChatRoomViewGroup {

  interface ChatRoomViewLink : ChatRoomContract.ChatRoomView
}
