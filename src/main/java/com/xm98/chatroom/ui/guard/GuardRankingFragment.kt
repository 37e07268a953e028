/*
 * Guard-panel page listing the guard teams' rank. newInstance stores the room id and the type as
 * arguments. begin sets the title, binds the list and asks the shared GuardPresenter for the rank.
 * The reply fills the list and shows when the rank is next updated.
 */
package com.xm98.chatroom.ui.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardRank
import com.xm98.chatroom.ui.adapter.GuardRankAdapter

/**
 * Page of the guard panel with the guard teams' rank and when it is next updated.
 */
class GuardRankingFragment : GuardChildBaseFragment() {

    companion object {
        fun newInstance(chatroomId: String, type: String): Fragment {
            return GuardRankingFragment().apply {
                arguments = Bundle().apply {
                    putString("chatroomId", chatroomId)
                    putString("type", type)
                }
            }
        }
    }

    override val pageTag: String = "GuardRankingFragment"

    private val adapter = GuardRankAdapter()

    override fun createChildLayout(): View {
        // Inflated without a parent, so the root's layout_ attributes only count once the view is
        // added somewhere.
        return LayoutInflater.from(context).inflate(R.layout.chat_guard_rank_fragment, null)
    }

    override fun begin(view: View) {
        setTitle("守护团排行")
        view.findViewById<RecyclerView>(R.id.chat_guard_rv_rank_recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GuardRankingFragment.adapter
        }
        // Missing arguments turn into empty strings, which are still sent to loadGuardRank.
        val chatroomId = arguments?.getString("chatroomId") ?: ""
        val type = arguments?.getString("type") ?: ""
        mPresenter?.loadGuardRank(chatroomId, type, object : GuardSubscriber<GuardRank>(mPresenter, true) {
            override fun onNext(t: GuardRank) {
                adapter.setNewData(t.guardRanks)
                view.findViewById<TextView>(R.id.chat_guard_tv_rank_time)?.text =
                    "下次更新：" + TimeUtils.millis2String(t.nextUpdate, "MM-dd HH:mm")
            }
        })
    }
}
