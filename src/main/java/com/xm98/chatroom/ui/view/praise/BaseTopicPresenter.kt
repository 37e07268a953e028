/*
 * Base for topic presenters. Nearly every TopicView member is forwarded to TopicViewDefaults,
 * which acts on the chat room view that the subclass returns from getView(). The class's own state
 * is an OfficialTopicCard, created on the first showTopicCard call and inserted into that view,
 * plus a room presenter supplied through setPresenter.
 */
package com.xm98.chatroom.ui.view.praise

import android.content.Intent
import android.view.ViewGroup
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.presenter.room.BaseRoomPresenter
import com.xm98.chatroom.presenter.room.ChatPresenter
import com.xm98.chatroom.ui.view.OfficialTopicCard
import com.xm98.common.bean.Dress
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.DressDialog
import com.xm98.common.router.Navigator
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setSingleClick

abstract class BaseTopicPresenter : TopicView {

    /**
     * Assigned only by setPresenter; reading it earlier throws.
     */
    protected lateinit var mPresenter: BaseRoomPresenter<out BaseTopicPresenter>

    /**
     * Null until showTopicCard first runs; setContent, setAuth and setRightMargin do nothing while
     * it is null.
     */
    var topicCard: OfficialTopicCard? = null

    /**
     * These overrides restate the interface defaults one for one, so changing behaviour means
     * editing TopicViewDefaults or replacing an override here.
     */
    override fun hideLoading() {
        return TopicView.TopicViewDefaults.hideLoading(this)
    }

    override fun killMyself() {
        return TopicView.TopicViewDefaults.killMyself(this)
    }

    override fun launchActivity(intent: Intent) {
        return TopicView.TopicViewDefaults.launchActivity(this, intent)
    }

    override fun showLoading() {
        return TopicView.TopicViewDefaults.showLoading(this)
    }

    override fun showEmpty() {
        return TopicView.TopicViewDefaults.showEmpty(this)
    }

    override fun refresh() {
        return TopicView.TopicViewDefaults.refresh(this)
    }

    override fun openUserCard(uid: String) {
        return TopicView.TopicViewDefaults.openUserCard(this, uid)
    }

    override fun showMessage(message: String) {
        return TopicView.TopicViewDefaults.showMessage(this, message)
    }

    override fun showDress(dress: Dress, dialog: DressDialog?) {
        return TopicView.TopicViewDefaults.showDress(this, dress, dialog)
    }

    override fun showNumber(number: String) {
        return TopicView.TopicViewDefaults.showNumber(this, number)
    }

    override fun showTopic(topic: String?, index: Int, type: Int) {
        return TopicView.TopicViewDefaults.showTopic(this, topic, index, type)
    }

    override fun showTopicContent(content: String?) {
        return TopicView.TopicViewDefaults.showTopicContent(this, content)
    }

    override fun setTabIndex(index: Int) {
        return TopicView.TopicViewDefaults.setTabIndex(this, index)
    }

    override fun setTopicVisible(visible: Boolean) {
        return TopicView.TopicViewDefaults.setTopicVisible(this, visible)
    }

    override fun updateMikeUser(position: Int, mikeUser: MikeUser) {
        return TopicView.TopicViewDefaults.updateMikeUser(this, position, mikeUser)
    }

    override fun onStatusChanged(status: Int) {
        return TopicView.TopicViewDefaults.onStatusChanged(this, status)
    }

    override fun updateStatus(status: Int) {
        TopicView.TopicViewDefaults.updateStatus(this, status)
    }

    override fun setEnabled(enabled: Boolean) {
        TopicView.TopicViewDefaults.setEnabled(this, enabled)
    }

    override fun setCardVisibility(cardVisible: Boolean, topicVisible: Boolean) {
        TopicView.TopicViewDefaults.setCardVisibility(this, cardVisible, topicVisible)
    }

    /**
     * The card's right margin becomes margin plus 16 dp, e.g. margin 40 gives 40 + dpToPx(16).
     * This applies only when the layout params are MarginLayoutParams.
     */
    override fun setRightMargin(margin: Int) {
        topicCard?.layoutParams?.let {
            (it as? ViewGroup.MarginLayoutParams)?.rightMargin = margin + dpToPx(16)
        }
    }

    override fun setPresenter(presenter: ChatPresenter<out TopicView>) {
        // Unchecked cast: a ChatPresenter that is not a BaseRoomPresenter throws
        // ClassCastException here.
        this.mPresenter = presenter as BaseRoomPresenter<out BaseTopicPresenter>
    }

    fun setContent(content: String?) {
        topicCard?.setContent(content)
    }

    fun setAuth(auth: Boolean) {
        topicCard?.setAuth(auth)
    }

    /**
     * 显示话题卡片
     */
    fun showTopicCard(auth: Boolean, topicDetail: String) {
        // Created once and reused. A click calls createChatRoom with the current room's id,
        // category and decoration background.
        if (topicCard == null) {
            topicCard = OfficialTopicCard(getView().getActivity()).apply {
                setSingleClick {
                    Navigator.getInstance().getHomeNavigator().createChatRoom(ChatRoomHelper.getRoomId(), ChatRoomHelper.getRoomCategory(), null, null, ChatRoomHelper.getCurrentRoom()?.decorationBackground)
                }
            }
        }
        // Added only while detached, as child index 1 of the room view. Margins are set after
        // addView because the layout params come from that call. The right margin adds onlineCount
        // as a pixel offset, e.g. onlineCount 100 gives dpToPx(16) + 100.
        if (topicCard?.parent == null) {
            getView().addView(topicCard!!, 1)
            topicCard?.layoutParams?.let {
                (it as? ViewGroup.MarginLayoutParams)?.run {
                    leftMargin = dpToPx(16)
                    rightMargin = dpToPx(16) + getView().onlineCount
                    topMargin = dpToPx(12)
                }
            }
        }
        // Auth and content are applied on every call, including when the card already existed.
        setAuth(auth)
        setContent(topicDetail)
    }

}
