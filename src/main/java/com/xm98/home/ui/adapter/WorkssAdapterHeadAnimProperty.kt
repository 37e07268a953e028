/*
 * Exposes the mHeadAnimEntity property of one WorkssAdapter as a mutable Kotlin property
 * reference. It reads and writes the value through the adapter's static getHeadAnimEntity and
 * setHeadAnimEntity accessors.
 */
package com.xm98.home.ui.adapter

import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class WorkssAdapterHeadAnimProperty(adapter: WorkssAdapter) :
    MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return WorkssAdapter.getHeadAnimEntity(receiver as WorkssAdapter)
    }

    override fun set(value: Any?) {
        WorkssAdapter.setHeadAnimEntity(receiver as WorkssAdapter, value as SVGAVideoEntity?)
    }

    override fun getOwner(): KDeclarationContainer? {
        return Reflection.getOrCreateKotlinClass(WorkssAdapter::class.java)
    }

    override val name: String
        get() = "mHeadAnimEntity"

    /**
     * Name, owner and signature together identify the mHeadAnimEntity getter on WorkssAdapter.
     */
    override fun getSignature(): String {
        return "getMHeadAnimEntity()Lcom/opensource/svgaplayer/SVGAVideoEntity;"
    }
}
