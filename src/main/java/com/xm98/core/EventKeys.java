/*
 * Holds the shared string keys that name events across the app, with a few int codes mixed in.
 * Interface fields are implicitly public static final, so any class can read them, or can
 * implement the interface to use them unqualified. Matching is on the string value, not the field
 * name, so two fields holding the same text act as one key. Most values are the field name in
 * lower case, and the exceptions are noted beside them.
 */
package com.xm98.core;

/**
 * 全局event key
 */
public interface EventKeys {

     /**
      * Every value is a compile-time constant, so it is copied into each class that reads it.
      * Changing a value means recompiling every user, or old and new text will no longer match.
      */
     String FEED_TAG_FOLLOW = "feed_tag_follow";

     String CHAT_ROOM_ANNOUNCEMENT_UPDATE = "chat_room_announcement_update";

     String FINISH_IDENTITY_AUTH_ACTIVITY = "finish_identity_auth_activity";

     String FEED_TAB_CHANGE = "feed_tab_change";

     String CHAT_ROOM_SUBSCRIBE = "chat_room_subscribe";

     String FINISH_CREATION_BG_CHOOSE = "finish_creation_bg_choose";

     String SIGN_IN_SUCCESS = "sign_in_success";

     String CHAT_ROOM_DRESS_CHANGE = "chat_room_dress_change";

     String HOME_PARTY_SELECT_TYPE = "home_party_select_type";

     String COMMENT_ADD = "comment_add";

     String CHAT_ROOM_SOUND_EFFECT_LIST = "chat_room_sound_effect_list";

     String MUSIC_MUTE = "music_mute";

     String COMMENT_LIKE = "comment_like";

     String CHAT_ROOM_REMOVE_SOUND_EFFECT = "chat_room_remove_sound_effect";

     String CONVERSATION_ORDER_DETAIL = "conversation_order_detail";

     String SINGLE_PIC_URL = "single_pic_url";

     /**
      * Holds the same text as CHAT_TOPIC_HANDLE_TOGGLE, so anything comparing on the string treats
      * the two as one key. The value also drops the _event suffix from the field name.
      */
     String CHAT_TOPIC_HANDLE_EVENT ="chat_topic_handle";

     String CONVERSATION_SUBSCRIBE_TARGET = "conversation_subscribe_target";

     String DOUBLE_PIC_URL = "double_pic_url";

     String CHAT_TOPIC_WAIT_COUNT_CHANGED = "chat_topic_wait_count_changed";

     String MSG_RONG_TOKEN_INCORRECT = "msg_rong_token_incorrect";

     /**
      * This is a string, unlike the int CODE_ constants further down.
      */
     String CODE_WECHAT_PAY = "code_wechat_pay";

     /**
      * Equal to CHAT_TOPIC_HANDLE_EVENT, so a post under either name reaches the same matches.
      */
     String CHAT_TOPIC_HANDLE_TOGGLE ="chat_topic_handle";

     String MSG_BEFORE_SEND_MESSAGE = "msg_before_send_message";//发送消息前event

     String RC_CONNECT_SUCCESS = "rc_connect_success";//连接成功

     String CHAT_ROOM_SHARE_RESULT = "chat_room_share_result";

     String MSG_REFRESH_USER_INFO = "msg_refresh_user_info";

     String UPDATE_USER_INFO = "update_user_info";

     String CHAT_ROOM_SENT_PAID_GIFT = "chat_room_sent_paid_gift";

     String MSG_AUDIO_DISCONNECT = "msg_audio_disconnect";

     String UPDATE_USER_TASK_LEVEL  = "update_user_task_level";

     String MAIN_TAB_SELECT = "main_tab_select";

     String PROFILE_REFRESH_USER_INFO = "profile_refresh_user_info";

     String COMMON_UPGRADE_CONFIRM = "common_upgrade_confirm";

     String HOME_SEARCH_HISTORY_KEY = "home_search_history_key";

     String PROFILE_CHANGE_USER_INFO = "profile_change_user_info";

     String RECHARGE_SUCCESS = "recharge_success";

     String ALL_PLACE_HIGH_VALUE_ANIMATOR = "all_place_high_value_animator";

     String PROFILE_CHANGE_WORKS_STATUS = "profile_change_works_status";

     String UPDATE_FOLLOW_LIST = "update_follow_list";

     String ALL_PLACE_LEVEL_UP_ANIMATOR = "all_place_level_up_animator";

     String PROFILE_BACK_PUSH_DIALOG = "profile_back_push_dialog";

     String IDENT_AUDIT_SUCCESS = "ident_audit_success";

     String ALL_PLACE_EGG_ANIMATOR = "all_place_egg_animator";

     String HOME_WORKS_CREATE_SAME_DOWNLOAD_MUSIC = "home_works_create_same_download_music";

     String UPDATE_UNREAD_MSG = "update_unread_msg";

     String ALL_PLACE_ROYAL_ANIMATOR = "all_place_royal_animator";

     String HOME_WORKS_SHOW_GUIDE = "home_works_show_guide";

     String UPDATE_FRAGMENT_UNREAD_MSG = "update_fragment_unread_msg";

     String SIGN_IN_RECEIVED = "sign_in_received";

     String CHAT_ROOM_SHOW_USER_DIALOG = "chat_room_show_user_dialog";

     String ON_RECORDER_PAUSE = "on_recorder_pause";

     String USER_SIGN_IN_TASK_COMPLETE = "user_sign_in_task_complete";

     String CHAT_ROOM_JOIN_GUARD_SUCCESS = "chat_room_join_guard_success";

     String ON_WEB_RELOAD = "on_web_reload";

     String FVOICE_PRE_PROCESS_STATUS = "fvoice_pre_process_status";

     /**
      * Success and failure of an order action use separate keys, so anything that needs both
      * outcomes must match both strings.
      */
     String ORDER_CANCEL_SUCCESS  ="order_cancel_success";

     String DELETE_FVOICE_SUCCESS = "delete_fvoice_success";

     String ORDER_CANCEL_FAIL = "order_cancel_fail";

     String FVOICE_MUSIC_SUBSCRIBE_SUCCESS = "fvoice_music_subscribe_success";

     /**
      * Unlike cancel, accept and refuse, order grabbing has only a success key here.
      */
     String ORDER_GRAB_SUCCESS = "order_grab_success";

     String FVOICE_PLAY_OR_STOP_MUSIC = "fvoice_play_or_stop_music";

     String ORDER_ACCEPT_SUCCESS  ="order_accept_success";

     String FVOICE_MUSIC_EDIT = "fvoice_music_edit";

     String ORDER_ACCEPT_FAIL = "order_accept_fail";

     /**
      * Same text as FVOICE_MUSIC_EDIT, so the two names cannot be told apart by value.
      */
     String FVOICE_MUSIC_EDIT_ALT= "fvoice_music_edit";

     String ORDER_REFUSE_SUCCESS = "order_refuse_success";

     String CREATION_CONTENT_SELECT = "creation_content_select";

     String ORDER_REFUSE_FAIL = "order_refuse_fail";

     /**
      * Same text as CREATION_CONTENT_SELECT, so either name selects the same key.
      */
     String CREATION_CONTENT_SELECT_ALT = "creation_content_select";

     String UPDATE_THIRD_BIND = "update_third_bind";

     /**
      * Order payment has only a success key here.
      */
     String ORDER_PAY_SUCCESS = "order_pay_success";

     String CREATION_PUBLIC_INFO_EDIT = "creation_public_info_edit";

     String DOWNLOAD_PATCH = "download_patch";

     String ORDER_COMPLETE_SUCCESS = "order_complete_success";

     /**
      * Matching uses the exact text, including this spelling in both the name and the value.
      */
     String CIRCLE_SUSCRIBE = "circle_suscribe";

     String DOWNLOAD_WEB_IMAGE_SHARE = "download_web_image_share";

     String ORDER_COMPLETE_FAIL = "order_complete_fail";

     /**
      * The value is upper case, and string comparison is case-sensitive, so a lower-case spelling
      * would not match.
      */
     String KOI_SEND_ENABLE = "KOI_SEND_ENABLE";

     String DOWNLOAD_PREVIEW_IMAGE = "download_preview_image";

     String ORDER_REFUND_SUCCESS = "order_refund_success";

     String RANK_REFRESH = "rank_refresh";

     String DOWNLOAD_WEB_IMAGE = "download_web_image";

     String ORDER_REFUND_FAIL = "order_refund_fail";

     String LIVE_FRIENDS_VISIBLE = "live_friends_visible";

     String DOWNLOAD_FVOICE_MUSIC = "download_fvoice_music";

     String ORDER_REFUND_AGREE_SUCCESS = "order_refund_agree_success";

     /**
      * The int codes form their own set alongside the string keys: 1 to 7, then 16 to 21.
      */
     int CODE_1 = 1;

     String DOWNLOAD_PAS_CHORD = "download_pas_chord";

     String ORDER_REFUND_AGREE_FAIL = "order_refund_agree_fail";

     int CODE_2 = 2;

     String VIP_OPEN = "vip_open";

     String ORDER_REFUND_DISAGREE_SUCCESS = "order_refund_disagree_success";

     int CODE_3 = 3;

     String VIP_YEAR_OPEN = "vip_year_open";

     String ORDER_REFUND_DISAGREE_FAIL = "order_refund_disagree_fail";

     int CODE_4 = 4;

     String ROYAL_OPEN_SUCCESS = "royal_open_success";

     String ORDER_EVALUATE_SUCCESS = "order_evaluate_success";

     int CODE_5 = 5;

     String IM_RECEIVE_MESSAGE = "im_receive_message";

     String ORDER_EVALUATE_FAIL = "order_evaluate_fail";

     int CODE_6 = 6;

     String IM_RECALL_MSG = "im_recall_msg";

     String ORDER_PUBLISH_ACCEPT = "order_publish_accept";

     int CODE_7 = 7;

     String CHAT_ROOM_RECEIVE_MESSAGE = "chat_room_receive_message";

     String ORDER_GRAB_MESSAGE = "order_grab_message";

     /**
      * The int codes jump from 7 to 16, and 8 through 15 are not defined in this interface.
      */
     int CODE_16 = 16;

     String IM_NOTIFY_RECEIVE_MESSAGE = "im_notify_receive_message";

     String ORDER_APPLY_COMPLAINT = "order_apply_complaint";

     int CODE_17 = 17;

     String IM_OFFICIAL_MESSAGE = "im_official_message";

     String SIGN_IN = "sign_in";

     int CODE_18 = 18;

     String NEW_FRESH_SIGN_DIALOG = "new_fresh_sign_dialog";

     String SEND_ORDER_MESSAGE = "send_order_message";

     int CODE_19 = 19;

     /**
      * Blocking and unblocking share one success key and one failure key, so the event name alone
      * does not say which action ran.
      */
     String COMMON_BLACK_OR_UN_BLACK_USER_SUCCESS = "common_black_or_un_black_user_success";

     String NEW_LIKE = "new_like";

     int CODE_20 = 20;

     String COMMON_BLACK_OR_UN_BLACK_USER_FAIL = "common_black_or_un_black_user_fail";

     String DRESS_BUY_OR_RECEIVE = "dress_buy_or_receive";

     int CODE_21 = 21;

     /**
      * Following and unfollowing also share one key per outcome, in the same way as blocking.
      */
     String COMMON_FOLLOW_OR_UN_FOLLOW_USER_SUCCESS = "common_follow_or_un_follow_user_success";

     String DRESS_ROOM_BUY_OR_RECEIVE = "dress_room_buy_or_receive";

     /**
      * The value is upper case like KOI_SEND_ENABLE, so it differs from a lower-case spelling of
      * the name.
      */
     String ENTER_CHAT_ROOM = "ENTER_CHAT_ROOM";

     String COMMON_FOLLOW_OR_UN_FOLLOW_USER_FAIL = "common_follow_or_un_follow_user_fail";

     String DRESS_WEAR_OR_UN_WEAR = "dress_wear_or_un_wear";

     String CONVERSATION_SENT_COMPLETE = "conversation_sent_complete";

     String TASK_COMPLETE_SPEAK_TRIGGER = "task_complete_speak_trigger";

     String DRESS_SELECT_CLEAR = "dress_select_clear";

     String CONVERSATION_NOTIFY_MESSAGE = "conversation_notify_message";

     String FEED_REFRESH = "feed_refresh";

     String DRESS_ROOM_PREVIEW_BUY = "dress_room_preview_buy";

     String CONVERSATION_MOVE_TO_LAST_MESSAGE = "conversation_move_to_last_message";

     String FEED_LIKE = "feed_like";

     String NET_WORK_CHANGED = "net_work_changed";

     String CONVERSATION_SENT_IMAGE_SUCCESS = "conversation_sent_image_success";

     String FEED_DELETE = "feed_delete";

     /**
      * The double space before the equals sign has no effect, and the value still mirrors the
      * name.
      */
     String CHAT_ROOM_REFRESH_QUEUE  = "chat_room_refresh_queue";

     String TO_SUBSCRIBE_ROOM = "to_subscribe_room";

     String FEED_PUBLISH_SUCCESS = "feed_publish_success";

     String CHAT_ROOM_DETAIL_UPDATE = "chat_room_detail_update";

     String CHAT_ROOM_CHECK_IF_FIRST_AUTH  = "chat_room_check_if_first_auth";

     String FEED_COMMENT_DELETE_SUCCESS = "feed_comment_delete_success";

     String CHAT_ROOM_ITEM_UPDATE = "chat_room_item_update";

     /**
      * The order of fields in an interface carries no meaning, so a new key can go anywhere, as
      * long as its text is unique.
      */
     String CHAT_ROOM_CREATE_TOPIC = "chat_room_create_topic";
}
