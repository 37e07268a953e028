/*
 * Shows a two-column grid of HotPartyInfo entries with pull-to-refresh turned off, where entries
 * of item type 1 take one column and every other entry spans the full row. newInstance packs a
 * color string and a position into the arguments. begin reads the color back for the root
 * background, and onViewCreated stores the position as the view's tag. begin also attaches an item
 * decoration that sets gutters and top spacing for type-1 cells, based on where each sits in
 * groups of nine positions. The presenter is injected through the Dagger component built in
 * setupFragmentComponent.
 */
package com.xm98.chatroom.ui.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.HotPartyInfo
import com.xm98.chatroom.contract.RoomTypeContract
import com.xm98.chatroom.di.HomePartyHotModule
import com.xm98.chatroom.di.component.DaggerHomePartyHotComponent
import com.xm98.chatroom.presenter.HomePartyHotPresenter
import com.xm98.chatroom.ui.adapter.PartyHotAdapter
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.dpToPx
import com.xm98.core.util.parseColorSafe
import kotlin.jvm.JvmStatic

class HomePartyHotFragment : BaseKtListFragment<HotPartyInfo, HomePartyHotPresenter>(),
    RoomTypeContract.RoomTypeView<HotPartyInfo>{
    override fun begin() {
        val color = arguments?.getString("param")
        setRefreshEnabled(false)
        adapter.loadMoreEnd(false)
        binding.root.setBackgroundColor(parseColorSafe(color))
        // Offsets are set only for type-1 cells; full-width rows keep zero insets.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                if (adapter.getItemViewType(itemPosition) == 1){
                    val group = itemPosition/9

                    val finalPosition = if (group > 3){
                        3 //最多按3组计算
                    }else{
                        group  //group数值可直接得出多余空item的个数
                    }
                    // Shifts the position so left and right cells alternate after the full-width
                    // rows are skipped. For example, position 10 gives group 1 and adjustPos 8,
                    // which is even, so the cell gets 15dp on the left and 7.5dp on the right.
                    val adjustPos = itemPosition -finalPosition -1
                    val left = adjustPos % 2 == 0 // 是否左边
                    outRect.left =  when {
                        adjustPos < 0 -> 0
                        left -> (dpToPx(15f))
                        else -> dpToPx(7.5f)
                    }
                    outRect.right = when {
                        adjustPos < 0 -> 0
                        left -> dpToPx(7.5f)
                        else -> dpToPx(15)
                    }
                    // The first two cells after each group start (positions 1 and 2, 10 and 11,
                    // and so on) get no top gap. Position 10 equals 1*9+1, so its top is 0.
                    outRect.top = if (itemPosition == finalPosition*9+1 || itemPosition == finalPosition*9 + 2) 0 else dpToPx(15)

                }
            }
        })
        recyclerView.setBackgroundColor(Color.WHITE)
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        // Two spans, matching the span sizes of 1 or 2 returned by the adapter's lookup.
        return GridLayoutManager(context,2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag is null when arguments are null, and 0 when the arguments have no "position"
        // key.
        view.tag = arguments?.getInt("position")
    }

    override fun generateAdapter(): BaseQuickAdapter<HotPartyInfo, ViewHolder> {
        val homePartyHotAdapter = PartyHotAdapter()
        homePartyHotAdapter.spanSizeLookup = object : BaseQuickAdapter.SpanSizeLookup{
            override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
                // Type-1 items take one of the two spans so two fit side by side, while other
                // items fill the row.
                if (homePartyHotAdapter.data[position].itemType == 1){
                    return 1
                }
                return 2
            }
        }
        return homePartyHotAdapter
    }

    override fun showLoadMoreEnd(): Boolean {
        return false
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomePartyHotComponent
            .builder()
            .appComponent(appComponent)
            .homePartyHotModule(HomePartyHotModule(this))
            .build()
            .inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("暂无推荐聊天室~")
            .setImageResource(R.mipmap.common_ic_empty_party_content)
            .setImageSize(60f, 60)
            .setRetryVisibility(View.GONE)
    }

    override fun forceRefreshEnable(): Boolean {
        return true
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {

        @JvmStatic
        fun newInstance(color: String, position: Int): HomePartyHotFragment {
            return HomePartyHotFragment().apply {
                // These keys must match the ones read in begin and onViewCreated.
                arguments = Bundle().apply {
                    putString("param", color)
                    putInt("position", position)
                }
            }
        }

    }
}
