/*
 * Lists, in a two-column grid, the works of the user whose id arrives in the arguments, and keeps
 * their like state in step with the presenter's results. create stores the id; getCircleId reads
 * it back for the presenter and for marking the adapter as the viewer's own list. begin sets up
 * clicks and grid spacing only once. onLikeResult and onFollowResult patch rows in place, and
 * getFirst tells the profile how many works are loaded.
 */
package com.xm98.mine.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CircleDetail
import com.xm98.common.bean.User
import com.xm98.common.router.Navigator
import com.xm98.common.ui.adapter.CategoryListAdapter
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setSingleAction
import com.xm98.mine.R
import com.xm98.mine.component.ProfileVoiceComponentImpl
import com.xm98.mine.contract.CircleDetailContract
import com.xm98.mine.di.module.ProfileVoiceModule
import com.xm98.mine.presenter.ProfileVoicePresenter

/**
 * 作品: the voice works a user published, in two columns, on his profile page.
 */
class ProfileVoiceFragment : BaseKtListFragment<CircleDetail, ProfileVoicePresenter>(),
    CircleDetailContract.CircleDetailView<CircleDetail> {

    companion object FACTORY {
        private const val KEY_USER_ID = "user_id"

        /**
         * The id travels in the arguments bundle, which the system restores when it recreates the
         * fragment.
         */
        fun create(user: User): ProfileVoiceFragment = ProfileVoiceFragment().apply {
            arguments = Bundle().apply { putString(KEY_USER_ID, user.userId) }
        }
    }

    /**
     * Guards begin so the click listener and the item decoration are added once; a second
     * decoration would double every offset.
     */
    private var initialized = false

    /** Number of works loaded; the profile offers "publish" on its own works page while it is 0. */
    fun getFirst(): Int = mAdapter.data.size

    /**
     * Returns the user id stored by create, or an empty string when the arguments lack it.
     */
    override fun getCircleId(): String = arguments?.getString(KEY_USER_ID) ?: ""

    override fun begin() {
        if (initialized) return
        initialized = true
        setRefreshEnabled(false)
        mAdapter.setOnItemClickListener { _, view, position ->
            view.setSingleAction {
                Navigator.getInstance().worksNavigator.openUserWorksForResult(activity,
                    mAdapter.data[position].userId, mAdapter.data[position].user_sound_nest_id, position / 30, null)
            }
        }
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // Even positions form the left column, with 15dp outside and 7.5dp toward the
                // middle; the right column is mirrored, so the two inner offsets add to 15dp
                // between cards.
                if (position % 2 == 0) {
                    outRect.left = 15.dpToPx()
                    outRect.right = 7.5f.dpToPx()
                } else {
                    outRect.right = 15.dpToPx()
                    outRect.left = 7.5f.dpToPx()
                }
                // Only the first row, positions 0 and 1, gets a top gap; every card gets the same
                // 15dp gap below.
                if (position < 2) outRect.top = 16.dpToPx()
                outRect.bottom = 15.dpToPx()
            }
        })
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun generateAdapter(): BaseQuickAdapter<CircleDetail, ViewHolder> =
        CategoryListAdapter(false).apply { isMine(CommonHelper.isCurrentUser(getCircleId())) }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("还没有发布作品哦～").setImageResource(R.mipmap.common_ic_empty_user_works).setImageTopMargin(45f)
    }

    override fun onLikeResult(liked: Boolean, position: Int) {
        // position is used directly as an index into mAdapter.data, and that row is redrawn in
        // place.
        mAdapter.data[position].liked = liked
        mAdapter.notifyItemChanged(position)
    }

    /** As on the liked list: the works with this id take the new like state and count. */
    override fun onFollowResult(worksId: String, isLike: Boolean, subscribedAmount: Int) {
        // Every row with a matching id is updated, not just the first, so duplicate entries stay
        // consistent.
        mAdapter.data.forEachIndexed { position, circleDetail ->
            if (worksId == circleDetail.user_sound_nest_id) {
                circleDetail.liked = isLike
                circleDetail.subscribed_amount = subscribedAmount
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        ProfileVoiceComponentImpl.builder().appComponent(appComponent)
            .profileVoiceModule(ProfileVoiceModule(this)).build().inject(this)
    }
}
