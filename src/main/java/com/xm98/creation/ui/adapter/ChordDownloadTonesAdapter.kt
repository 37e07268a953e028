/*
 * Binds tone categories into rows with an image, a name and a tappable status icon, drawing the
 * selected tone at full opacity and the others dimmed. The selection is a private index that only
 * select changes; convert compares it with each item's position in data. downloadStatus chooses
 * which of the shade, static icon and Lottie animation are shown.
 */
package com.xm98.creation.ui.adapter

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.creation.R
import com.xm98.creation.bean.CategoryVo

class ChordDownloadTonesAdapter :
    BaseQuickAdapter<CategoryVo, ViewHolder>(R.layout.item_chord_download_tone) {

  /**
   * Private, so it changes only through select; 0 makes the first tone selected at start.
   */
  private var selectedPosition = 0

  override fun convert(helper: ViewHolder, item: CategoryVo?) {
    // Uses the first equal element, so duplicate items share one index.
    val index = data.indexOf(item)
    val isSelect = selectedPosition == index
    item?.let {
      helper.setImage(R.id.img_chord_download_tone, item.image)
          .setText(R.id.tv_chord_download_tone, item.name)
          .addOnClickListener(R.id.img_chord_download_tone_status)

      helper.getView<RadiusImageView>(R.id.img_chord_download_tone)
          .apply {
            isSelected = isSelect
            // For example, with selectedPosition 2, rows 0, 1 and 3 draw at 0.5 and row 2 at 1.
            alpha = if (isSelect) 1f else 0.5f
          }

      val imgShade = helper.getView<ImageView>(R.id.img_chord_download_tone_shade)
      val imgDLStatus = helper.getView<ImageView>(R.id.img_chord_download_tone_status)
      val lavDlStatus = helper.getView<LottieAnimationView>(R.id.lav_chord_download_tone_status)
      // switch the status icons by download state
      when (item.downloadStatus) {
        // Status 0 shows the shade and the static icon, and pauses any animation left over on a
        // recycled holder.
        0 -> {
          imgShade.setVisible(true)
          imgDLStatus.setVisible(true)
          lavDlStatus.setVisible(false)
          if (lavDlStatus.isAnimating) lavDlStatus.pauseAnimation()
        }
        // Status 1 keeps the shade over the image while the animation takes the icon's place.
        1 -> {
          imgShade.setVisible(true)
          imgDLStatus.setVisible(false)
          lavDlStatus.setVisible(true)
          lavDlStatus.playAnimation()
        }
        else -> {
          imgShade.setVisible(false)
          imgDLStatus.setVisible(false)
          lavDlStatus.setVisible(false)
          if (lavDlStatus.isAnimating) lavDlStatus.pauseAnimation()
        }
      }
    }
  }

  fun select(position: Int) {
    // Reselecting the current tone skips the full redraw.
    if (position == selectedPosition) return
    selectedPosition = position
    notifyDataSetChanged()
  }
}
