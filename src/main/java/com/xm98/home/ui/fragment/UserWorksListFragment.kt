/*
 * Shows one user's works in a pager and starts playback at a chosen work, reporting its source as
 * the personal-centre label. newInstance packs the user id, target work id and user type into
 * arguments, and onCreate copies them into fields. The getters pass those fields to the presenter
 * and base fragment. After the first load, onFistLoad finds the target work and moves the pager to
 * it. The back button, the head photo and deleting the current item all end the host activity.
 */
package com.xm98.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.WorksEntity
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.EmptyView
import com.xm98.home.R
import com.xm98.home.contract.WorksListContract
import com.xm98.home.di.UserWorksListComponent
import com.xm98.home.di2.UserWorksListModule
import com.xm98.home.presenter.UserWorksPresenter
import com.xm98.home.ui.adapter.UserWorksAdapter
import com.xm98.home.ui.adapter.WorksAdapter

class UserWorksListFragment : WorksBaseFragment<WorksListContract.WorksListModel, WorksListContract.WorksListView, UserWorksPresenter>(), WorksListContract.WorksListView {

    companion object {

        /**
         * @param userId     用户编号
         * @param targetWorksId    目标作品编号
         * @param userType    用户类型
         */
        fun newInstance(userId: String, targetWorksId: String,userType:Int): UserWorksListFragment {
            val fragment = UserWorksListFragment()
            val args = Bundle()
            args.putString(ARG_PARAM_USER_ID, userId)
            args.putString(ARG_PARAM_TARGET_WORKS_ID, targetWorksId)
            args.putInt(ARG_WORKS_USER_TYPE, userType)
            // Values go through the arguments Bundle so they survive fragment re-creation;
            // onCreate reads them back.
            fragment.arguments = args
            return fragment
        }

        private const val ARG_PARAM_USER_ID         = "userId"
        private const val ARG_PARAM_TARGET_WORKS_ID        = "targetWorksId"
        private const val ARG_WORKS_USER_TYPE        = "worksUserType"
    }

    /**
     * These defaults hold until onCreate runs; a missing string stays empty and a missing type
     * stays 0.
     */
    private var userId = ""
    private var targetWorksId = ""
    private var worksUserType = 0

    override fun getFrom(): String {
        return "个人中心"
    }


    /**
     * Builds the component with this fragment passed to both modules, then injects this fragment;
     * this must happen before the presenter is used.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        UserWorksListComponent.builder()
            .appComponent(appComponent)
            .downloadModule(DownloadModule(this))
            .userWorksListModule(UserWorksListModule(this))
            .build()
            .inject(this)
    }

    override fun getUserId(): String {
        return userId
    }

    override fun getWorksId(): String = userId

    override fun refreshWorks() = refreshFromTop()

    override fun getType(): Int {
        return worksUserType
    }

    /**
     * Calls playWorks on the pager's current position with false, then closes the host activity.
     */
    override fun deleteCurrentItem() {
        pagerHelper?.let {
            playWorks(it.currentPosition, false)
        }
        activity?.finish()
    }


    override fun generateAdapter(): WorksAdapter = UserWorksAdapter(player, getAdapterItemId())

    override fun getAdapterItemId() = R.layout.main_home_user_works_item


    /**
     * A BaseActivity host closes itself through killMyself; any other host is finished and the app
     * navigates home.
     */
    private fun finishMySelf() {
        if (activity is BaseActivity<*, *>) (activity as BaseActivity<*, *>).killMyself()
        else {
            activity?.finish()
            Navigator.getInstance().goHome()
        }
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        i: Int
    ) {
        super.onItemChildClick(adapter, view, i)
        when (view?.id) {
            R.id.home_iv_works_item_top_back -> {
                finishMySelf()
            }
        }
    }

    override fun onFistLoad() {
        // Falls back to the first item when no entry matches targetWorksId, for example when the
        // target is empty or not in the loaded data.
        var index = 0

        // Linear scan that stops at the first match; with the target at position 3, the pager
        // later opens at 3.
        for (i in 0 until getWorksAdapter().data.size) {
            val data = getWorksAdapter().data[i] as WorksEntity
            if (data.user_sound_nest_id == targetWorksId) {
                index = i
                break
            }
        }

        // Posting with zero delay runs the scroll after the current main-thread work returns,
        // rather than inside this load callback.
        handler.postDelayed({
            pagerHelper?.let {
                it.currentPosition = index
                it.layoutManager?.moveToPosition(index)
            }
            switchWorks(index, false)
        }, 0L)
    }

    override fun onHeadPhotoClick() {
        finishMySelf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made without newInstance has no arguments and keeps the field defaults.
        arguments?.let {
            userId = it.getString(ARG_PARAM_USER_ID) ?: ""
            targetWorksId = it.getString(ARG_PARAM_TARGET_WORKS_ID) ?: ""
            worksUserType = it.getInt(ARG_WORKS_USER_TYPE)
        }

    }

    /**
     * The placeholder is attached to the adapter, so it shows whenever the works list is empty.
     */
    override fun setupEmptyView() {
        val emptyView = EmptyView(context)
        emptyView.setImageResource(R.mipmap.common_ic_empty_user_works)
        emptyView.setDescriptionText("还没有作品呢")
        emptyView.setImageTopMargin(100f)
        emptyView.setDescriptionColor(Color.parseColor("#ff9a9a9a"))
        getWorksAdapter().setEmptyView(emptyView)

    }


    override fun onInvisible() {
        super.onInvisible()
        setRefreshing(true)
    }
}
