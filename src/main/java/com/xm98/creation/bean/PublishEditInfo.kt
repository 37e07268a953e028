package com.xm98.creation.bean

/** A finished recording handed from the preview screens to the publish screen. */
class PublishEditInfo(
    val path: String = "",
    val typeId: String = "",
    val contentId: String = "",
    val contentTitle: String = "",
    val contentText: String = "",
    val musicId: String = "",
    val circleId: String = ""
)
