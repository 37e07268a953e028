/*
 * Lists creation backgrounds in a three-column grid and returns the chosen one to the caller. A
 * tap passes a copy of the whole list and the tapped position to the navigator. The result for
 * request code 4128 then either finishes this screen with that item's image under "param", or
 * scrolls the grid back to the last viewed position. BaseKtListActivity drives the list, while
 * this class supplies its layout manager, adapter, styling and spacing.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CreationBackground
import com.xm98.common.router.Navigator
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.dpToPx
import com.xm98.creation.R
import com.xm98.creation.contract.CreationBackgroundContract
import com.xm98.creation.di.component.CreationBackgroundChooseComponentImpl
import com.xm98.creation.di.factory.BackgroundChooseModule
import com.xm98.creation.presenter.CreationBackgroundChoosePresenter
import com.xm98.creation.ui.adapter.CreationBackgroundChooseAdapter

/**
 * <pre>
 *      desc    : 选择背景图
 * </pre>
 */
@Route(path = "/creation/bg/choose")
class CreationBackgroundChooseActivity : BaseKtListActivity<CreationBackground, CreationBackgroundChoosePresenter>(),
    CreationBackgroundContract.BackgroundView<CreationBackground> {

    override fun setupActivityComponent(appComponent: AppComponent) {
        CreationBackgroundChooseComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(
                BackgroundChooseModule(this)
            ).build()
            .inject(this)
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        // Three spans per row, the same column count that GridSpacingDecoration assumes.
        return GridLayoutManager(this,3)
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .withStatusBarColor(R.color.black_12111f)
            .withRightTextColor(R.color.white)
            .withBackIconRes(R.mipmap.common_ic_back_arrow_white)
            .withBackgroundColor(R.color.black_12111f)
            .withNavigationBarEnabled(false)
    }

    override fun generateAdapter(): BaseQuickAdapter<CreationBackground, ViewHolder> {
        return CreationBackgroundChooseAdapter(R.layout.recycle_item_creation_background_choose)
    }

    /**
     * Joins the ids of every loaded item with commas, so ids 5 and 7 give "5,7"; with no items the
     * result is an empty string.
     */
    override fun getCurrentTitle(): String {
        val sb = StringBuilder()
        mAdapter.data.forEach {
            sb.append(it.id)
            sb.append(",")
        }
        // Each id is followed by a comma, so a non-empty list leaves exactly one trailing comma;
        // skipping the delete on an empty list avoids deleting at index -1.
        if (!CollectionUtils.isEmpty(mAdapter.data)) {
            // 去掉末尾多余的逗号
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    override fun setupEmptyView(emptyView: EmptyView) {
       emptyView
           .setDescriptionText("还没有相关数据哦~")
           .setImageTopMargin(100f)
           .setImageResource(R.mipmap.common_ic_empty_data)
    }

    override fun begin() {
        // Marks loading as finished, so the adapter does not ask for further pages.
        mAdapter.loadMoreEnd()
        refreshLayout.setBackgroundColor(resources.getColor(R.color.black_12111f))
        recyclerView.setBackgroundColor(resources.getColor(R.color.black_12111f))
        recyclerView.setPadding(0, dpToPx(8),0,0)
        recyclerView.addItemDecoration(GridSpacingDecoration())
        // The adapter's data is copied into a new ArrayList before it is handed over together with
        // the tapped position.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            Navigator.getInstance().friendNavigator.openActionSelect(this,ArrayList((adapter as CreationBackgroundChooseAdapter).data),position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 预览页返回，携带当前浏览的位置
        if (requestCode == 4128) {
            // A missing intent and a missing extra both yield -1, which the checks below treat as
            // nothing to act on.
            val position = data?.getIntExtra("position", -1) ?: -1
            if (resultCode == Activity.RESULT_OK) {
                if (position != -1) {
                    val intent = Intent()
                    // Reads the item at the returned index from the adapter's current data and
                    // sends back only its image.
                    val info = mAdapter.data[position]
                    intent.putExtra("param",info.image)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            } else {
                // Without a confirmation, the grid scrolls to where the user stopped browsing, so
                // both screens show the same item.
                if (position != -1) {
                    recyclerView.scrollToPosition(position)
                }
            }
        }
    }

    // 每行三列，最后一列不留右间距
    private class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Gives every cell a 3dp bottom gap, and a 3dp right gap except in the third column: index
         * 5 gives 5 % 3 = 2 and no right gap, while index 4 keeps 3dp.
         */
        override fun getItemOffsets(outRect: Rect, index: Int, parent: RecyclerView) {
            outRect.right = if (index % 3 == 2) dpToPx(0) else dpToPx(3)
            outRect.bottom = dpToPx(3)
        }
    }
}
