/*
 * Shows the interaction-message list, with a toolbar action that clears every message after a
 * confirmation dialog, taps that open the related works or the sender's profile, and a long press
 * that deletes one entry after confirmation. The presenter does the clearing and deleting, then
 * reports back through delAllSuccessCallback and delSuccessCallback. Those callbacks reload or
 * trim the list and update unread state through AccountService. begin wires up all listeners on
 * the toolbar view and the adapter created by createAdapter. setupActivityComponent injects the
 * presenter through Dagger.
 */
package com.xm98.msg.ui.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.BaseListActivity
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding
import com.xm98.core.util.ToastHelper
import com.xm98.msg.R
import com.xm98.msg.bean.Msg
import com.xm98.msg.contract.MsgListContract
import com.xm98.msg.di.component.DaggerMsgInteractionComponent
import com.xm98.msg.di.MsgInteractionModule
import com.xm98.msg.presenter.MsgInteractionPresenter
import com.xm98.msg.ui.adapter.MsgInteractionAdapter

/**
 * 消息 - 互动消息
 */
@Route(path = "/msg/interaction")
class MsgInteractionActivity :
    BaseListActivity<BaseActivityRecyclerviewBinding, Msg, MsgInteractionPresenter>(),
    MsgListContract.MsgListView<Msg> {

    override fun begin() {
        // The non-null assertion throws if the inherited layout has no right toolbar text view.
        val textRight = findViewById<TextView>(com.jalvilix.R.id.base_toolbar_text_right)!!
        textRight.visibility = View.VISIBLE
        textRight.text = "清空"
        textRight.setTextColor(resources.getColor(R.color.color_text_9a))
        // Clearing only starts once the dialog is confirmed, and the result comes back in
        // delAllSuccessCallback.
        textRight.setOnClickListener { v ->
            PickDialog.build(this, 0)
                .setContent("清空后不可恢复哦，真的要清空所有消息记录吗？")
                .setPositiveButton(R.string.confirm) { mPickDialog ->
                    presenter?.clearAll()
                    mPickDialog.dismiss()
                }.show()
        }
        adapter.setOnItemClickListener { _, _, i ->
            val msg: Msg? = adapter.getItem(i)
            // Types 0, 1, 3 and 4 also pass the interaction's content id and interaction id, while
            // every other type opens only the origin content with empty strings; a null item has a
            // null type, so it takes the second branch.
            if (msg?.type == 0 || msg?.type == 1 || msg?.type == 3 || msg?.type == 4) {
                Navigator.getInstance().worksNavigator.openSingleWorks(msg?.originContent?.id, msg?.interactionContent?.contentId, msg?.interactionId, "互动消息")
            } else {
                Navigator.getInstance().worksNavigator.openSingleWorks(msg?.originContent?.id, "", "", "互动消息")
            }
        }
        // The profile opens only when both the item and its user are present.
        adapter.setOnItemChildClickListener { _, _, i ->
            val msg: Msg? = adapter.getItem(i)
            if (msg != null && msg.user != null) {
                Navigator.getInstance().profileNavigator.openUserProfile(msg.user.user_id, "互动消息")
            }
        }
        // The item is read by position i only when the dialog is confirmed, so the position is the
        // one recorded at the moment of the long press.
        adapter.setOnItemLongClickListener { _, _, i ->
            PickDialog.build(this, 0)
                    .setContent("删除后不可恢复哦，真的删除这条记录吗？")
                    .setPositiveButton(R.string.confirm) { mPickDialog ->
                        val msg: Msg? = adapter.getItem(i)
                        if (msg != null) {
                            val msgId = msg.id
                            // Items without an id are not sent to the presenter, but the dialog is
                            // still dismissed below.
                            if (msgId != null) {
                                presenter?.deleteMessage(i, msgId)
                            }
                        }
                        mPickDialog.dismiss()
                    }.show()
            // Returning true consumes the long press.
            true
        }
    }

    override fun bindEmptyView(emptyView: EmptyView) {
        // With no rows there is nothing to clear, so the clear action is hidden while the empty
        // view shows.
        val textRight = findViewById<TextView>(com.jalvilix.R.id.base_toolbar_text_right)!!
        textRight.visibility = View.GONE
        emptyView.setDescriptionText("还没有消息记录呢")
            .setImageTopMargin(100f)
            .setImageResource(R.mipmap.common_ic_empty_msgs)
    }

    override fun delAllSuccessCallback() {
        // Uses the same argument 1 as delSuccessCallback, then reloads the first page so the empty
        // view appears.
        AccountService.clearUnreadCount(1)
        loadFirstPage()
        ToastHelper.showToast("已清空")
    }

    override fun delSuccessCallback(pos: Int) {
        // Deleting the first row when it is the only one reloads the list and clears the unread
        // count. Deleting the first of several rows removes it and sets an unread key made of the
        // user id followed by "1", so user 42 gives "421". Deleting any other row just removes it.
        if (pos == 0) {
            if (adapter.data != null && adapter.data.size == 1) {
                loadFirstPage()
                AccountService.clearUnreadCount(1)
            } else {
                adapter.remove(pos)
                AccountService.setUnreadKey("${CommonHelper.getCurrentUserId()}1")
            }
        } else {
            adapter.remove(pos)
        }
        ToastHelper.showToast("已删除")
    }


    override fun createAdapter(): BaseQuickAdapter<Msg, ViewHolder> {
        return MsgInteractionAdapter()
    }

    override fun showUnread(totalMsg: Int) {
        // For example, 5 unread gives "互动消息(5)", while 0 or less gives the plain title.
        setTitle(if (totalMsg > 0) "互动消息($totalMsg)" else "互动消息")
    }

    override fun onLoadFinished() {
        hideLoading()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module wraps this activity as the view, so the injected presenter calls back into
        // it.
        DaggerMsgInteractionComponent
            .builder()
            .appComponent(appComponent)
            .msgInteractionModule(MsgInteractionModule(this))
            .build()
            .inject(this)
    }
}
