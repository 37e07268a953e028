package com.xm98.creation.bean

/** An activity a work can be published into. */
class PublishAction(val id: String = "", val title: String = "") {
    val name: String get() = title
    var isSelected = false
}
