package com.xm98.im.ui.view

/**
 * Interface class providing the number of tabs, a title and a tab type for each given position
 */
interface GiftTabSource {
    fun getCount(): Int

    /**
     * Returns the title shown on the tab at position; update passes it to the title TextView.
     */
    fun getPageTitle(position: Int): CharSequence?

    fun getTabType(position: Int): Int
}
