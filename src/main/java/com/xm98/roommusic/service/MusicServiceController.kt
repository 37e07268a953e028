/*
 * Implements ServiceList for the music feature, reaching the mix service by stopping it directly
 * or by posting event-bus tags it subscribes to.
 */
package com.xm98.roommusic.service

import com.xm98.common.app.App
import com.xm98.common.service.ServiceList
import com.xm98.core.util.MessageUtils
import com.xm98.roommusic.ui.activity.LocalMusicActivity
import com.xm98.roommusic.ui.activity.MyMusicActivity

class MusicServiceController : ServiceList {
    override fun stopMusicService() {
        MusicMixService.stopService(App.requireInstance())
    }

    override fun getMusicActivities(): Array<Class<*>> {
        return arrayOf(MyMusicActivity::class.java,LocalMusicActivity::class.java)
    }

    override fun setMute(mute: Boolean) {
        MessageUtils.postEventWithObject("music_mute",mute)
    }

    override fun hidePlayerBarAndStop() {
        // The service's stop ignores this false; stop_service is also the tag the service posts
        // after stopping.
        MessageUtils.postEventWithObject("hide_player_bar_when_list_empty",false)
        MessageUtils.postEvent("stop_service")
    }

}
