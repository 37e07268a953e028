package com.xm98.creation.bean

import com.flyco.tablayout.listener.CustomTabEntity

/** Text-only tab of the flyco tab layout. */
class TabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = 0
    override fun getTabUnselectedIcon(): Int = 0
}
