/*
 * Opens a bottom dialog for picking a reverb effect as soon as it is constructed, with the scene
 * set for TYPE_SCENE and the voice set for any other type. The given bitmap fills the background
 * image, and the window is full width. Each row shows an effect's label and icon, plus a marker
 * when its param equals the room state's current sceneReverb or voiceReverb. A tap passes that
 * param to the callback and then rebinds every row, so the marker follows whatever the room state
 * holds.
 */
package com.xm98.chatroom.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.visible
import java.util.ArrayList

class ReverberationChooseDialog(context: Context, type: Int, blurBitmap: Bitmap?, callback: (Int) -> Unit) {

    companion object {
        const val TYPE_VOICE = 1
        const val TYPE_SCENE = 0
    }

    /**
     * One selectable effect: its label, the drawable resource drawn above the label, and the param
     * that goes to the callback and is compared with the room state.
     */
    data class Item(val text: String, val img: Int, val param: Int)


    init {
        val mView = View.inflate(context, R.layout.chat_dialog_reverberation, null)
        val bg =mView.findViewById<ImageView>(R.id.host_permission_bg)
        /**
         * A null bitmap just leaves the background image empty.
         */
        bg!!.setImageBitmap(blurBitmap)
        AlertDialog.Builder(context, R.style.dialog_bottomDialog)
                .setView(mView)
                .show().also {
                    it.window?.let { win ->
                        val attr = win.attributes
                        attr.gravity = Gravity.BOTTOM
                        // The window behind the sheet is not darkened.
                        attr.dimAmount = 0f
                        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        win.attributes = attr
                    }
                }


        val mList = generateData(type)
        val rvPolicy = mView.findViewById<RecyclerView>(R.id.rv_reverberation)
        val adapter = object : BaseQuickAdapter<Item, ViewHolder>(R.layout.chat_recycler_item_host_permission, mList) {
            override fun convert(helper: ViewHolder, item: Item) {
                helper.setText(R.id.host_permission_content, item.text)
                val tv = helper.getView<TextView>(R.id.host_permission_content)
                tv.text = item.text
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.img, 0, 0)

                // marks the effect that is currently in use
                val visible = if (type == TYPE_SCENE) ChatRoomHelper.getRoomState().sceneReverb == item.param else ChatRoomHelper.getRoomState().voiceReverb == item.param
                helper.getView<View>(R.id.host_permission_tv_open).visible(visible)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            callback.invoke(item!!.param)
            // All rows are refreshed because the position of the previous selection is not kept;
            // the marker moves only if the callback has changed the room state.
            adapter.notifyDataSetChanged()
        }
        rvPolicy!!.adapter = adapter
    }


    /**
     * The scene list uses params 0 to 7 and the voice list 0 to 6, with param 0 as the no-effect
     * entry at the top of both. These params are compared for equality with the room state in
     * convert, so they must match the values stored there or no row gets the marker.
     */
    private fun generateData(type: Int): ArrayList<Item> {
        val list = arrayListOf<Item>()
        if (type == TYPE_SCENE) {
            list.add(Item("不使用", R.mipmap.chat_dialog_reverb_off, 0))
            list.add(Item("流行", R.mipmap.chat_dialog_reverb_popular, 1))
            list.add(Item("R&B", R.mipmap.chat_dialog_reverb_rnb, 2))
            list.add(Item("摇滚", R.mipmap.chat_dialog_reverb_concert, 3))
            list.add(Item("嘻哈", R.mipmap.chat_dialog_reverb_hiphop, 4))
            list.add(Item("演唱会", R.mipmap.chat_dialog_reverb_concert, 5))
            list.add(Item("KTV", R.mipmap.chat_dialog_reverb_ktv, 6))
            list.add(Item("录音棚", R.mipmap.chat_dialog_reverb_studio, 7))
        } else {
            list.add(Item("不使用", R.mipmap.chat_dialog_reverb_off, 0))
            list.add(Item("老男孩", R.mipmap.chat_dialog_reverb_oldman, 1))
            list.add(Item("小男孩", R.mipmap.chat_dialog_reverb_baby_boy, 2))
            list.add(Item("小女孩", R.mipmap.chat_dialog_reverb_baby_girl, 3))
            list.add(Item("猪八戒", R.mipmap.chat_dialog_reverb_zhubajie, 4))
            list.add(Item("空灵", R.mipmap.chat_dialog_reverb_ethereal, 5))
            list.add(Item("绿巨人", R.mipmap.chat_dialog_reverb_hulk, 6))
        }

        return list
    }

}
