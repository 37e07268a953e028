/*
 * Creation module startup hook that installs CreationService as AccountService's marker service
 * and registers this module's message handler.
 */
package com.xm98.creation.app

import android.app.Application
import com.xm98.common.service.AccountService
import com.xm98.core.app.CoreApplication
import com.xm98.creation.CreationService

class CreationApplication : CoreApplication() {

    override fun onCreate(application: Application) {
        AccountService.markerService = CreationService()
        // Registered under key 4; onTerminate does nothing.
        register(4, CreationMessageHandler())
    }

    override fun onTerminate(application: Application) {
    }

}
