package com.xm98.creation.bean

/** A music category tab of the creation music picker. */
class FVoiceMusicTab(val id: Int = 0, val name: String = "", val icon: String = "") {
    var isSelect = false
}
