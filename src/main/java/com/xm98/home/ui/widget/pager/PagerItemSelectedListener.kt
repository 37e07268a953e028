/*
 * Reports a page change with the new and previous positions and views.
 */
package com.xm98.home.ui.widget.pager

import android.view.View

interface PagerItemSelectedListener {

    fun onItemSelected(view: View, position: Int, lastPosition: Int, lastView: View?)
}
