/*
 * Shows a bottom dialog of chat-room expressions, laid out in pages of six columns by three rows,
 * and sends the tapped one as a chat-room message. A caller passes the expression list and the
 * mike/host flag to showExpressions, which stores them before showing the dialog. onCreateView
 * reads the flag to decide whether to inflate the input bar, and onViewCreated builds the pager
 * adapter over the stored list. The showInputBar flag, read from ChatRoomHelper and later replaced
 * by refreshLock, decides whether non-normal expressions are locked. ExpressionSendCallback
 * handles a successful send.
 */
package com.xm98.chatroom.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tmall.ultraviewpager.UltraViewPager
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.Expression
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.settings.ChatRoomTheme
import com.xm98.common.adapter.ListPagerAdapter
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContextColor
import com.xm98.core.util.loadImage
import com.xm98.core.util.postEvent
import com.xm98.core.util.removeFromParent
import com.xm98.core.util.setVisible
import com.xm98.im.ChatManager
import kotlin.math.ceil
import kotlin.math.min

class ExpressionDialog : DialogFragment() {

    /**
     * Column count of the grid; with three rows per page, each page holds 18 expressions.
     */
    private val columns = 6
    private var viewPager: UltraViewPager? = null
    private var inputBar: View? = null
    private var isMikeOrHost = false
    /**
     * Must be set by showExpressions before the view is created, because the pager adapter reads
     * it for its page count; reading it earlier throws.
     */
    private lateinit var expressions: List<Expression>
    /**
     * Runs when the read-only input field is tapped, just before the keyboard is requested and the
     * dialog closes; onDestroyView clears it.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * When false, every expression whose type is not NORMAL is dimmed, shows a lock icon and only
     * raises a toast when tapped.
     */
    private var showInputBar = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity创建后设置window属性
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // Anchors the dialog to the bottom of the screen with no dimming behind it; the
                // changed attributes are written back after the layout call.
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.0f
                (view as ViewGroup).setBackgroundColor(getContextColor(window.context, ChatRoomTheme.getGiftBackgroundRes(ChatRoomHelper.getRoomCategory())))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.attributes = params
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_room_dialog_expression, container, false)
            .also {
                viewPager = it.findViewById(R.id.chat_room_dialog_viewpager)
                // isMikeOrHost must already hold its value from showExpressions, because the input
                // stub is only inflated here, once per created view.
                if (isMikeOrHost) {
                    inputBar = it.findViewById<ViewStub>(R.id.inputStub)!!.inflate()
                    val ivExpression = inputBar!!.findViewById<View>(R.id.chat_room_home_iv_expression)
                    ivExpression!!.setVisible(false)
                    inputBar?.findViewById<EditText>(R.id.chat_edt_input)?.apply {
                        // The field takes no typing here; a tap runs the dismiss callback, asks
                        // for the soft keyboard on this field and closes the dialog.
                        isFocusable = false
                        setOnClickListener {
                            dismissCallback?.invoke()
                            KeyboardUtils.showSoftInput(this)
                            dismiss()
                        }
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the root view from its parent and drops the view references, so they are not
        // kept past the destroyed view.
        view.removeFromParent()
        viewPager = null
        inputBar = null
        dismissCallback = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The style has to be set before super builds the dialog from it, so the frameless bottom
        // style applies.
        setStyle(STYLE_NO_FRAME, R.style.dialog_bottomDialog)
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again each time the view is created, which replaces any value set earlier through
        // refreshLock.
        showInputBar = ChatRoomHelper.isSelectedUserActive()
        // Each page is a six-column RecyclerView that shows one slice of the list.
        viewPager?.adapter = object : ListPagerAdapter(0, 0) {
            private fun itemsPerPage(): Int {
                return columns * 3
            }

            override fun createItemView(container: ViewGroup, position: Int): View {
                return RecyclerView(container.context).apply {
                    layoutManager = GridLayoutManager(context, columns)
                }
            }

            // Rounds up so a partial last page still appears; for example, 40 expressions at 18
            // per page give 3 pages, and an empty list gives 0.
            override fun getCount(): Int = ceil(expressions.size.toDouble() / itemsPerPage()).toInt()

            override fun bindView(view: View, page: Int) {
                val rv = view as RecyclerView
                val adapter = object : BaseAdapter<Expression>() {
                    override fun convert(helper: ViewHolder, item: Expression?) {
                        val view = helper.itemView as ViewGroup
                        // A cell is locked when its type is not NORMAL and showInputBar is false;
                        // the image is then drawn at half opacity and child 1, the lock icon, is
                        // shown.
                        val lockVisible = item?.type != Expression.NORMAL && !showInputBar
                        (view.getChildAt(0) as ImageView).apply {
                            loadImage(item?.url)
                            alpha = if (lockVisible) .5f else 1f
                        }
                        view.getChildAt(1).setVisible(lockVisible)
                    }

                    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
                        // Builds each cell in code: child 0 is the expression image and child 1
                        // the lock icon, the order that convert depends on.
                        return FrameLayout(context!!).apply {
                            // Each cell is a third of 163 dp high, so three rows fill the page.
                            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                dpToPx(163f) / 3)
                            addView(ImageView(context).apply {
                                scaleType = ImageView.ScaleType.CENTER
                                layoutParams = FrameLayout.LayoutParams(dpToPx(35f).toInt(), dpToPx(35f).toInt(), Gravity.CENTER)
                            })
                            addView(ImageView(context).apply {
                                setImageResource(R.mipmap.chat_ic_expression_lock)
                                scaleType = ImageView.ScaleType.CENTER
                                layoutParams = FrameLayout.LayoutParams(dpToPx(35f).toInt(), dpToPx(35f).toInt(), Gravity.CENTER)
                                visibility = View.GONE
                            })
                        }
                    }
                }
                // Slice for this page; for example, page 2 of 40 items covers indices 36 to 39,
                // because the end is capped at the list size.
                val pageItems = expressions.subList(page * itemsPerPage(), min(expressions.size, (page + 1) * itemsPerPage()))
                adapter.setNewData(pageItems)
                adapter.setOnItemClickListener { adptr, view, position ->
                    val item = pageItems[position]
                    // Same lock rule as in convert, so tapping a locked cell only shows a toast.
                    if (item.type == Expression.NORMAL || showInputBar) {
                        val content: String
                        // The content carries a random result drawn on this device: MORRA 1 to 3,
                        // DRAW 1 to 8, DICE 1 to 6, and TIGER three comma-separated values from 1
                        // to 9 each; any other type sends "0".
                        when (item.type) {
                            Expression.MORRA -> {
                                // Math.random returns a value in [0,1), so multiplying by 3 and
                                // truncating gives 0 to 2, and adding one gives 1 to 3.
                                val random = (Math.random() * 3).toInt() + 1
                                content = random.toString()
                            }

                            Expression.DRAW -> {
                                val random = (Math.random() * 8).toInt() + 1
                                content = random.toString()
                            }

                            Expression.DICE -> {
                                val random = (Math.random() * 6).toInt() + 1
                                content = random.toString()
                            }

                            Expression.TIGER -> {
                                content = "${(Math.random() * 9).toInt() + 1},${(Math.random() * 9).toInt() + 1},${(Math.random() * 9).toInt() + 1}"
                            }

                            else -> {
                                content = "0"
                            }
                        }
                        // The event is posted and the dialog dismissed as soon as this call
                        // returns; ExpressionSendCallback handles the successful send.
                        ChatManager.sendChatRoomMessage(
                            ChatRoomHelper.getRoomId(),
                            ChatRoomHelper.getRoomStyle(),
                            ChatRoomHelper.getGuardText(),
                            MsgChatRoomExpressionEntity(item.type, content, item.url),
                            ExpressionSendCallback()
                        )
                        "task_complete_speak_trigger".postEvent()
                        dismiss()
                    } else {
                        ToastHelper.showToast("上麦后才可以解锁此技能哦")
                    }
                }
                rv.adapter = adapter
            }
        }

        // Page indicator dots sit at the bottom centre, and the dot for the current page takes the
        // primary colour.
        viewPager?.let {
            it.initIndicator().setIndicatorPadding(SizeUtils.dp2px(6f))
                .setMargin(0, 0, 0, dpToPx(45f / 2))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                .setNormalColor(ContextCompat.getColor(context!!, R.color.colorTextSecondary))
                .setRadius(dpToPx(7f / 2))
                .setGravity(Gravity.BOTTOM or Gravity.CENTER)
                .build()
        }
    }

    fun showExpressions(isMikeOrHost: Boolean, expressions: List<Expression>, manager: FragmentManager?) {
        // Proceeds only when this fragment is not added and no fragment holds the tag, so repeated
        // calls while the dialog is open do nothing.
        if (manager != null && manager.findFragmentByTag("javaClass") == null && !isAdded) {
            this.isMikeOrHost = isMikeOrHost
            this.expressions = expressions
            inputBar?.setVisible(isMikeOrHost)
            // Commits a removal of this instance before show adds it again under the same tag.
            manager.beginTransaction().remove(this).commit()
            show(manager, "javaClass")
            viewPager?.adapter?.notifyDataSetChanged()
        }
    }

    fun setDismissAndShowImeListener(listener: () -> Unit) {
        dismissCallback = listener
    }

    /**
     * Replaces the lock flag and redraws the pages; for example, passing true hides the lock icons
     * and allows every expression to be sent.
     */
    fun refreshLock(showLock: Boolean) {
        showInputBar = showLock
        viewPager?.adapter?.notifyDataSetChanged()
    }
}
