/*
 * Loads creation background images into tiles. In the grid, each tile is a third of the screen
 * width; in preview, it is full screen. Each image is requested at half the tile width, and the
 * callback sets the tile size.
 */
package com.xm98.creation.ui.adapter

import android.widget.ImageView
import com.xm98.common.bean.CreationBackground
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getScreenHeight
import com.xm98.core.util.getScreenWidth
import com.xm98.core.util.loadMogr
import com.xm98.creation.R

/**
 * 创作背景选择
 */
class CreationBackgroundChooseAdapter(
  layoutResId: Int,
  private val fromPreview: Boolean = false
) : BaseAdapter<CreationBackground>(layoutResId) {
  /**
   * On a 1080px-wide screen, grid tiles are 360px wide, and the height becomes 360 / 0.56 ≈ 642.9,
   * truncated to 642px.
   */
  private val sw = if (!fromPreview)  getScreenWidth()/3 else getScreenWidth()

  override fun convert(
    helper: ViewHolder,
    item: CreationBackground
  ) {
    helper.getView<ImageView>(R.id.img_creation_bg)
        .loadMogr(
            item.image,
            (sw) / 2
        ) {
          // Preview uses the full screen height; the grid uses the width divided by 0.56.
          it.setSize(sw, if (fromPreview) getScreenHeight() else (sw / 0.56f).toInt())
        }
  }
}
