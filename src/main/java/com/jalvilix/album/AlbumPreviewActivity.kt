/*
 * Shows a swipeable preview of images passed in an Intent, with a "current/total" counter. The
 * companion's start puts the list and start index under dataKey and indexKey. onCreate reads them
 * back into mImageArray and mImageIndex, then calls initData, which binds the pager and keeps the
 * counter in step with it.
 */
package com.jalvilix.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.jalvilix.ImageItem
import com.jalvilix.R

/**
 * 预览图片界面
 */
class AlbumPreviewActivity : AppCompatActivity() {

    /**
     * Stays empty if the extra is missing or empty, leaving the pager with no pages and the
     * counter at "1/0".
     */
    private var mImageArray = ArrayList<ImageItem>()
    private var mImageIndex = 0

    /**
     * 为[PreviewPagerAdapter]设置pagerView
     */
    private fun initData() {
        val vp = findViewById<ViewPager>(R.id.album_vp_preview)!!
        vp.adapter = PreviewPagerAdapter(this, mImageArray)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            // p0 is zero-based, so the third of five pages shows "3/5".
            override fun onPageSelected(p0: Int) {
                findViewById<TextView>(R.id.album_tv_preview_tips)!!.text =
                    "${p0 + 1}/${mImageArray.size}"
            }
        })
        vp.currentItem = mImageIndex

        // The counter is set directly so it is correct even if no page-selected callback fires for
        // the first page.
        findViewById<TextView>(R.id.album_tv_preview_tips)!!.text =
            "${mImageIndex + 1}/${mImageArray.size}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_preview)

        BarUtils.setStatusBarColor(this, resources.getColor(R.color.black))

        findViewById<ImageView>(R.id.album_iv_preview_back)!!.setOnClickListener {
            finish()
        }

        // takeUnless drops a null or empty list, so nothing is added.
        intent.getParcelableArrayListExtra<ImageItem>(dataKey).takeUnless { it.isNullOrEmpty() }
            ?.let {
                mImageArray.addAll(it)
            }
        mImageIndex = intent.getIntExtra(indexKey, 0)

        initData()
    }

    companion object {
        var dataKey = "data"
            private set
        var indexKey = "index"
            private set

        fun start(activity: Activity, imageArray: ArrayList<ImageItem>, index: Int = 0) {
            val intent = Intent(activity, AlbumPreviewActivity::class.java)
            // An empty list is not put, so the preview opens with no pages.
            if (imageArray.isNotEmpty()) {
                intent.putParcelableArrayListExtra(dataKey, imageArray)
            }
            intent.putExtra(indexKey, index)
            activity.startActivity(intent)
        }
    }
}
