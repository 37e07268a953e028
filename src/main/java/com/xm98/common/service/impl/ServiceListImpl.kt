/*
 * Implements ServiceList by forwarding service-class lookup, auto-start and start/stop calls
 * unchanged to the interface defaults, holding no state itself.
 */
package com.xm98.common.service.impl

import com.xm98.common.service.ServiceList

class ServiceListImpl : ServiceList {

    override fun getServiceClasses(): Array<Class<*>> {
        return super.getServiceClasses()
    }

    override fun setAutoStart(autoStart: Boolean) {
        super.setAutoStart(autoStart)
    }

    override fun start() {
        super.start()
    }

    override fun stop() {
        super.stop()
    }
}
