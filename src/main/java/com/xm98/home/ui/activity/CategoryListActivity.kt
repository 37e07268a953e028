/*
 * Shows one circle's works in a two-column grid under a collapsing header, and lets the user
 * follow the circle, like works and post new ones. ARouter injection in beginBeforeRequest fills
 * mCircleId and mFrom, and the id is handed to the presenter before the first request. The
 * presenter-facing callbacks updateCircleItem, showLoading, setCircleState and showCircleMessage
 * refresh the header and single grid cells. The header's follow state lives in isFocus and
 * mFocusCnt, and setFocusCnt redraws the count. On destroy, the time spent on the screen is
 * reported to SensorsEventTracker.
 */
package com.xm98.home.ui.activity

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jess.arms.di.component.AppComponent
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.CircleDetail
import com.xm98.common.bean.CircleInfo
import com.xm98.common.bean.WorksEntity
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.service.ChatRoomService
import com.xm98.common.ui.adapter.CategoryListAdapter
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.dp
import com.xm98.core.util.loadMogr
import com.xm98.core.util.screenWidth
import com.xm98.core.util.setSingleClick
import com.xm98.home.R
import com.xm98.home.contract.CircleContract
import com.xm98.home.di.DaggerCategoryListComponent
import com.xm98.home.di2.CategoryListModule
import com.xm98.home.presenter.CategoryListPresenter
import kotlinx.android.synthetic.main.home_recycle_item_category_list.*
import kotlin.jvm.JvmField
import kotlin.math.abs

@com.jess.arms.di.scope.ActivityScope
@Route(path = "/home/category_works_list")
class CategoryListActivity : BaseKtListActivity<CircleDetail, CategoryListPresenter>(), CircleContract.CircleView<CircleDetail> {

    private fun initView() {
        // 发作品
        home_iv_category_list_add_works.setSingleClick {
            // Does nothing when no circle id was routed in. A non-empty room id means the user is
            // still in a chat room, so a dialog asks to leave it before navigationToAdd runs.
            mCircleId?.also {
                if (!TextUtils.isEmpty(ChatRoomService.getRoomId())) {
                    PickDialog.build(this, 0)
                        .setContent("需要先退出房间才能发布作品，是否退出？")
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.exit) { dialog ->
                            ChatRoomService.exitRoom()
                            Navigator.getInstance().friendNavigator.navigationToAdd(this@CategoryListActivity, it)
                            dialog.dismiss()
                        }
                        .show()
                } else
                    Navigator.getInstance().friendNavigator.navigationToAdd(this@CategoryListActivity, it)
            }
        }

        // 状态栏折叠
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
                // i is the app bar's offset: 0 when fully expanded, down to -totalScrollRange when
                // collapsed. With a range of 200 and i = -80 the ratio is 0.4, past 0.35, so the
                // description is hidden.
                if (abs(i.toFloat() / layout.totalScrollRange) > 0.35f) {
                    home_tv_category_desc.visibility = View.GONE
                } else {
                    home_tv_category_desc.visibility = View.VISIBLE
                }

                val fraction = i * 1.0f / layout.totalScrollRange

                // -1 is opaque white as an ARGB int, so the back icon shades from white to black
                // as the bar collapses. At i = -80 of 200 the fraction is -0.4, and its absolute
                // value 0.4 gives a tint 40% of the way to black.
                val color = evaluator.evaluate(abs(fraction), -1, Color.BLACK) as Int
                base_toolbar_back.drawable.setTint(color)
                home_tv_category_subscription.layoutParams.also {
                    // This only runs while the multiplier still holds CollapsingToolbarLayout's
                    // default of 0.5. Example: range 200, bottom margin 20, toolbar 56 and button
                    // 16 tall give center 20, so the multiplier becomes 1 - (200 - 20 + 20) / 200
                    // = 0.
                    if (it is CollapsingToolbarLayout.LayoutParams && it.parallaxMultiplier == 0.5f) {
                        val center = (home_tl_category_list_toolbar.height - home_tv_category_subscription.height) / 2
                        it.parallaxMultiplier = 1 - (layout.totalScrollRange.toFloat() - it.bottomMargin + center) / layout.totalScrollRange
                    }
                }
            }
        })

        // 防止Recycle自动跳焦点
        recyclerView.isFocusableInTouchMode = false

        // 设置充满的间距
        recyclerView.addItemDecoration(WorksItemDecoration())

        // 关注
        home_tv_category_subscription.setOnClickListener {
            // Sends the current follow state. showLoading takes such a prior state and flips
            // isFocus, the label and the count.
            presenter?.focusCircle(isFocus)
        }

        // 进入作品展示
        adapter.setOnItemClickListener { _, _, position ->
            Navigator.getInstance().worksNavigator.openCircleWorksList(
                mCircleId,
                adapter.data[position].user_sound_nest_id,
                position / 30,
                ArrayList<WorksEntity>(adapter.data)
            )
        }

        // ♥ 点赞/取消点赞作品（位置用于回调时更新该格）
        adapter.setOnItemChildClickListener { _, _, position ->
            presenter?.subscribeWorks(adapter.data[position].user_sound_nest_id, adapter.data[position].liked, position)
        }

        // 是否启动item改变动画 ture动画,false禁用
        val itemAnimator = recyclerView.itemAnimator
        // With change animations off, notifyItemChanged after a like redraws the cell in place
        // instead of cross-fading it.
        if (itemAnimator is SimpleItemAnimator) (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * One instance is shared by every offset callback to interpolate the back icon tint.
     */
    private val evaluator = ArgbEvaluator()


    override fun begin() {
        initView()
        // The toolbar's navigation icon behaves like the system back action.
        val toolbar: Toolbar = findViewById(R.id.home_tl_category_list_toolbar)!!
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        // Two spans, matching the even/odd column logic in WorksItemDecoration.
        return GridLayoutManager(this, 2)
    }

    override fun beginBeforeRequest(): Boolean {
        // ARouter框架执行注入
        ARouter.getInstance().inject(this)
        // Injection has to happen above this line; otherwise the presenter receives a null circle
        // id.
        presenter?.circleId = mCircleId
        return super.beginBeforeRequest()
    }

    override fun showEmptyView(list: MutableList<CircleDetail>?): Boolean {
        // The add-works button is hidden when the loaded list is null or empty, and shown
        // otherwise.
        if (CollectionUtils.isEmpty(list)) {
            home_iv_category_list_add_works.visibility = View.GONE
        } else {
            home_iv_category_list_add_works.visibility = View.VISIBLE
        }
        return super.showEmptyView(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only reported once the presenter holds circle info. The duration is in whole seconds
        // since mStartBrowsingTime, so 95,400 ms is sent as 95.
        presenter?.mCircleCollection?.circle_info_vo?.also { circle ->
            SensorsEventTracker.getInstance().trackEnterCircle(
                getFrom(),
                mCircleId,
                ((System.currentTimeMillis() - mStartBrowsingTime) / 1000).toInt(),
                circle.name
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun generateAdapter(): BaseQuickAdapter<CircleDetail, ViewHolder> {
        return CategoryListAdapter(true)
    }

    /**
     * focus is the state before the toggle. true means the user just unfollowed, so the count
     * drops by one and the label asks to follow again; false does the reverse. isFocus ends as
     * !focus.
     */
    override fun showLoading(focus: Boolean) {
        home_tv_category_subscription.text = if (focus) {
            mFocusCnt--
            "关注圈子"
        } else {
            mFocusCnt++
            "已关注"
        }
        setFocusCnt()
        isFocus = !focus
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.home_recycle_item_category_list
    }

    override fun getFrom(): String {
        // Returns an empty string when no "param" extra was routed.
        return mFrom ?: ""
    }

    /**
     * 进场的时间
     */
    var mStartBrowsingTime = System.currentTimeMillis()

    /**
     * 是否已经关注
     */
    var isFocus = false

    /**
     * 关注人数
     */
    var mFocusCnt = 0

    /**
     * Set from the "circle_id" extra during injection in beginBeforeRequest, and null before that.
     */
    @JvmField
    @Autowired(name = "circle_id")
    var mCircleId: String? = null

    @JvmField
    @Autowired(name = "param")
    var mFrom: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity passed to CategoryListModule, then
        // injects this activity.
        DaggerCategoryListComponent
            .builder()
            .appComponent(appComponent)
            .categoryListModule(CategoryListModule(this))
            .build()
            .inject(this)

    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.run {
            setDescriptionText("空空如也～")
                .setImageSize(100f, 100)
                .setImageResource(R.mipmap.common_ic_empty_comment)
                .setRetrySize(206.dp(), 45.dp())
                .setDescriptionTextSize(17f)
                .setRetryText("我要创作")
                .setRetryTextColor(R.color.white)
                .setRetryRadius(25)
                .setRetryListener(object : EmptyView.RetryListener {
                    override fun onRetry() {
                        mCircleId?.also {
                            // Opens the video list for this circle. Nothing happens when no circle
                            // id is set.
                            Navigator.getInstance().friendNavigator.navigationToVideoList(this@CategoryListActivity, it)
                        }
                    }
                })
            // These calls after the builder chain style the retry button directly: radius, text
            // size, no stroke and a two-colour background.
            emptyView.setImageTopMargin(200f)
            emptyView.retryButton.delegate.cornerRadius = 25.dp()
            emptyView.retryButton.textSize = 15f
            emptyView.retryButton.delegate.setStrokeWidth(0)
            emptyView.retryButton.delegate.setBackgroundColors(Color.parseColor("#FF5875"), Color.parseColor("#FF6EAA"))
        }
    }

    /**
     * Even adapter positions form the left column, with 15dp outside and 7dp inside. Odd positions
     * form the right column, with 8dp inside and 15dp outside, so the gap between columns is 15dp.
     * The first two cells get 20dp on top, and every cell gets 15dp at the bottom.
     */
    class WorksItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            if (position % 2 == 0) {
                outRect.left = 15.dp()
                outRect.right = 7.dp()
            } else {
                outRect.right = 15.dp()
                outRect.left = 8.dp()
            }

            if (position < 2) {
                outRect.top = 20.dp()
            }

            outRect.bottom = 15.dp()
        }
    }

    override fun updateCircleItem(circleInfoVo: CircleInfo?, focusCnt: Int, focus: Boolean) {
        circleInfoVo?.also {
            var shortName = it.name
            // A name longer than 10 characters keeps its first 11 characters plus "...". A
            // 15-character name is cut to 11; an 11-character name is kept whole but still gains
            // "...".
            if (shortName.length > 10) shortName = "${shortName.substring(0, 11)}..."
            // The background is requested at a third of the screen width and a third of the
            // header's height.
            home_iv_category_top_bg.loadMogr(
                it.image_back, screenWidth / 3
            ) { config ->
                config.setSize(screenWidth / 3, home_iv_category_top_bg.layoutParams.height / 3)
            }
            toolbarLayout.title = "- $shortName -"
            home_tv_category_desc.text = it.description
            home_tv_category_number.text = "$focusCnt 人关注"
            home_tv_category_subscription.text = if (focus) "已关注" else "关注圈子"

            // The stored count and state feed later toggles. setFocusCnt also hides the count text
            // when it is 0, overriding the text set above.
            mFocusCnt = focusCnt
            setFocusCnt()
            isFocus = focus

        }
    }

    fun setFocusCnt() {
        // A zero count hides the label; any other value, negative included, is shown as the number
        // of followers.
        if (mFocusCnt == 0) {
            home_tv_category_number.visibility = View.GONE
        } else {
            home_tv_category_number.text = "$mFocusCnt 人关注"
            home_tv_category_number.visibility = View.VISIBLE
        }
    }

    /**
     * focus is the work's like state before the toggle. liked becomes !focus, and
     * subscribed_amount goes down by one on unlike or up by one on like; then only that cell is
     * redrawn.
     */
    override fun setCircleState(focus: Boolean, position: Int) {
        (adapter.getItem(position) as CircleDetail).liked = !focus
        if (focus) {
            (adapter.getItem(position) as CircleDetail).subscribed_amount--
        } else {
            (adapter.getItem(position) as CircleDetail).subscribed_amount++
        }
        adapter.notifyItemChanged(position)
    }

    override fun showCircleMessage(worksId: String, isLike: Boolean, subscribedAmount: Int) {
        // Every cell whose user_sound_nest_id equals worksId gets the given like flag and count
        // written over its values, not toggled, and each match is redrawn.
        adapter.data.forEachIndexed { index, any ->
            any.run {
                if (worksId == (this as CircleDetail).user_sound_nest_id) {
                    this.setLiked(isLike)
                    this.subscribed_amount = subscribedAmount
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
