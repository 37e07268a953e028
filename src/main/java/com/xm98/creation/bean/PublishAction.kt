package com.xm98.creation.bean

/** An activity a work can be published into. */
class PublishAction(val id: String = "", val name: String = "") {
    val title: String get() = name
    var isSelected = false
}
