/*
 * Each pager position gets a CircleNewWorksFragment for the work at that index, with a fixed
 * circle label and sourceTag, or an empty string when it is null.
 */
package com.xm98.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.xm98.home.ui.fragment.CircleNewWorksFragment

class CircleWorksPagerAdapter(var sourceTag:String?,fragmentActivity: FragmentActivity) : BaseWorksAdapter(fragmentActivity) {

    override fun createWorksFragment(position: Int): Fragment =
        CircleNewWorksFragment.newInstance(works!![position], position,"圈子", sourceTag ?: "")
}
