package com.xm98.creation.bean

import com.xm98.common.constant.Modes

/** A tone category of an instrument, holding its strumming styles. */
class CategoryVo(
    val categoryId: String = "",
    val name: String = "",
    val image: String = "",
    var type: String = "",
    val styleList: List<StyleVo> = emptyList()
) {
    @Modes.Marker
    var downloadStatus = 0
    var selectedStyleIndex = 0
    var size = ""
    var state by this::downloadStatus
}
