/*
 * Lets the user choose and order which achievements are shown, in a 4-column grid where type 1
 * items span a full row, type 2 items are the shown ones and other items are not shown. Tapping an
 * item's child view moves it between the shown and unshown groups, and the presenter's
 * drawableSize keeps count of shown items so the adapter's canAdd flag is set only while that
 * count is under 8. Items are dragged by their icon, and the Save button sends the shown ids to
 * the presenter. When the presenter calls refreshAchievements, the shown list is copied to the
 * current user and the screen closes.
 */
package com.xm98.mine.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.UserAchievement
import com.xm98.common.dialog.PickDialog
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setSingleClick
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.R
import com.xm98.mine.contract.AchievementContract
import com.xm98.mine.component.DaggerUserAchievementEditComponent
import com.xm98.mine.di.module.UserAchievementEditModule
import com.xm98.mine.presenter.UserAchievementEditPresenter
import com.xm98.mine.ui.adapter.UserAchievementEditAdapter

/**
 * @Desc: 个人勋章编辑
 *
 */
@Route(path = "/user/achievement_edit")
class UserAchievementEditActivity :
        BaseKtListActivity<UserAchievement, UserAchievementEditPresenter>(),
        AchievementContract.AchievementView<UserAchievement>, OnItemDragListener {

    /**
     * Set in begin and used by startAnim to vibrate when a drag starts, so begin must run before
     * any drag.
     */
    private lateinit var vibrator: Vibrator


    override fun begin() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        setLoadMoreEnabled(false)
        recyclerView.setPadding(dpToPx(18), 0, dpToPx(18), 0)

        // One ItemTouchHelper is both attached to the list and handed to enableDragItem, which
        // lets a drag start from the view with id img_achievement_icon.
        val callback = ItemDragAndSwipeCallback(mAdapter as UserAchievementEditAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        (mAdapter as UserAchievementEditAdapter).run {
            enableDragItem(itemTouchHelper, R.id.img_achievement_icon, true)
            setOnItemDragListener(this@UserAchievementEditActivity)
            // Adds the Save button to statusContainer at child index 2, full width and wrap
            // height, with 16.5dp side margins and a 20dp bottom margin.
            statusContainer.addView(RadiusTextView(this@UserAchievementEditActivity).apply {
                delegate.setGradientColors(getViewColor(R.color.red_ff5875), getViewColor(R.color.red_ff6eaa))
                delegate.setTextColor(getViewColor(R.color.white))
                text = "保存"
                delegate.setRadius(100, true)
                setPadding(0, dpToPx(12), 0, dpToPx(12))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                gravity = Gravity.CENTER
                setSingleClick { save() }
            }, 2, LinearLayout.LayoutParams(-1, -2).apply {
                setMargins(dpToPx(16.5f), 0, dpToPx(16.5f), dpToPx(20f))
            })

        }
    }

    private fun save() {
        // Joins the ids of type 2 items in list order. For example, shown ids 5 and 9 give "5,9,"
        // here.
        val stringBuffer = StringBuffer()
        mAdapter.data.forEach {
            if (it.type == 2) {
                stringBuffer.append(it.id).append(",")
            }
        }
        // Trims the trailing comma, so "5,9," becomes "5,9". With nothing shown the buffer stays
        // empty and "" is sent.
        if (stringBuffer.isNotEmpty() && stringBuffer.last() == ',') stringBuffer.setLength(stringBuffer.length - 1)
        presenter?.save(stringBuffer.toString())
    }

    /**
     * Called after a successful save. It marks every type 2 item with show = 1 and collects them
     * in their current order.
     */
    override fun refreshAchievements() {
        val arrayList = arrayListOf<UserAchievement>()
        mAdapter.data.forEach {
            if (it.type == 2) {
                it.show = 1
                arrayList.add(it)
            }
        }
        // With no current user the list is not stored, but the toast still shows and the screen
        // still closes.
        CommonHelper.getCurrentUser()?.run { achievements = arrayList }
        ToastHelper.showToast("保存成功")
        killMyself()
    }


    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 4)
    }


    override fun onBackPressed() {
        showDialogForBack()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key opens the same confirm dialog as onBackPressed and returns false without
        // calling super. The screen only finishes from the dialog's positive button.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            showDialogForBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showDialogForBack() {
        PickDialog.build(this).setTitleText("当前展示勋章未保存").setContent("是否确认返回?").setPositiveButton("确认") {
            it.dismiss()
            finish()
        }.show()
    }


    /**
     * drawableSize is read only after super.showData has run, and presenter!! throws if the
     * presenter is null.
     */
    override fun showData(data: MutableList<UserAchievement>?, success: Boolean) {
        super.showData(data, success)
        (mAdapter as UserAchievementEditAdapter).canAdd = presenter!!.drawableSize < 8
    }

    override fun generateAdapter(): BaseQuickAdapter<UserAchievement, ViewHolder> {

        val editAdapter = UserAchievementEditAdapter()

        editAdapter.setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                // Type 1 items take all 4 spans and so fill a row. Every other item takes 1 span,
                // a quarter of the row.
                return if (editAdapter.data[position].type == 1) 4 else 1
            }
        })

        editAdapter.setOnItemChildClickListener { _, _, position ->
            val image = editAdapter.data[position] as UserAchievement
            // The item is removed first so that adding it back moves it instead of duplicating it.
            mAdapter.data.remove(image)
            if (image.type == 2) {
                // A shown item becomes type 3, goes to the end of the list, and the shown count
                // drops by one.
                image.type = 3
                mAdapter.data.add(image)
                presenter!!.drawableSize -= 1
            } else {
                image.type = 2
                // An unshown item becomes type 2 and is inserted at index drawableSize + 1. For
                // example, with 3 shown it goes to index 4, and the count becomes 4.
                mAdapter.data.add(presenter!!.drawableSize + 1, image)
                presenter!!.drawableSize += 1
            }
            (mAdapter as UserAchievementEditAdapter).canAdd = presenter!!.drawableSize < 8
            mAdapter.notifyDataSetChanged()
        }
        return editAdapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserAchievementEditComponent.builder().appComponent(appComponent).userAchievementEditModule(UserAchievementEditModule(this))
                .build().inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
    }


    override fun onItemDragEnd(
            viewHolder: RecyclerView.ViewHolder?,
            pos: Int
    ) {
        startAnim(viewHolder, false)
    }

    override fun onItemDragStart(
            viewHolder: RecyclerView.ViewHolder?,
            pos: Int
    ) {
        startAnim(viewHolder, true)
    }

    override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
    ) {
    }

    /**
     * Pull-to-refresh is off from the start of a drag until it ends. The dragged view bounces
     * about its centre over 300ms.
     */
    private fun startAnim(
            viewHolder: RecyclerView.ViewHolder?,
            start: Boolean
    ) {
        setRefreshEnabled(!start)
        if (start) {
            vibrator.vibrate(100)
        }
        viewHolder?.run {
            // A drag start animates the scale from 1.0 to 1.2, and a drag end animates it from 1.2
            // back to 1.0.
            var start2 = 1.2f
            val end = if (start) 1.2f else 1.0f
            if (start) {
                start2 = 1.0f
            }
            itemView.pivotX = (itemView.measuredWidth / 2).toFloat()
            itemView.pivotY = (itemView.measuredHeight / 2).toFloat()
            val animator = ValueAnimator.ofFloat(start2, end)
            animator.interpolator = BounceInterpolator()
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                itemView.scaleX = value
                itemView.scaleY = value
            }
            animator.duration = 300
            animator.start()
        }
    }
}
