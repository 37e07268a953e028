package com.xm98.creation.bean

import com.xm98.common.constant.Modes

data class StyleVo(
    val id: String,
    val name: String,
    val url: String,
    var parentName: String,
    @Modes.Marker
    var downloadStatus: Int,
) {

    /** Ending of the style's chord folder name, after [name]. */
    var suffix: String = ""

    /** Type of the category the style belongs to, copied onto it when the instruments load. */
    var type: String = ""

    // Equality only looks at id, name and url
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the exact class check, a subclass instance never equals a StyleVo.
        if (StyleVo::class.java != other?.javaClass) return false
        other as StyleVo
        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Uses the same three fields as equals, so changing parentName or downloadStatus keeps set and
     * map lookups stable.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }
}
