/*
 * Callback that receives the adapter position of a newly selected page.
 */
package com.xm98.home.ui.widget.pager

interface PageSelectListener {
    fun onPageSelected(position: Int)
}
