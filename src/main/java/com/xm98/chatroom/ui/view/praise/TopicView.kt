package com.xm98.chatroom.ui.view.praise

import android.content.Intent
import com.jess.arms.mvp.IView
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.presenter.room.ChatPresenter
import com.xm98.common.bean.Dress
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.DressDialog

/**
 * Topic UI contract. Most of its members are forwarded to the ChatRoomView returned by getView().
 */
interface TopicView : IView {

    fun getView(): ChatRoomContract.ChatRoomView

    fun setView(view: ChatRoomContract.ChatRoomView)

    fun setPresenter(presenter: ChatPresenter<out TopicView>)

    fun showDress(dress: Dress, dialog: DressDialog?) = TopicViewDefaults.showDress(this, dress, dialog)

    override fun hideLoading() = TopicViewDefaults.x(this)

    override fun killMyself() = TopicViewDefaults.w(this)

    override fun showLoading() = TopicViewDefaults.y(this)

    fun showEmpty() = TopicViewDefaults.showEmpty(this)

    fun refresh() = TopicViewDefaults.refresh(this)

    override fun showMessage(message: String) = TopicViewDefaults.showMessage(this, message)

    fun openUserCard(uid: String) = TopicViewDefaults.openUserCard(this, uid)

    fun showNumber(number: String) = TopicViewDefaults.showNumber(this, number)

    fun showTopic(topic: String?, index: Int, type: Int) = TopicViewDefaults.showTopic(this, topic, index, type)

    fun showTopicContent(content: String?) = TopicViewDefaults.showTopicContent(this, content)

    fun setTabIndex(index: Int) = TopicViewDefaults.setTabIndex(this, index)

    fun setTopicVisible(visible: Boolean) = TopicViewDefaults.setTopicVisible(this, visible)

    /**
     * 更新麦数据
     */
    fun updateMikeUser(position: Int, mikeUser: MikeUser) = TopicViewDefaults.updateMikeUser(this, position, mikeUser)

    fun onStatusChanged(status: Int) = TopicViewDefaults.onStatusChanged(this, status)

    fun updateStatus(status: Int) = TopicViewDefaults.updateStatus(this, status)

    fun setEnabled(enabled: Boolean) = TopicViewDefaults.setEnabled(this, enabled)

    fun setCardVisibility(cardVisible: Boolean, topicVisible: Boolean) = TopicViewDefaults.setCardVisibility(this, cardVisible, topicVisible)

    fun setRightMargin(margin: Int)

    override fun launchActivity(intent: Intent) = TopicViewDefaults.launchActivity(this, intent)

    /**
     * Shared bodies for TopicView members. Each one takes the implementor as `$this` and calls its
     * getView(), so getView must return a usable view before any of them runs.
     */
    object TopicViewDefaults {
        fun x(`$this`: TopicView) {
            `$this`.getView().hideLoading()
        }

        fun w(`$this`: TopicView) {
            `$this`.getView().killMyself()
        }

        fun y(`$this`: TopicView) {
            `$this`.getView().showLoading()
        }

        fun showEmpty(`$this`: TopicView) {
            // showEmpty maps to resetState on the room view.
            `$this`.getView().resetState()
        }

        fun refresh(`$this`: TopicView) {
            `$this`.getView().dismissAll()
        }

        fun showMessage(`$this`: TopicView, message: String) {
            `$this`.getView().showMessage(message)
        }

        fun openUserCard(`$this`: TopicView, uid: String) {
            com.xm98.core.util.MessageUtils.postEventWithBundle("chat_room_show_user_dialog", android.os.Bundle().apply { putString("user_id", uid) })
        }

        fun showNumber(`$this`: TopicView, number: String) {
            // showNumber maps to showNotice.
            `$this`.getView().showNotice(number)
        }

        fun setEnabled(`$this`: TopicView, enabled: Boolean) {
            // The enabled flag is passed through unchanged as the loading state.
            `$this`.getView().setLoading(enabled)
        }

        fun setTopicVisible(`$this`: TopicView, visible: Boolean) {
            // Topic visibility is passed through as the refreshing state.
            `$this`.getView().setRefreshing(visible)
        }

        fun updateStatus(`$this`: TopicView, status: Int) {
            // The status value is passed through as the tab count.
            `$this`.getView().setTabCount(status)
        }

        fun setTabIndex(`$this`: TopicView, index: Int) {
            `$this`.getView().setSelectedTab(index)
        }

        fun showTopicContent(`$this`: TopicView, content: String?) {
            `$this`.getView().showHeader(content)
        }

        fun setCardVisibility(`$this`: TopicView, cardVisible: Boolean, topicVisible: Boolean) {
            `$this`.getView().setMicState(cardVisible, topicVisible)
        }

        fun showTopic(`$this`: TopicView, topic: String?, index: Int, type: Int) {
            `$this`.getView().showTextAt(topic, index, type)
        }

        fun showDress(`$this`: TopicView, dress: Dress, dialog: DressDialog?) {
            `$this`.getView().showDressDialog(dress, dialog)
        }

        fun updateMikeUser(`$this`: TopicView, position: Int, mikeUser: MikeUser) {
            `$this`.getView().updateMike(position, mikeUser)
        }

        // Intentionally does nothing. Status changes are ignored by default.
        fun onStatusChanged(`$this`: TopicView, status: Int) {
        }

        // Does nothing. Intents sent through this view are not launched.
        fun launchActivity(`$this`: TopicView, intent: Intent) {
        }
    }
}
