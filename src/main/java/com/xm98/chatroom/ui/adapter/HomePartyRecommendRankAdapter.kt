/*
 * Binds rank entries to grid cells, choosing one of three layouts from which users are null:
 * banner only, one avatar with a name, or a pair of avatars with names. Every cell shows the
 * banner title and background. Tapping a cell opens the banner's redirect URL with the long image
 * and the rank type added as query parameters. When the adapter is attached to a RecyclerView with
 * a GridLayoutManager, it installs a span lookup so that three view types fill a whole row while
 * all other items take one cell.
 */
package com.xm98.chatroom.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.HomeRankInfo
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ImageLoader

/**
 * 首页更多榜单适配器
 */
class HomePartyRecommendRankAdapter :
    BaseAdapter<HomeRankInfo>(R.layout.home_item_party_header_rank) {


    override fun convert(helper: ViewHolder, item: HomeRankInfo) {
        // An item counts as single when user2 is null, and as banner-only when both users are
        // null. For example, user1 set and user2 null gives the single layout, while both null
        // hides both groups.
        val isSingle = item.user2 == null
        val isTag = isSingle && (item.user1 == null)

        helper.setVisible(R.id.home_group_party_header_rank_single, !isTag && isSingle)
            .setVisible(R.id.home_group_party_header_rank_cp, !isTag && !isSingle)
            .setText(R.id.home_tg_party_header_rank_name, item.banner.title)

        ImageLoader.loadImage2(helper.getView<ImageView>(R.id.home_bg_party_header_rank), item.banner.image)
        // The listener is set before the early return, so banner-only cells can still be tapped.
        helper.itemView.setOnClickListener(RankItemClickListener(item))

        // Banner-only items stop here and keep just the title and background set above.
        if (isTag) return

        if (isSingle) {
            // type 5 ranks rooms, so the room cover and name are shown instead of a user
            if (item.type == 5) {
                // Safe calls let a missing chatroom pass null for both the cover and the name.
                ImageLoader.loadWithSize(helper.getView(R.id.home_iv_party_header_rank), item.chatroom?.imageCover)

                helper.setText(
                    R.id.home_tv_party_header_rank_user_name, item.chatroom?.name
                )
            } else {
                // In this branch user1 is non-null: isSingle is true and isTag is false, which
                // rules out a null user1.
                ImageLoader.loadWithSize(helper.getView(R.id.home_iv_party_header_rank), item.user1.photo)

                helper.setText(
                    R.id.home_tv_party_header_rank_user_name, item.user1.nick_name
                )
            }

        } else {
            // The pair layout fills both the left and the right avatar and name from user1 and
            // user2 in turn.
            ImageLoader.loadWithSize(helper.getView(R.id.home_iv_party_header_rank_cp_1), item.user1.photo)

            helper.setText(
                R.id.home_tv_party_header_rank_cp_name1, item.user1.nick_name
            )

            ImageLoader.loadWithSize(helper.getView(R.id.home_iv_party_header_rank_cp_2), item.user2.photo)

            helper.setText(
                R.id.home_tv_party_header_rank_cp_name2, item.user2.nick_name
            )
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if(layoutManager is GridLayoutManager){
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // these special view types fill the whole row
                    return when {
                        // Each listed view type returns spanCount so its item spans the full row.
                        getItemViewType(position) == 273 ->{
                            layoutManager.spanCount
                        }
                        getItemViewType(position) == 819 ->{
                            layoutManager.spanCount
                        }
                        getItemViewType(position) == 1365 ->{
                            layoutManager.spanCount
                        }
                        else -> 1
                    }
                }

            })
        }
        // The lookup is installed before the base attach logic runs.
        super.onAttachedToRecyclerView(recyclerView)
    }

    private class RankItemClickListener(private val info: HomeRankInfo) : View.OnClickListener {
        override fun onClick(v: View) {
            val banner = info.banner

            // The values are joined by plain string interpolation. For example, type 5 gives a URL
            // ending in "&type=5".
            Navigator.getInstance().mediaNavigator.openUrl(
                "${banner.redirectUrl}?image=${banner.longImage}&type=${info.type}"
            )

        }
    }
}
