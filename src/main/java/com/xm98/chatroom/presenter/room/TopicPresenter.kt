/*
 * Manages a room's topic card. It requests topic lists and topic actions through the room API,
 * shows the results on the PraiseView, and keeps a local TopicQueue in step with topic-change
 * events. Each request subscribes with a ChatRoomObserver bound to the dress view and the view.
 * Results either update the card or post a "chat_topic_handle" event. onTopicChanged updates
 * topicIndex and posts the waiting count, refreshes the card, and only then applies the change to
 * the queue. A flag backed by PreferenceDelegate lets the float button get true on its first
 * refresh and false on every later one.
 */
package com.xm98.chatroom.presenter.room

import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomObserver
import com.xm98.chatroom.bean.Topic
import com.xm98.chatroom.contract.ChatRoomContract
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.model.TopicQueue
import com.xm98.chatroom.presenter.dresshall.ChatRoomDressView
import com.xm98.chatroom.ui.view.praise.PraiseView
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.PreferenceDelegate
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.toSafeInt
import com.xm98.im.ChatManager
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 话题卡管理，包含相关话题操作请求的发起与处理
 * @property view PraiseView
 * @property model ChatRoomApi
 * @property work ChatRoomDressView
 * @property topicHandler TopicQueue
 * @property isFirstShowTopic Boolean
 * @property topicIndex int
 * @constructor
 * @see PraiseView
 * @see ChatRoomApi
 * @see ChatRoomDressView
 * @see TopicQueue
 */
class TopicPresenter(
    override var view: PraiseView,
    val model: ChatRoomContract.ChatRoomApi,
    override var work: ChatRoomDressView
) : ChatPresenter<PraiseView> {

    /**
     * Local queue that mirrors topic handle events; emptied in onDestroy.
     */
    private val topicHandler = TopicQueue()
    /**
     * Read and written through PreferenceDelegate under the key "isFirstShowTopic", defaulting to
     * true.
     */
    private var isFirstShowTopic by PreferenceDelegate("isFirstShowTopic", true)

    private fun refreshFirstShow() {
        // The flag is passed before it is cleared, so the view receives true only on the first
        // call and false afterwards.
        view.showFloatButton(isFirstShowTopic)
        if (isFirstShowTopic) {
            isFirstShowTopic = false
        }
    }

    /**
     * 等待话题总数
     */
    var topicIndex: Int = 0
        /**
         * Changed only inside this class: from the list size in showFirstTopic and from
         * remain_topic in onTopicChanged.
         */
        private set

    override fun showToast(message: String?) {
        view.showTopicContent(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        topicHandler.clearTopics()
    }

    /**
     * 获取想聊的话题列表
     */
    fun loadTopics() {
        // Fetches the room's topic list and hands it unchanged to the view.
        model.loadTopicList(ChatRoomHelper.getRoomId()).subscribe(object : ChatRoomObserver<List<Topic>>(
            work, view
        ) {
            override fun onNext(topics: List<Topic>) {
                view.showWantChatTopics(topics)
            }
        })
    }

    /**
     * 获取房间内的等待列表
     * @param showList Boolean
     */
    fun loadTopicsAndNotify(showList: Boolean = true) {
        model.loadTopics(ChatRoomHelper.getRoomId()).subscribe(object :
            ChatRoomObserver<List<ChatRoomTopic>>(work, view) {
            override fun onNext(topics: List<ChatRoomTopic>) {
                // 准备卡片的展示
                showFirstTopic(topics as ArrayList<ChatRoomTopic>)
                // 然后回调列表展示
                if (showList) {
                    // showFirstTopic mutates this same list, so the view receives it after any
                    // removal of the displayed first topic.
                    view.showWaitChatTopics(topics)
                }
            }
        })
    }

    /**
     * 切换房间话题模式，成功后提示
     * @param mode Int
     */
    fun changeTopicMode(mode: Int) {
        model.setRoomLock(ChatRoomHelper.getRoomId(), mode).subscribe(object :
            ChatRoomObserver<Boolean>(work, view) {
            override fun onNext(result: Boolean) {
                view.showMessage("")
            }
        })
    }

    /**
     * 发送话题卡操作请求
     * @param key the object id
     * @param type the type
     */
    fun loadTopicByKey(key: String?, type: Int) {
        model.loadChatRoomTopics(ChatRoomHelper.getRoomId(), key, type)
            .subscribe(object : ChatRoomObserver<List<ChatRoomTopic>>(
                work, view
            ) {
                override fun onNext(list: List<ChatRoomTopic>) {
                    // The first item of the response decides the toast text and is posted as the
                    // handle event.
                    handleTopicResult(list, type)
                }

                override fun onFailure(code: Int, msg: String) {
                    // Only code 505 is handled here: an entity carrying just the requested key is
                    // posted as the topic-handle event.
                    if (code == 505) {
                        // 以该 id 发出话题处理事件
                        val topic = ChatRoomTopicEntity()
                        topic.id = key
                        MessageUtils.postEventWithObject(
                            "chat_topic_handle",
                            topic
                        )
                    }
                }

            })
    }

    /**
     * 展示主页话题卡
     * @param list ArrayList<ChatRoomTopic>
     */
    private fun showFirstTopic(list: ArrayList<ChatRoomTopic>?) {
        // A null or empty list leaves the card and topicIndex unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        list.apply {
            val topic = get(0)// 获取首位，去展示话题卡
            if (topic.id.isNullOrEmpty()) {
                // 没有 id 时按默认话题卡展示
                view.updateTopicCard(topic, 0, 0)
                // A topic without an id is shown with zero counts and dropped from the list;
                // topicIndex is not updated in this branch.
                removeAt(0)
            } else {
                // 记录话题总数
                val size = lastIndex
                // 记录第二票数，传递给下一话题显示
                var count = 0
                if (size > 0) {
                    // size is lastIndex, the list size minus one. For 3 topics, size is 2 and
                    // count comes from the second topic's getCount(); for 1 topic, size is 0 and
                    // count stays 0.
                    count = toSafeInt(get(1).getCount())
                }
                if (topic.current) {
                    // Removal happens after size and count are read, so both reflect the list
                    // before removal.
                    remove(topic)
                }
                // 开始回调展示
                view.updateTopicCard(topic, size, count)
                topicIndex = size
            }
        }
    }

    /**
     * 处理话题操作响应成功，提示相关文本
     * @param list List<ChatRoomTopic>
     * @param type Int
     */
    private fun handleTopicResult(
        list: List<ChatRoomTopic>,
        type: Int
    ) {
        // An empty response posts no event and shows no toast.
        if (list.isNotEmpty()) {
            val topic = list[0]
            var text: String? = null
            // Types other than 1, 2 and 4 leave text null, so the event is still posted but no
            // toast appears.
            when (type) {
                1 -> text = ""
                2 -> text = ""
                4 -> text =
                    "${if (topic.isTop()) "" else ""}"
            }
            MessageUtils.postEventWithObject("chat_topic_handle", topic)
            if (text != null) {
                ToastHelper.showToast(text)// 若有文字提示，那么弱提示
            }
        }
    }

    /**
     * 按处理类型更新话题队列
     * @param entity ChatRoomTopicEntity
     */
    private fun dispatchTopicHandle(entity: ChatRoomTopicEntity) {
        // 1 adds, 2 removes, 3 drops the first entry, 4 moves the entity to the top, 5 clears; any
        // other value leaves the queue untouched.
        when (entity.handle_type) {
            1 -> topicHandler.addTopic(entity)
            2 -> topicHandler.removeTopic(entity)
            3 -> topicHandler.removeFirstTopic()
            4 -> topicHandler.moveToTop(entity)
            5 -> topicHandler.clearTopics()
        }
    }

    /**
     * 话题改变显示
     * @param entity ChatRoomTopicEntity
     */
    override fun onTopicChanged(entity: ChatRoomTopicEntity) {
        // The event's remain_topic overrides whatever showFirstTopic computed.
        topicIndex = entity.remain_topic
        MessageUtils.postEventWithObject("chat_topic_wait_count_changed", topicIndex)
        // Type 5 hides the card, and hides the float button only when the selected user is not in
        // the room.
        if (entity.handle_type == 5) {
            // 话题卡内容移除
            view.hideTopicCard()
            if (!ChatRoomHelper.isSelectedUserInRoom()) {
                view.hideFloatButton()
            }
        } else {// 更新话题卡显示
            // Types 2 and 3 always redraw the card with the event entity. Other types redraw it
            // only when no topic is shown; otherwise just the position and count change.
            if (entity.handle_type == 3
                || entity.handle_type == 2
            ) {
                view.updateTopicCard(entity, entity.remain_topic, entity.next_count)
            } else if (view.getCurTopicId().isNullOrEmpty()) {
                // 当前没有话题时显示该话题卡
                view.updateTopicCard(entity, entity.remain_topic, entity.next_count)
            } else {
                view.updateTopicCardPosition(
                    entity.remain_topic,
                    entity.next_count
                )
            }
            // The flag is shown but not cleared here; only refreshFirstShow clears it.
            view.showFloatButton(isFirstShowTopic)
        }
        // The local queue is updated after the view has handled the event.
        dispatchTopicHandle(entity)
    }

    override fun setRoomState(chatRoom: ChatRoom, ready: Boolean) {
        // When the topic card is on, the wait list is loaded without being shown, only to prepare
        // the card.
        view.updateModeText(chatRoom.getChatroomType())
        if (chatRoom.topic_card) {
            // 开启话题卡时加载等待列表
            loadTopicsAndNotify(false)
        }
        // 确定自己的状态
        if (ChatRoomHelper.isSelectedUserInRoom()) {
            if (!ChatRoomHelper.isSelectedUserCurrent()) {
                // A user in the room who is not the current user requests the microphone with
                // argument 1.
                work.requestMicrophone(1)
            }
            refreshFirstShow()
        } else if (chatRoom.topic_card) {
            // Outside the room, a topic entity carrying only the current user is broadcast as an
            // outgoing chat room message, and only when ready is true and a current user exists.
            if (ready) {
                val user: ChatUser? = ChatRoomHelper.getCurrentUser()
                if (user != null) {
                    val entity = ChatRoomTopicEntity()
                    entity.user = user
                    // 设置消息实体来发送
                    val message = Message.obtain(
                        chatRoom.getId(),
                        Conversation.ConversationType.CHATROOM,
                        entity
                    )
                    message.setMessageDirection(Message.MessageDirection.SEND)
                    ChatManager.broadcastChatRoomMessage(message)
                }
            }
            // refreshFirstShow runs only when the user is in the room or the topic card is on.
            refreshFirstShow()
        }
    }

    override fun onMessageReceived(
        code: Int,
        message: AbsMessageEntity
    ) {
        view.showModeChangedMessage(code, message)
    }

    override fun onPause() {
        // Pausing opens the same mode dialog as switchModeDialog.
        view.showModeDialog()
    }

    override fun switchModeDialog() {
        view.showModeDialog()
    }

}
