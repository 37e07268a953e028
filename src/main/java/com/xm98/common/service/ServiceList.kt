/*
 * Declares the shared room-music hooks behind AccountService.userOperationModel, all with
 * defaults. start forwards to startTracking, and stop, stopMusicService and hidePlayerBarAndStop
 * all end in clearStack. The class getters return getActivityClasses, an empty array by default.
 */
package com.xm98.common.service

interface ServiceList {

    fun getActivityClasses(): Array<Class<*>> {
        return emptyArray<Class<*>>()
    }
    fun clearStack() {

    }

    fun startTracking() {

    }

    fun setFloatingEnabled(isVisible: Boolean) {

    }

    fun getServiceClasses(): Array<Class<*>> = getActivityClasses()

    fun getMusicActivities(): Array<Class<*>> = getActivityClasses()

    fun setAutoStart(autoStart: Boolean) {
    }

    fun start() {
        startTracking()
    }

    fun stop() {
        clearStack()
    }

    fun stopMusicService() {
        clearStack()
    }

    fun setMute(mute: Boolean) {
    }

    fun hidePlayerBarAndStop() {
        stopMusicService()
    }
}
