/*
 * Gathers the string keys that name player and music-list actions in one singleton object, so code
 * that raises an action and code that checks for it share the same constant. The values are plain
 * strings, so each must stay distinct for the actions to be told apart.
 */
package com.xm98.roommusic

object PlayerActions {
    internal const val PLAY_STATE_CHANGED = "play_state_changed"
    /**
     * The only key whose value is upper case; matching is by exact string, so any change must be
     * made everywhere this key is compared.
     */
    internal const val PLAY_MUSIC_CHANGED = "PLAY_MUSIC_CHANGED"
    internal const val PLAY_NEXT = "play_next"//下一曲
    internal const val PLAY_PRE = "play_pre"//上一曲
    internal const val READY_NEXT_WHEN_CUR_DELETE = "ready_next_when_cur_delete"//当前歌曲被delete
    internal const val PLAY_OR_READY_NEXT_WHEN_CUR_DELETE = "play_or_ready_next_when_cur_delete"//当前歌曲被delete,根据播放状态决定是否要播放下一首
    internal const val HIDE_PLAYER_BAR_WHEN_LIST_EMPTY = "hide_player_bar_when_list_empty"//播放列表空时播放条隐藏
    internal const val UPDATE_LOCAL_WHEN_HOT_DELETE = "update_local_when_hot_delete" //热歌中的某个歌曲被删除时，本地收藏检查
    internal const val UPDATE_LOCAL_WHEN_SEARCH_DELETE = "update_local_when_search_delete"//搜索结果中的某个歌曲被删除时，本地收藏检查
    internal const val UPDATE_HOT_LIST_ITEM = "update_hot_list_item"//其他页面被删除时，更新热歌列表
    internal const val ADD_HOT_MUSIC_TO_LOCAL = "add_hot_music_to_local"//歌曲被添加到本地
    internal const val MUSIC_MUTE = "music_mute"
    internal const val MIXING_VOLUME_CHANGED = "mixing_volume_changed"//混音音量变化
    internal const val PLAY_LIST_CHANGED = "play_list_changed"    //歌曲播放列表变了
    internal const val PLAY_ORDER_CHANGED = "play_order_changed"    //下一曲逻辑变化
    /**
     * Unlike the other keys this one has no internal modifier, so code outside this module can
     * reference it.
     */
    const val INIT_MUSIC_WHEN_SERVICE_BIND= "init_music_when_service_bind" //初始化音乐状态
    internal const val PLAY_PAUSE = "play_pause"//播放暂停状态
    internal const val PLAY_START = "play_start"//播放状态
    internal const val STOP_SERVICE = "stop_service"//停止服务
}
