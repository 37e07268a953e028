/*
 * Shows chat topics as coloured cards in a two-column grid and reports taps to the host through
 * mTopicListener. The boolean passed to newInstance picks the mode. In wait-chat mode each card
 * shows either a pin toggle or a join/cancel button, depending on
 * ChatRoomHelper.isSelectedUserInRoom(). In choose mode a tap on the card reports the choice and a
 * check mark shows isChoose. The list can be stored before the view exists, and setData also
 * refreshes a live adapter; while the view exists, EventBus posts reach refreshItem, which updates
 * or removes one card.
 */
package com.xm98.chatroom.ui.fragment

import android.os.Bundle
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.Topic
import com.xm98.chatroom.entity.ChatRoomTopic
import com.xm98.common.SensorsEventTracker
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.countOrDefault
import com.xm98.core.util.dpToPx
import com.xm98.core.util.dpToPxAsFloat
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setRoundBackground
import com.xm98.core.util.setSingleAction
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusTextView

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 等待聊天的内容
 */
class WaitChatFragment : Fragment() {

    /**
     * Handed to the adapter when the view is created; setData also hands a later list to it, while
     * setItemTopics should run before onCreateView.
     */
    private var topics: List<ChatRoomTopic>? = null

    /**
     * Created in onCreateView and null before that, so an earlier setData only stores the list.
     */
    private var adapter: BaseQuickAdapter<ChatRoomTopic, *>? = null


    /**
     * 是否为等待聊天模式
     */
    private var waitChatMode = true


    /**
     * Must be assigned before any card button, or any card in choose mode, is tapped, since
     * reading an unset lateinit throws.
     */
    lateinit var mTopicListener: OnTopicItemClickListener


    /**
     * Both choice callbacks get the item's state from before the tap; for example, isChoose=true
     * means the user is cancelling.
     */
    interface OnTopicItemClickListener {
        /**
         * 选择主题列表回调
         */
        fun onTopicChosen(waitChatMode: Boolean, isChoose: Boolean, topicId: String?)


        /**
         * 置顶与取消置顶
         */
        fun onTopicPinToggled(isTop: Boolean, topicId: String?)

        fun onTopicAction();
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        val arguments = arguments
        // Falls back to wait-chat mode when the fragment was built without newInstance.
        waitChatMode = arguments?.getBoolean("isWaitChatMode", true) ?: true
        val recyclerView = RecyclerView(context!!)
        recyclerView.clipChildren = false
        recyclerView.clipToPadding = false
        recyclerView.setPadding(13.dpToPx(), 0, 13.dpToPx(), 0)
        recyclerView.addItemDecoration(GridSpacingDecoration())
        // Two spans, which matches the even/odd column split in GridSpacingDecoration.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        // Starts from whatever list setItemTopics or setData stored earlier.
        adapter = object :
            BaseQuickAdapter<ChatRoomTopic, ViewHolder>(R.layout.chat_topic_recycler_item, topics) {
            // The colour comes from position % 8, so position 9 uses colorPool[1], and a topic can
            // change colour when items above it are removed.
            override fun convert(helper: ViewHolder, item: ChatRoomTopic) {
                //设置颜色池
                helper.itemView.setRoundBackground(
                    TopicColorPool.colorPool[helper.adapterPosition % 8],
                    8.dpToPxAsFloat()
                )
                helper.setText(R.id.topic_item_tv_content, item.content)

                // In choose mode the count text is set here, but this fragment never makes it
                // visible.
                helper.setText(R.id.topic_item_tv_want_num, "${item.count}人想聊")

                if (waitChatMode) {
                    helper.setText(R.id.topic_item_tv_want_num, "${item.count}人想聊")
                    helper.setViewVisibility(true, R.id.topic_item_tv_want_num)
                    // Picks which control the card offers: the pin toggle, or the join/cancel
                    // button.
                    if (ChatRoomHelper.isSelectedUserInRoom()) {
                        //判断该用户是否为房管,置顶显示label
                        val textView = helper.getView<RadiusTextView>(R.id.topic_item_tv_top)
                        textView.setVisible(true)
                        val actionText: String
                        // The label names the action a tap takes: a pinned topic offers unpinning
                        // on the primary text colour, and an unpinned one offers pinning on pink.
                        if (item.isTop) {
                            textView.delegate.setBackgroundColor(textView.getViewColor(R.color.colorTextPrimary))
                            actionText = "取消置顶"
                        } else {
                            textView.delegate.setBackgroundColor(Color.parseColor("#FF74A4"))
                            actionText = "置顶"
                        }
                        textView.text = actionText
                        textView.setSingleClick {
                            // Passes isTop as it was before the tap; this handler does not change
                            // the item or the card.
                            mTopicListener.onTopicPinToggled(item.isTop, item.id)
                        }
                    } else {
                        //判断是否为置顶主持
                        helper.setGone(R.id.topic_item_topLabel, item.isTop)
                        val textView = helper.getView<RadiusTextView>(R.id.topic_item_tv_want_chat)
                        textView.setVisible(true)
                        val actionText: String
                        // When isChoose is true the button offers cancelling on the primary text
                        // colour; otherwise it offers joining on pink.
                        if (item.isChoose) {
                            textView.delegate.setBackgroundColor(textView.getViewColor(R.color.colorTextPrimary))
                            actionText = "取消"
                        } else {
                            textView.delegate.setBackgroundColor(Color.parseColor("#FF74A4"))
                            actionText = "我也想聊"
                        }
                        textView.text = actionText
                        textView.setSingleClick {
                            SensorsEventTracker.getInstance()
                                .trackEvent(if (item.isChoose) "clicktopicnojoin" else "clicktopicjoin")
                            mTopicListener.onTopicChosen(waitChatMode, item.isChoose, item.id)
                        }
                    }
                } else {
                    //选择主题模式
                    val ivSelect = helper.getView<View>(R.id.topic_item_ivSelected)
                    // In choose mode, only the check mark reflects isChoose.
                    ivSelect.setVisible(item.isChoose)
                }
            }
        }

        recyclerView.adapter = this.adapter
        // Whole-card taps are ignored in wait-chat mode, which relies on the card buttons instead.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (waitChatMode) return@setOnItemClickListener else {
                view.setSingleAction {
                    // Looks the item up by position when the block runs, so it sees any setData or
                    // refreshItem change made after binding.
                    val topic = adapter.getItem(position) as ChatRoomTopic
                    mTopicListener.onTopicChosen(waitChatMode, topic.isChoose, topic.id)
                }
            }

        }
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView, and a recreated view registers again.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Handles topics posted with this tag. The safe casts give null when no view exists, and the
     * event is then dropped.
     */
    @Subscriber(tag = "chat_topic_handle")
    fun refreshItem(topic: ChatRoomTopic) {
        val recyclerView = view as? RecyclerView
        val adapter = recyclerView?.adapter as? BaseQuickAdapter<ChatRoomTopic, *>
        if (adapter != null) {
            // Finds the card by ChatRoomTopic equality, and a topic not found in the list is
            // ignored.
            val index = adapter.data.indexOf(topic)
            if (index > -1) {
                // In wait-chat mode, a topic whose countOrDefault() is 0 removes its card, while a
                // count of 3 replaces the card in place; in choose mode the card is always
                // replaced.
                if (topic.count.countOrDefault()==0&&waitChatMode){
                    adapter.remove(index)
                }else{
                    adapter.setData(index, topic)
                }
            }
        }

    }


    /**
     * Keeps the list for a view created later and, if the adapter already exists, swaps its
     * contents.
     */
    fun setData(topics: List<ChatRoomTopic>) {
        this.topics = topics
        adapter?.setNewData(topics)
    }

    /**
     * Leaves an existing adapter untouched, and a null Topic stores a null list.
     */
    fun setItemTopics(topics: Topic?) {
        this.topics = topics?.details
    }

    companion object {
        /**
         * Stores the mode under the key onCreateView reads, so the mode survives when the system
         * recreates the fragment from its arguments.
         */
        fun newInstance(waitChatMode: Boolean): WaitChatFragment {
            val waitChatFragment = WaitChatFragment()
            val arguments = Bundle()
            //为true是等待聊天模式，为false是选择主题的模式
            arguments.putBoolean("isWaitChatMode", waitChatMode)
            waitChatFragment.arguments = arguments
            return waitChatFragment
        }

    }

}
