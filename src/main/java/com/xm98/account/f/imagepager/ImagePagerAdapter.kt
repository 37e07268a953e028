/*
 * Supplies a ViewPager with one page per drawable resource ID. Each page is a full-size
 * FrameLayout wrapping a FIT_CENTER ImageView. The FrameLayout itself serves as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.xm98.account.f.imagepager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * 对 ViewPager 初始化所需要的组件的封装
 */
class ImagePagerAdapter(private val context: Context, resourceList: List<Int>) : PagerAdapter() {
    private val resourceIds = resourceList

    override fun getCount(): Int {
        return resourceIds.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // position must lie in 0 until getCount(), otherwise the list lookup throws.
        val imageId = resourceIds[position]
        val imageView = ImageView(context)
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = layoutParams
        frameLayout.addView(imageView)
        imageView.setImageResource(imageId)
        // The page is attached to the container before it is returned, because PagerAdapter
        // expects instantiateItem to add the view it hands back.
        container.addView(frameLayout)
        return frameLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
