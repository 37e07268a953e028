/*
 * Exposes the mHeadAnimEntity property of one WorksListAdapter as a mutable Kotlin property
 * reference. It reads and writes the value through the adapter's static getHeadAnimEntity and
 * setHeadAnimEntity accessors.
 */
package com.xm98.home.ui.adapter

import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class WorksListAdapterHeadAnimProperty(adapter: WorksListAdapter) :
    MutablePropertyReference0(adapter) {
    override fun get(): Any? {
        return WorksListAdapter.getHeadAnimEntity(receiver as WorksListAdapter)
    }

    override fun set(value: Any?) {
        WorksListAdapter.setHeadAnimEntity(receiver as WorksListAdapter, value as SVGAVideoEntity?)
    }

    override fun getOwner(): KDeclarationContainer? {
        return Reflection.getOrCreateKotlinClass(WorksListAdapter::class.java)
    }

    override val name: String
        get() = "mHeadAnimEntity"

    /**
     * Name, owner and signature together identify the mHeadAnimEntity getter on WorksListAdapter.
     */
    override fun getSignature(): String {
        return "getMHeadAnimEntity()Lcom/opensource/svgaplayer/SVGAVideoEntity;"
    }
}
