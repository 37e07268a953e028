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
}
