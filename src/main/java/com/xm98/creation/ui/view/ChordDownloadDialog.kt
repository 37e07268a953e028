/*
 * Shows a bottom sheet with two horizontal lists: the tone categories of an instrument and the
 * styles of the selected category. showWithInfo must run before any click is handled, because
 * every click reads the lateinit mInfo. Clicking an item whose downloadStatus is 2 selects it,
 * writes the choice back into mInfo and reports the chord directory path through selectListener.
 * Clicking one that is not yet downloaded sets its status to 1 and asks downloadListener for the
 * download. The caller then reports completion through markDownloaded, which sets the status to 2.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.common.util.ChordManager
import com.xm98.core.util.indexOf
import com.xm98.creation.R
import com.xm98.creation.bean.CategoryVo
import com.xm98.creation.bean.InstrumentInfo
import com.xm98.creation.bean.StyleVo
import com.xm98.creation.ui.adapter.ChordDownloadStylesAdapter
import com.xm98.creation.ui.adapter.ChordDownloadTonesAdapter

class ChordDownloadDialog(context: Context) : BottomSheetDialog(context) {

    private var downloadListener: OnDownloadListener? = null
    private var selectListener: OnSelectListener? = null
    private val toneAdapter = ChordDownloadTonesAdapter()
    private val styleAdapter = ChordDownloadStylesAdapter()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_creation_pas_download, null)
        setContentView(view)
        // setContentView has put the view inside the sheet's FrameLayout container, so the
        // behavior is looked up on that parent; this must come after setContentView.
        val behavior = BottomSheetBehavior.from(view.parent as FrameLayout)
        behavior.setBottomSheetCallback(ChordDownloadSheetCallback(behavior))
        // Clearing the container background lets the inflated layout's own background show
        // through; if the cast fails, the stack trace is printed and setup goes on.
        try {
            (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        window?.setDimAmount(0.5f)
        // The child click on a category starts a download of that category's first style, so the
        // whole category is fetched through its first style id and path.
        toneAdapter.setOnItemChildClickListener { _, _, position ->
            (toneAdapter.data[position] as CategoryVo).run {
                // Status 1 marks the download as requested; it stays 1 until markDownloaded sets
                // it to 2.
                downloadStatus = 1
                toneAdapter.notifyItemChanged(position)
                downloadListener?.onDownloadRequested((styleList[0] as StyleVo).id,
                        ChordManager.getChordDirPath(mInfo.instrumentId, categoryId, (styleList[0] as StyleVo).name + (styleList[0] as StyleVo).suffix))
            }
        }
        // Only downloaded categories (status 2) can be selected; a click on any other category
        // does nothing.
        toneAdapter.setOnItemClickListener { _, _, position ->
            if ((toneAdapter.data[position] as CategoryVo).downloadStatus == 2) {
                toneAdapter.select(position)
                mInfo.selectedCategoryIndex = position
                styleAdapter.setNewData((toneAdapter.data[position] as CategoryVo).styleList)
                // The style list now belongs to the new category, so the highlight is restored
                // from that category's own remembered selectedStyleIndex.
                styleAdapter.select(mInfo.currentCategory.selectedStyleIndex)
                // The path is built from the category at selectedCategoryIndex and from its
                // remembered style, both updated just above.
                selectListener?.onStyleSelected(ChordManager
                        .getChordDirPath(mInfo.instrumentId, (toneAdapter.data[mInfo.selectedCategoryIndex] as CategoryVo).categoryId,
                                (styleAdapter.data[(toneAdapter.data[mInfo.selectedCategoryIndex] as CategoryVo).selectedStyleIndex] as StyleVo).name
                                        + (styleAdapter.data[(toneAdapter.data[mInfo.selectedCategoryIndex] as CategoryVo).selectedStyleIndex] as StyleVo).suffix))
            }
        }
        // status 2: already downloaded, select it; status 0: not downloaded yet, start the download
        styleAdapter.setOnItemClickListener { _, _, position ->
            if ((styleAdapter.data[position] as StyleVo).downloadStatus == 2) {
                styleAdapter.select(position)
                // Stores the choice on the current category, so reopening or switching back
                // restores the same style.
                mInfo.currentCategory.selectedStyleIndex = position
                selectListener?.onStyleSelected(ChordManager.getChordDirPath(mInfo.instrumentId,
                        (toneAdapter.data[mInfo.selectedCategoryIndex] as CategoryVo).categoryId,
                        (styleAdapter.data[position] as StyleVo).name + (styleAdapter.data[position] as StyleVo).suffix))
            } else if ((styleAdapter.data[position] as StyleVo).downloadStatus == 0) {
                // A style with status 1 (already requested) matches neither branch, so repeated
                // clicks do not send a second request.
                selectStyle(position)
            }
        }

        findViewById<RecyclerView>(R.id.rcv_pas_download_tone).also {
            it!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it!!.addItemDecoration(ChordDownloadToneDecoration())
            it!!.adapter = toneAdapter
        }
        findViewById<RecyclerView>(R.id.rcv_pas_download_style).also {
            it!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it!!.addItemDecoration(ChordDownloadStyleDecoration())
            it!!.adapter = styleAdapter
        }
    }

    /**
     * Set only by showWithInfo; every click handler reads it.
     */
    private lateinit var mInfo: InstrumentInfo

    interface OnDownloadListener {
        fun onDownloadRequested(styleId: String, path: String)
    }

    interface OnSelectListener {
        fun onStyleSelected(path: String)
    }

    fun clearListeners() {
        selectListener = null
        downloadListener = null
    }

    fun setDownloadListener(listener: OnDownloadListener) {
        downloadListener = listener
    }

    fun setSelectListener(listener: OnSelectListener) {
        selectListener = listener
    }

    /**
     * Loads the categories, highlights the stored category and fills the style list with that
     * category's styles, then shows the sheet.
     */
    fun showWithInfo(info: InstrumentInfo) {
        mInfo = info
        toneAdapter.setNewData(info.categories)
        toneAdapter.select(info.selectedCategoryIndex)
        styleAdapter.setNewData((info.categories[info.selectedCategoryIndex] as CategoryVo).styleList)
        styleAdapter.select(mInfo.currentCategory.selectedStyleIndex)
        super.show()
    }

    /**
     * The caller runs this after a download ends; while the sheet is hidden it does nothing.
     */
    fun markDownloaded(styleVo: StyleVo) {
        if (isShowing) {
            // An index of -1 means the style is not in the list now shown, for example because
            // another category is selected, so only the category pass below takes effect.
            styleAdapter.indexOf(styleVo).let { index ->
                if (index != -1) {
                    (styleAdapter.data[index] as StyleVo).downloadStatus = 2
                    styleAdapter.notifyItemChanged(index)
                }
            }

            // Every category whose categoryId equals the style's parentName is marked downloaded,
            // which makes it selectable.
            toneAdapter.data.forEachIndexed { index, toneVo ->
                (toneVo as CategoryVo).run {
                    if (categoryId == styleVo.parentName) {
                        downloadStatus = 2
                        toneAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Starts a download for a style that is not yet downloaded by marking it 1 and requesting its
     * path.
     */
    private fun selectStyle(position: Int) {
        val styleVo = styleAdapter.data[position] as StyleVo
        styleVo.downloadStatus = 1
        styleAdapter.notifyItemChanged(position)
        // The owning category is found by matching parentName; if several match, the last one is
        // used, and if none matches, no request is sent.
        val categoryVo = toneAdapter.data.filterIsInstance<CategoryVo>().filter { it.categoryId == styleVo.parentName }.lastOrNull()
        if (categoryVo != null) {
            downloadListener?.onDownloadRequested(styleVo.id,
                    ChordManager.getChordDirPath(mInfo.instrumentId, categoryVo.categoryId, styleVo.name + styleVo.suffix))
        }
    }
}
