/*
 * Shows a placeholder screen with an image, a description and a back button. The base Fragment
 * inflates the layout passed to the constructor, and onCreateView appends an extra EmptyView when
 * the root is a ViewGroup. onActivityCreated then runs initView and initEvent, after the view
 * exists, so requireView does not throw there. initView fills the layout's EmptyView from the
 * arguments bundle that newInstance writes. initEvent makes the back image finish the host
 * activity.
 */
package com.xm98.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.xm98.core.base.EmptyView
import com.xm98.core.util.setSingleClick
import com.xm98.home.R
import com.xm98.home.contract.WorksFragmentContract

class WorksEmptyFragment(contentLayoutId: Int = R.layout.home_works_empty) : Fragment(contentLayoutId) {

    private fun getContract(): WorksFragmentContract.WorksFragmentView? = activity as? WorksFragmentContract.WorksFragmentView

    fun initEvent() {
        requireView().findViewById<ImageView>(R.id.home_iv_works_item_top_back)!!
            .setSingleClick { activity?.finish() }
    }

    fun initView() {
        requireView().findViewById<EmptyView>(R.id.home_works_empty_view)!!.setImageTopMargin(100f)
        // Text and image come from a bundle only when arguments are set, as newInstance does; the
        // fallback values apply only to a missing key.
        arguments?.let {
            requireView().findViewById<EmptyView>(R.id.home_works_empty_view)!!.setDescriptionText(it.getString("action", "还没有作品呢"))
            requireView().findViewById<EmptyView>(R.id.home_works_empty_view)!!.setImageResource(it.getInt("param", R.mipmap.common_ic_empty_works))
        }
        requireView().findViewById<EmptyView>(R.id.home_works_empty_view)!!.setDescriptionColor(Color.parseColor("#ff9a9a9a"))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
        initEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val emptyView = EmptyView(context)
        // The base class inflates contentLayoutId here; with a non-ViewGroup root the view is
        // returned without the extra EmptyView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (view as? ViewGroup)?.apply {
            addView(emptyView)
        }
        return view
    }

    companion object {
        fun newInstance(
            msg: String,
            @DrawableRes icon: Int = R.mipmap.common_ic_empty_works
        ): WorksEmptyFragment {
            // Keys "action" and "param" must match the ones initView reads.
            return WorksEmptyFragment(R.layout.home_works_empty).also {
                val bundle = Bundle()
                bundle.putString("action", msg)
                bundle.putInt("param", icon)
                it.arguments = bundle
            }
        }
    }
}
