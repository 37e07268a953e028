/*
 * Contract for topic presenters, built on IView. Almost every member has a default body that calls
 * TopicViewDefaults, and most of those forward to the ChatRoomView from getView(), often under a
 * different name (showEmpty resets state, refresh dismisses everything, setEnabled sets loading).
 * Implementors must supply getView, setView, setPresenter and setRightMargin. onStatusChanged and
 * launchActivity do nothing by default, and openUserCard posts an event instead of using the view.
 */
package com.xm98.chatroom.ui.view.praise

import android.content.Intent
import com.jess.arms.mvp.IView
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.presenter.room.ChatPresenter
import com.xm98.common.bean.Dress
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.DressDialog

interface TopicView : IView {

    /**
     * Every default body except openUserCard, onStatusChanged and launchActivity reads this, so it
     * must return a live view.
     */
    fun getView(): ChatRoomContract.ChatRoomView

    fun setView(view: ChatRoomContract.ChatRoomView)

    fun setPresenter(presenter: ChatPresenter<out TopicView>)

    fun showDress(dress: Dress, dialog: DressDialog?) = TopicViewDefaults.showDress(this, dress, dialog)

    override fun hideLoading() = TopicViewDefaults.hideLoading(this)

    override fun killMyself() = TopicViewDefaults.killMyself(this)

    override fun showLoading() = TopicViewDefaults.showLoading(this)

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

    /**
     * The only UI member without a default, because margin handling depends on the implementor's
     * own card.
     */
    fun setRightMargin(margin: Int)

    override fun launchActivity(intent: Intent) = TopicViewDefaults.launchActivity(this, intent)

    /**
     * Shared bodies for TopicView members. Each one takes the implementor as topicView and calls its
     * getView(), so getView must return a usable view before any of them runs.
     */
    object TopicViewDefaults {
        fun hideLoading(topicView: TopicView) {
            topicView.getView().hideLoading()
        }

        fun killMyself(topicView: TopicView) {
            topicView.getView().killMyself()
        }

        fun showLoading(topicView: TopicView) {
            topicView.getView().showLoading()
        }

        fun showEmpty(topicView: TopicView) {
            topicView.getView().resetState()
        }

        fun refresh(topicView: TopicView) {
            topicView.getView().dismissAll()
        }

        fun showMessage(topicView: TopicView, message: String) {
            topicView.getView().showMessage(message)
        }

        fun openUserCard(topicView: TopicView, uid: String) {
            // Posts the "chat_room_show_user_dialog" event with uid under "user_id"; getView is
            // not called, so this works without a bound view.
            com.xm98.core.util.MessageUtils.postEventWithBundle("chat_room_show_user_dialog", android.os.Bundle().apply { putString("user_id", uid) })
        }

        fun showNumber(topicView: TopicView, number: String) {
            topicView.getView().showNotice(number)
        }

        // The enabled flag is passed to setLoading unchanged.
        fun setEnabled(topicView: TopicView, enabled: Boolean) {
            topicView.getView().setLoading(enabled)
        }

        // The visibility flag drives setRefreshing.
        fun setTopicVisible(topicView: TopicView, visible: Boolean) {
            topicView.getView().setRefreshing(visible)
        }

        // The status value is used as the tab count.
        fun updateStatus(topicView: TopicView, status: Int) {
            topicView.getView().setTabCount(status)
        }

        fun setTabIndex(topicView: TopicView, index: Int) {
            topicView.getView().setSelectedTab(index)
        }

        fun showTopicContent(topicView: TopicView, content: String?) {
            // The topic content, null included, goes to showHeader.
            topicView.getView().showHeader(content)
        }

        fun setCardVisibility(topicView: TopicView, cardVisible: Boolean, topicVisible: Boolean) {
            // Both flags go to setMicState in the same order.
            topicView.getView().setMicState(cardVisible, topicVisible)
        }

        fun showTopic(topicView: TopicView, topic: String?, index: Int, type: Int) {
            // Topic, index and type are forwarded unchanged; a null topic is passed through.
            topicView.getView().showTextAt(topic, index, type)
        }

        fun showDress(topicView: TopicView, dress: Dress, dialog: DressDialog?) {
            topicView.getView().showDressDialog(dress, dialog)
        }

        fun updateMikeUser(topicView: TopicView, position: Int, mikeUser: MikeUser) {
            topicView.getView().updateMike(position, mikeUser)
        }

        // Empty body: status changes are dropped unless an implementor overrides this.
        fun onStatusChanged(topicView: TopicView, status: Int) {
        }

        // Empty body, and BaseTopicPresenter's override delegates here, so the intent is not
        // launched.
        fun launchActivity(topicView: TopicView, intent: Intent) {
        }
    }
}
