/*
 * Shows the user's liked works as a two-column grid of cards, and tapping a card opens that work.
 * The one-time list setup runs from begin and is guarded by the first flag. The layout manager,
 * adapter, empty view and presenter injection are supplied through the overrides. The like and
 * follow callbacks then change the matching item in mAdapter's data and redraw or remove its row.
 */
package com.xm98.mine.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CircleDetail
import com.xm98.common.router.Navigator
import com.xm98.common.ui.adapter.CategoryListAdapter
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setSingleAction
import com.xm98.mine.R
import com.xm98.mine.contract.CircleFeedContract
import com.xm98.mine.component.LoveVoiceComponent
import com.xm98.mine.di.module.LoveVoiceModule
import com.xm98.mine.presenter.LoveVoicePresenter

/**
 * 喜欢的语音
 */
class LoveVoiceFragment
    : BaseKtListFragment<CircleDetail, LoveVoicePresenter>(),
        CircleFeedContract.CircleFeedView<CircleDetail> {

    // Set once begin has run initListView, so later begin calls don't add a second item decoration
    // and spacing doesn't double.
    var first = false

    companion object {
        fun create(): LoveVoiceFragment {
            return LoveVoiceFragment()
        }
    }

    private fun initListView() {
        mAdapter.setOnItemClickListener { _, view, position ->
            view.setSingleAction {
                // Page index of the tapped item, 30 items per page
                Navigator.getInstance().worksNavigator
                        .openUserWorksTyped(activity,
                                mAdapter.data[position].userId,
                                mAdapter.data[position].user_sound_nest_id,
                                position / 30)
            }
        }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // Even positions are the left column of the two-column grid: 15dp on the outer
                // edge and 7.5dp inside, so the two 7.5dp halves make a 15dp gutter that matches
                // the outer margins.
                if (position % 2 == 0) {
                    outRect.left = 15.dpToPx()
                    outRect.right = 7.5f.dpToPx()
                } else {
                    outRect.right = 15.dpToPx()
                    outRect.left = 7.5f.dpToPx()
                }
                // Only positions 0 and 1, the first row, get top spacing; every row gets 15dp
                // below it.
                if (position < 2) {
                    outRect.top = 16.dpToPx()
                }
                outRect.bottom = 15.dpToPx()
            }
        })
    }

    override fun begin() {
        if (!first) {
            // Pull-to-refresh is turned off the first time this runs.
            setRefreshEnabled(false)
            initListView()
            first = true
        }
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun generateAdapter(): BaseQuickAdapter<CircleDetail, ViewHolder> {
        return CategoryListAdapter(false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        LoveVoiceComponent.builder()
                .setAppComponent(appComponent)
                .setModule(LoveVoiceModule(this))
                .build()
                .inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("你还没有喜欢任何作品哦～")
                .setImageResource(R.mipmap.common_ic_empty_user_works)
                .setImageTopMargin(45f)
    }

    // A true focus marks the item as not liked and removes its row from this list; false marks it
    // liked and only redraws the row.
    override fun onLikeResult(focus: Boolean, position: Int) {
        (mAdapter.getItem(position) as CircleDetail).liked = !focus
        if (focus) mAdapter.remove(position)
        else mAdapter.notifyItemChanged(position)
    }

    override fun onFollowResult(worksId: String, isLike: Boolean, subscribedAmount: Int) {
        // forEach gives no index, so position counts items by hand. Every item whose
        // user_sound_nest_id equals worksId gets the new like state and count, duplicates
        // included.
        var position = 0
        mAdapter.data.forEach { circleDetail ->
            if (worksId == circleDetail.user_sound_nest_id) {
                circleDetail.liked = isLike
                circleDetail.subscribed_amount = subscribedAmount
                mAdapter.notifyItemChanged(position)
            }
            position++
        }
    }

}
