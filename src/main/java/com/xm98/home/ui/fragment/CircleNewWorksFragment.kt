/*
 * Shows one works entry with a top title taken from its arguments and gets its dependencies
 * through Dagger. newInstance stores the entity, position, source and title under bundle keys.
 * loadLabel later reads the title back under "action".
 */
package com.xm98.home.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.WorksEntity
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.R
import com.xm98.home.di.DaggerCircleNewWorksComponent
import com.xm98.home.di2.CircleNewWorksModule

class CircleNewWorksFragment : WorksBaseNewFragment() {

    companion object {

        fun newInstance(
            worksWorksEntity: WorksEntity,
            i: Int,
            from: String,
            title: String
        ): CircleNewWorksFragment {
            val fragment = CircleNewWorksFragment()
            val bundle = Bundle()
            bundle.putParcelable("param_works_entity", worksWorksEntity)
            bundle.putInt("position", i)
            bundle.putString("from", from)
            bundle.putString("action", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs after the base class labels the entry; a missing "action" argument shows an empty
     * title.
     */
    override fun loadLabel(works: WorksEntity?) {
        super.loadLabel(works)
        arguments?.let { bundle ->
            val s = bundle.getString("action", "")
            setTitle(s)
        }
    }

    fun setTitle(title: String) {
        // requireView throws if this runs before the view exists or after it is destroyed.
        val mTvWorksItemTopTitle = requireView().findViewById<TextView>(R.id.home_tv_works_item_top_title)!!
        mTvWorksItemTopTitle.text = title
    }

    /**
     * Binds the download module and circle module to this fragment before injecting it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCircleNewWorksComponent
            //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .downloadModule(DownloadModule(this))
            .circleNewWorksModule(CircleNewWorksModule(this))
            .build()
            .inject(this)
    }
}
