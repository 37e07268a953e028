/*
 * Holds fixed pastel colours for topic cards, parsed once on first use, to be picked by index or
 * at random.
 */
package com.xm98.chatroom.ui.fragment

import com.xm98.core.util.parseColorSafe

/**
 * desc: 颜色池
 */
object TopicColorPool {

    private fun String.parseColorHex(): Int {
        return parseColorSafe(this)
    }

    /**
     * Has exactly eight entries, and WaitChatFragment indexes it with position % 8, so the list
     * must keep at least eight colours.
     */
    val colorPool = arrayListOf<Int>("#FDF5E1".parseColorHex(),
        "#FFEAE9".parseColorHex(),
        "#E5EAFD".parseColorHex(),
        "#F5EAFB".parseColorHex(),
        "#EBFFD9".parseColorHex(),
        "#E1F3FD".parseColorHex(),
        "#D8FDF5".parseColorHex(),
        "#FDE5FB".parseColorHex())

     fun randomColor(): Int {
        return colorPool.random()
    }
}
