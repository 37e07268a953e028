/*
 * Binds style entries into rows that show the style name, highlight the selected row, and pick a
 * status icon or a Lottie animation from each item's downloadStatus. The selection lives in
 * selectedPosition and is compared with each item's index in data on every bind, so convert must
 * read it afresh each time. select changes it and redraws the list.
 */
package com.xm98.creation.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setInvisible
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import com.xm98.creation.bean.StyleVo

class ChordDownloadStylesAdapter :
    BaseQuickAdapter<StyleVo, ViewHolder>(R.layout.item_chord_download_style) {

  /**
   * Public, so callers can assign it directly, but then nothing is redrawn; select is the path
   * that also refreshes rows. The default of 0 marks the first row as selected.
   */
  var selectedPosition = 0

  override fun convert(helper: ViewHolder, item: StyleVo?) {
    // indexOf returns the first equal element, so with duplicate items only the first copy can
    // match selectedPosition.
    val position = data.indexOf(item)
    val isSelect = selectedPosition == position
    item?.let { dataBean ->
      helper.setText(R.id.tv_style_name, dataBean.name)
      val imgDLStatus = helper.getView<ImageView>(R.id.img_style_download_status)
      val lavDlStatus = helper.getView<LottieAnimationView>(R.id.lav_style_download_status)
      val llStyle = helper.getView<LinearLayout>(R.id.ll_chord_download_style)
      llStyle.isSelected = isSelect

      // switch the status icons by download state
      when (dataBean.downloadStatus) {
        // Pausing here matters because rows are recycled: a holder that last showed status 1 would
        // otherwise keep animating while hidden.
        0 -> {
          imgDLStatus.setVisible(true)
          lavDlStatus.setVisible(false)
          if (lavDlStatus.isAnimating) lavDlStatus.pauseAnimation()
        }
        1 -> {
          imgDLStatus.setInvisible(true)
          lavDlStatus.setVisible(true)
          lavDlStatus.playAnimation()
        }
        else -> {
          imgDLStatus.setVisible(false)
          lavDlStatus.setVisible(false)
          if (lavDlStatus.isAnimating) lavDlStatus.pauseAnimation()
        }
      }
    }
  }

  fun select(position: Int) {
    // Reselecting the current row returns early and skips a full redraw.
    if (position == selectedPosition) return
    selectedPosition = position
    // Rebinds every row, so the old row loses its highlight and the new one gains it.
    notifyDataSetChanged()
  }
}
