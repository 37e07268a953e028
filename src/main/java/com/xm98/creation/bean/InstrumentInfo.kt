package com.xm98.creation.bean

/** An instrument of play-and-sing, as the server lists it (JSON id, name, icon, type) with its tone categories. */
class InstrumentInfo(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val type: String = "",
    val size: String = "",
    val categories: List<CategoryVo> = emptyList()
) {
    val instrumentId: String get() = id

    /** Index of the category the download dialog shows. */
    var selectedCategoryIndex = 0

    val currentCategory: CategoryVo get() = categories[selectedCategoryIndex]
}
