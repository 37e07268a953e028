/*
 * Shows a menu of voice tabs in which one tab is expanded: its background is maxHeight tall and
 * its icon is visible, while the others are 31dp tall with a transparent icon. convert applies
 * this end state directly from expandPosition. expandMenu animates the new tab open and the old
 * one closed over the same duration, then records the new index, so later binds match where the
 * animations finish. The animations reach views through getViewByPosition, and rows without a
 * bound view are skipped and rely on convert.
 */
package com.xm98.creation.ui.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xm98.common.bean.VoiceTab
import com.xm98.core.util.ImageLoader
import com.xm98.core.util.dpToPx
import com.xm98.core.widget.radius.RadiusFrameLayout
import com.xm98.creation.R

class ContentSelectionMenuAdapter :
    BaseQuickAdapter<VoiceTab, BaseViewHolder>(R.layout.recycle_item_creation_content_menu) {
  /**
   * Both animations share this duration, so opening and closing finish together.
   */
  private val mDuration = 250L
  /**
   * Expanded height; the collapsed height of 31dp is written inline wherever it is used.
   */
  private var maxHeight = dpToPx(52)

  /**
   * Index of the expanded tab, starting with the first.
   */
  private var expandPosition = 0

  /**
   * 收回
   */
  private fun collapseAnim(position: Int) {
    // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
    // ClassCastException.
    val lm = recyclerView.layoutManager as LinearLayoutManager
    val firstPosition = lm.findFirstVisibleItemPosition()
    val lastPosition = lm.findLastVisibleItemPosition()

    // For a row outside the visible range, this requests a rebind so convert can apply the
    // collapsed state; expandMenu updates expandPosition right after this call returns.
    if (firstPosition > position || lastPosition < position) {
      notifyItemChanged(position)
    }
    val bg = getViewByPosition(position, R.id.fra_bg)
    val icon = getViewByPosition(position, R.id.img_menu_icon)
    // 只折叠 不需要显示图标
    if (bg != null) {
      // Each frame writes the height into the layout params and requests layout, shrinking from
      // 52dp to 31dp.
      ValueAnimator.ofInt(maxHeight, dpToPx(31f))
          .apply {
            duration = mDuration
            addUpdateListener {
              val layoutParams = bg.layoutParams
              layoutParams.height = (it.animatedValue as Int)
              bg.requestLayout()
            }
            start()
          }
    }
    if (icon != null) {
      // With keyframes 1, 0, 0, the icon reaches 0 at the midpoint of the animated fraction and
      // stays hidden for the second half.
      ValueAnimator.ofFloat(1f, 0f, 0f)
          .apply {
            duration = mDuration
            addUpdateListener {
              icon.alpha = (it.animatedValue as Float)
            }
            start()
          }
    }
  }

  /**
   * 展开
   */
  private fun expandAnim(position: Int) {
    val bg = getViewByPosition(position, R.id.fra_bg)
    val icon = getViewByPosition(position, R.id.img_menu_icon)

    if (bg != null) {
      ValueAnimator.ofInt(dpToPx(31f), maxHeight)
          .apply {
            duration = mDuration
            addUpdateListener {
              val layoutParams = bg.layoutParams
              layoutParams.height = (it.animatedValue as Int)
              bg.requestLayout()
            }
            start()
          }
    }
    if (icon != null) {
      // With keyframes 0, 0, 1, the icon stays hidden during the first half while the background
      // grows, then fades in.
      ValueAnimator.ofFloat(0f, 0f, 1f)
          .apply {
            duration = mDuration
            addUpdateListener {
              icon.alpha = (it.animatedValue as Float)
            }
            start()
          }
    }
  }

  override fun convert(
    helper: BaseViewHolder,
    item: VoiceTab?
  ) {
    helper.setText(R.id.tv_menu_name, item?.name)
    helper.getView<RadiusFrameLayout>(R.id.fra_bg)
        .run {
          // Falls back to a fixed colour when the item or its fontColor is null; parseColor throws
          // IllegalArgumentException on a malformed value.
          delegate.setBackgroundColor(Color.parseColor(item?.fontColor ?: "#ee766e"))
          // Sets the height without animation, so scrolling or a notify snaps each row to match
          // expandPosition.
          layoutParams.height = if (expandPosition == data.indexOf(item)) maxHeight else dpToPx(31f)
        }
    val img = helper.getView<ImageView>(R.id.img_menu_icon)
    ImageLoader.loadImage2(img, item?.icon)
    img.alpha = if (expandPosition == data.indexOf(item)) 1f else 0f
  }

  fun expandMenu(position: Int) {
    // Tapping the tab that is already expanded does nothing.
    if (position == expandPosition) return
    expandAnim(position)
    // Receives the old index because expandPosition is overwritten only on the next line.
    collapseAnim(expandPosition)
    expandPosition = position
  }
}
