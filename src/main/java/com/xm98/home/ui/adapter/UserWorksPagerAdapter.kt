/*
 * Supplies the pages of a profile's works pager. Each work becomes a UserWorksNewFragment built
 * from its entry and position in works. The empty page uses emptyText when it is set, otherwise a
 * default text, together with the empty-works image.
 */
package com.xm98.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.xm98.common.R
import com.xm98.common.bean.WorksEntity
import com.xm98.home.ui.fragment.UserWorksNewFragment
import com.xm98.home.ui.fragment.WorksEmptyFragment

class UserWorksPagerAdapter(fragmentActivity: FragmentActivity) : BaseWorksAdapter(fragmentActivity) {

    override fun createWorksFragment(position: Int): Fragment {
        return UserWorksNewFragment.newInstance(works!![position], position, "个人中心")
    }

    override fun createEmptyFragment(): Fragment {
        return WorksEmptyFragment.newInstance(emptyText ?: "还没有作品呢", R.mipmap.common_ic_empty_user_works)
    }
}
