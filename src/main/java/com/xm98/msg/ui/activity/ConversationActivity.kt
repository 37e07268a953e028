/*
 * The private chat screen. A Dagger component injects the presenter and a user-operation
 * presenter, and the input bar is built lazily. The activity answers the presenter's view
 * callbacks by calling list and input helpers. The send button passes the typed text to the
 * presenter, and both the title bar's right button and showMenu open the more-actions dialog. The
 * followed flag, set whenever the presenter reports the follow state, decides whether that dialog
 * offers unfollow or block. Input plugins reach the presenter through the InputCallback methods,
 * which pass on gifts, calls and voice clips.
 */
package com.xm98.msg.ui.activity

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.Gift
import com.xm98.common.contract.TargetUserContract
import com.xm98.common.di.provider.UserOperationModule
import com.xm98.common.service.AccountService
import com.xm98.core.base.ViewConfig
import com.xm98.core.pager.BaseObserver
import com.xm98.msg.bean.Tease
import com.xm98.msg.contract.ChatContract
import com.xm98.msg.di.ConversationModule
import com.xm98.msg.di.component.DaggerConversationComponent
import com.xm98.msg.emoji.Emoji
import com.xm98.msg.emoji.EmojiManager
import com.xm98.msg.presenter.ConversationPresenter
import com.xm98.msg.ui.plugin.InputCallback
import com.xm98.msg.ui.plugin.InputComponent
import com.xm98.msg.ui.view.dialog.ChatMoreDialog
import io.rong.imlib.model.Message

/**
 * 私聊会话页面, opened by MessageNavigator.openConversation with targetId / name.
 */
@Route(path = "/msg/conversation")
class ConversationActivity : BaseConversationActivity<ConversationPresenter>(), ChatContract.ChatRoomView<Message>,
    InputCallback, TargetUserContract.View {

    /**
     * Built on first access rather than at construction, so the component receives a fully
     * constructed activity.
     */
    override val inputComponent: InputComponent by lazy { InputComponent(this) }

    /**
     * Last follow state reported through setButtonState; it stays false until the first report, so
     * the dialog offers 拉黑 (block) until then.
     */
    private var followed = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Both modules take this activity as their view, so this injection must run before
        // presenter or mUserOperationPresenter is used.
        DaggerConversationComponent.builder()
            .appComponent(appComponent)
            .conversationModule(ConversationModule(this))
            .userOperationModule(UserOperationModule(this))
            .build()
            .inject(this)
    }

    /**
     * The chat peer's id, or null when the screen was opened without one.
     */
    fun targetId(): String? = mTargetID

    override fun getViewConfig(): ViewConfig =
        super.getViewConfig().withRightClickListener(View.OnClickListener { showMoreDialog() })

    /**
     * Reloads the peer in the same way refreshRoom does.
     */
    override fun reOpen() {
        presenter?.loadTargetUser()
    }

    override fun begin() {
        super.begin()
        // Without a peer id the send button gets no listener, so nothing typed can be sent.
        if (mTargetID == null) return
        // The content is read when the button is clicked, not when the listener is set.
        mInputComponent.setOnSendClickListener(View.OnClickListener { presenter?.sendTextMessage(mInputComponent.content) })
    }

    private fun showMoreDialog() {
        // The title labels the second action: 取消关注 (unfollow) while followed, else 拉黑. A null
        // presenter gives perfect-mate state 0.
        ChatMoreDialog.Builder()
            .setTitle(if (followed) "取消关注" else "拉黑")
            .setState(presenter?.getPerfectMateStatus() ?: 0)
            .setListener(object : ChatMoreDialog.ActionListener {
                override fun onReportClick(view: View) {
                    presenter?.report("聊天举报")
                }

                override fun onBlackClick(view: View) {
                    // Titled 取消关注 while the peer is followed: action 1 unfollows the peer.
                    if (followed) {
                        presenter?.run { mUserOperationPresenter?.followUserWithSource(getTargetUser(), 1, null) }
                    } else {
                        // While the peer is not followed, the same button blocks the peer.
                        presenter?.blackUser(true)
                    }
                }

                override fun onPerfectmateClick(view: View) {
                    // The invite goes straight to the message service by peer id, and nothing is
                    // sent while the id is null.
                    mTargetID?.let { AccountService.messageService.sendPerfectMateInvite(it) }
                }
            })
            .build(this)
            .show()
    }

    override fun getContentView(): View? = binding.root

    // ---- MessageListView ----
    override fun replaceMessages(messages: List<Message>) = fetchMessageSuccess(messages)

    override fun addMessages(messages: List<Message>) = addMessageData(messages)

    override fun addMessage(message: Message) = onAttached(message)

    override fun updateMessage(message: Message) = moveToLast(message)

    /**
     * Title and type are ignored, so every menu request opens the same dialog.
     */
    override fun showMenu(title: String?, type: Int) = showMoreDialog()

    override fun hideKeyboard() = KeyboardUtils.hideSoftInput(this)

    override fun showEmptyView() {
    }

    override fun resetInput() {
        // Any open plugin panel closes first, then the text field is emptied.
        mInputComponent.deselectPlugin()
        clearInput()
    }

    override fun scrollToLatest() = scrollToBottom()

    override fun insertEmoji(emoji: Emoji) = addEmoji(emoji)

    override fun clearInput() = mInputComponent.editText.setText("")

    // ---- ChatRoomView ----
    override fun setButtonState(followed: Boolean, contacts: Boolean) {
        // Only the follow state is kept; contacts is ignored.
        this.followed = followed
    }

    /**
     * flag and delta are unused: a countdown only makes the perfect-mate letters visible.
     */
    override fun showCountdown(flag: Int, delta: Int) {
        binding.perfectLetters.visibility = View.VISIBLE
    }

    override fun showAvatar(headUrl: String?, sex: Int) {
    }

    override fun showStatus(status: Int) {
        // status becomes the number of lit letters in PERFECTMATE, which the view clamps to 0..11.
        // For example, 3 lights P, E, R.
        binding.perfectLetters.index = status
    }

    override fun showTease(tease: Tease?) {
        // A null tease, or one with no content, leaves the input as it is. Otherwise its text
        // replaces whatever was typed.
        tease?.content?.let { mInputComponent.editText.setText(it) }
    }

    override fun showTeaseLoading() {
    }

    override fun dismissTease() {
    }

    override fun refreshRoom() {
        presenter?.loadTargetUser()
    }

    override fun showGuildInvite() {
    }

    override fun showPerfectMate() {
        binding.perfectLetters.visibility = View.VISIBLE
    }

    // ---- InputCallback ----
    /** Asked by the voice and emoji plugins before their panel opens: the keyboard gives way, so the panel shows. */
    override fun isPanelShown(): Boolean {
        hideKeyboard()
        return true
    }

    override fun isKeyboardShown(): Boolean = KeyboardUtils.isSoftInputVisible(this)

    /** The voice panel hands over its recording here: the file's path and its length in seconds. */
    override fun insertText(text: String, start: Int) = addVoice(text, start)

    override fun onEmojiSelected(emoji: Emoji) = addEmoji(emoji)

    override fun hidePanel() {
        mInputComponent.deselectPlugin()
    }

    /** The call plugin passes its mode here: 1 voice call, 2 video call. */
    override fun setPanelHeight(panelHeight: Int) {
        presenter?.startCall(panelHeight)
    }

    override fun fetchGifts(observer: BaseObserver<List<Gift>>, type: Int) {
        presenter?.loadGifts(observer, type)
    }

    override fun fetchGiftsOfType(observer: BaseObserver<List<Gift>>, type: Int, subType: Int) {
        presenter?.loadGiftsOfType(observer, type, subType)
    }

    override fun selectGift(gift: Gift, count: Int) {
        // A gift picked in the panel is sent with no observer, so no result comes back here.
        presenter?.sendGift(gift, count, null)
    }

    override fun sendGift(targetId: String, gift: Gift, count: Int, sourceId: String?, observer: BaseObserver<Double>) {
        // targetId and sourceId are ignored; only gift, count and observer reach the presenter.
        presenter?.sendGift(gift, count, observer)
    }

    // ---- TargetUserContract.View ----
    override fun onTypeSelected(label: String, action: Int) {
        // Any selection follows the peer; label and action are not used.
        presenter?.followUser()
    }

    override fun onTabChanged(type: Int) {
    }
}
