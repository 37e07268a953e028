/*
 * Hooks the room-music module into app startup by installing a MusicServiceController as the
 * account service's user operation model.
 */
package com.xm98.roommusic.app

import android.app.Application
import com.xm98.common.service.AccountService
import com.xm98.core.app.CoreApplication
import com.xm98.roommusic.service.MusicServiceController

class RoomMusicApp: CoreApplication() {
    override fun onCreate(application: Application) {
        AccountService.userOperationModel = MusicServiceController()
    }
}
