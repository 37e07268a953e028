/*
 * Key strings for chat-room values: room id, source, host flag, ranking and board types, edit type
 * and value, treasure, room type and background.
 */
package com.xm98.common.config;

public interface ChatRoomConstants {
    String CHAT_ROOM = "chat_room";
    String ROOM_ID = "roomId";
    String CHAT_ROOM_FROM = "chat_room_from";
    String CHAT_ROOM_IS_HOST = "chat_room_is_host";
    String CHAT_RANKING_TYPE = "chat_ranking_type";
    String CHAT_RANK_BOARD_TYPE = "chat_rank_board_type";
    String CHAT_ROOM_EDIT_TYPE = "chat_room_edit_type";
    String CHAT_ROOM_EDIT_VALUE = "chat_room_edit_value";
    String CHAT_ROOM_TREASURE = "chat_room_treasure";
    String CHAT_ROOM_TYPE = "chat_room_type";
    String CHAT_ROOM_BG = "chat_room_bg";
}
