package com.xm98.common.contract;

/**
 * Keys for flags that decide whether a tip, dialog or dot has already been shown.
 */
public interface ShowTipsConstants {

    String SHOW_EXCHANGE_CONFIRM = "show_exchange_confirm";

    String SHOW_MAIN_ACTIVE_DIALOG = "show_main_active_dialog";

    String SHOW_MINE_DOT_ROYAL = "show_mine_dot_royal";

    String SHOW_MINE_DOT_LEVEL = "show_mine_dot_level";

    String SHOW_MINE_DOT_TASK = "show_mine_dot_task";

    String SHOW_MINE_DOT_STELLAR = "show_mine_dot_stellar";

    String SHOW_MINE_AUTH_GUIDE = "show_mine_auth_guide";

    String SHOW_MINE_UP_MIKE_VOICE = "show_mine_up_mike_voice";

    /*
     * The keys below are each user's own: the user id of the session goes before them where they
     * are read or written, so that another account logged in later keeps its own flags.
     */

    /**
     * 房主麦位提示
     */
    String HOST_MIKE_TIPS = "host_mike_tips";

    String VOICE_SWITCH = "voice_switch";

    /**
     * 语音的录制说明
     */
    String VOICE_RECORD_NOTICE = "voice_record_notice";

    /**
     * 语音选音乐说明
     */
    String VOICE_CHOOSE_MUSIC_NOTICE = "voice_choose_music_notice";
}
