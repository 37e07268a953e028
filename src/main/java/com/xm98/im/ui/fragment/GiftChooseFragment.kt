/*
 * Shows gifts in a four-column grid built in code, without a layout file. When the hosting
 * activity implements GiftListContract, it fetches the gift list into the adapter and receives
 * each newly selected gift with a count of 1. With any other activity the grid stays empty and
 * selections go nowhere.
 */
package com.xm98.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm98.common.bean.Gift
import com.xm98.core.pager.BaseObserver
import com.xm98.im.contract.GiftListContract
import com.xm98.im.contract.IChatRoomGiftContract
import com.xm98.im.ui.adapter.GiftItemAdapter

/**
 * 私聊礼物面板: four gifts a row, loaded and sent through the hosting activity's [GiftListContract].
 */
class GiftChooseFragment : Fragment() {

    private val adapter = GiftItemAdapter(object : IChatRoomGiftContract {
        override fun isVisible(): Boolean = this@GiftChooseFragment.isVisible

        override fun onGiftChanged(view: View, old: Gift?, new: Gift?) {
            // A deselection, where new is null, sends nothing.
            new?.let { (activity as? GiftListContract)?.selectGift(it, 1) }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 4)
        list.adapter = adapter
        (activity as? GiftListContract)?.fetchGifts(object : BaseObserver<List<Gift>>() {
            override fun onNext(t: List<Gift>) {
                // Each load replaces the adapter's data rather than appending to it.
                adapter.setNewData(t)
            }
        }, -1)
        return list
    }
}
