/*
 * Shows a topic dialog with a tab strip above a pager holding one WaitChatFragment page per topic,
 * plus a wait-count view whose click calls the topic listener. The pager adapter keeps no copy of
 * the list and reads topics and topicListener from the dialog on each call, so every page reflects
 * the dialog's current state.
 */
package com.xm98.chatroom.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.Topic
import com.xm98.chatroom.ui.fragment.WaitChatFragment
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import kotlinx.android.synthetic.main.chat_room_want_chat_top_list_dialog.*

class WantChatTopicDialog : WaitChatTopicDialog<Topic>() {

    override var topicTag: String = "\u60f3\u804a"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.chat_room_want_chat_top_list_dialog, container)

    override fun refreshWaitNum(sizeText: String) {
    }

    override fun initData(title: String, empty: Boolean) {
        (topic_tv_wait_num.parent as View).setVisible(!empty)
        topic_tv_wait_num.setSingleClick {
            topicListener.onTopicAction()
        }
        // When topics is null, no adapter is set and the pager stays blank.
        topics?.let {
            topic_viewPager.adapter =
                TopicPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this)
            // The adapter is set before this call, so the tabs are built from its page titles.
            topic_tabLayout.setViewPager(topic_viewPager)
        }
    }

    class TopicPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        private val dialog: WantChatTopicDialog
    ) : FragmentPagerAdapter(fm, behavior) {

        // Reuses a page fragment already attached under the ViewPager's default tag
        private fun findPageFragment(index: Int): WaitChatFragment? =
            dialog.childFragmentManager.findFragmentByTag("android:switcher:${R.id.chat_room_vp_content}:$index")
                    as? WaitChatFragment

        override fun getItem(position: Int): Fragment {
            // A page fragment that already exists is reused, but it is still given its topic and
            // listener again, so page 2 always shows topics[2].
            return (findPageFragment(position) ?: WaitChatFragment.newInstance(false)).apply {
                setItemTopics(dialog.topics?.get(position))
                mTopicListener = dialog.topicListener
            }
        }

        override fun getCount(): Int {
            // A null list gives zero pages, so getItem is never called with it.
            return dialog.topics?.size ?: 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return dialog.topics?.get(position)?.tabTitle
        }
    }
}
