/*
 * A bottom-sheet comment editor that copies each edit into an attached TextView, caps the text at
 * 100 characters and keeps @-mentions as AtUserEntity spans. Typing a lone '@' or tapping the @
 * icon goes through requestAtUser, which checks the mention limit and opens the user picker. When
 * a user is then passed to insertAtUser, the typed '@' recorded in atIndex is removed and a
 * mention span plus a space goes in at the cursor. Send hands the edit field and its current
 * mention spans to the listener, leaving the text in place.
 */
package com.xm98.home.comment.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.integration.AppManager
import com.xm98.common.bean.User
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseActivity
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.setSingleClick
import com.xm98.home.R
import com.xm98.home.bean.AtUserEntity
import com.xm98.home.ui.widget.mention.MentionEditHelper
import kotlinx.android.synthetic.main.home_comment_input_dialog.*

class InputDialog
/**
 * @param replyId 回复对象ID 如果不是回复评论，就不要设置
 * @param replyName 回复对象名称 如果不是回复评论，就不要设置
 */
constructor(var activity: Activity, context: Context, var replyId: String?, var replyName: String?) :
    BottomSheetDialog(context, R.style.CommentInput) {

    // Receives the edit field and every mention span present at the moment send is tapped.
    interface SubmitListener { 
        fun onAtUsersSelected(editText: EditText, users: List<AtUserEntity>)
    }

    var listener: SubmitListener? = null

    // 是否正在等待用户选择@对象
    var awaitingAtSelection = false

    // Hides the soft keyboard only when the focused view is a TextView, such as the edit field,
    // and then closes the sheet.
    override fun dismiss() {
        var view = currentFocus
        if (view is TextView) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        super.dismiss()
    }

    /** 打开用户选择弹窗（由输入 @ 触发时，编辑框已有 @，需先删除再插入） */
    fun openUserPicker() {
        Navigator.getInstance().worksNavigator.openUserPicker(activity, 0x1024)
    }

    fun focusInput() {
        home_comment_input_dialog_content.isFocusable = true
        home_comment_input_dialog_content.isFocusableInTouchMode = true
        home_comment_input_dialog_content.requestFocus()
    }
    // Declared above the init block, so it already exists when initViews calls setupEditText on
    // it.
    var spanHelper = MentionEditHelper()

    /** 最多可@的用户数（默认5） */
    var maxMentions = 5

    /**
     * 触发 @ 弹窗的入口。fromInput=true 时（输入框键入 @ 触发），会在确认后删除输入的 @。
     * @return 是否成功打开弹窗（达到上限时返回 false 并提示）
     */
    fun requestAtUser(fromInput: Boolean): Boolean {
        if (countAtUsers() >= maxMentions) {
            ToastHelper.showToast("最多@${maxMentions}位用户")
            return false
        }
        // Records whether the request came from a typed '@', so insertAtUser knows whether to
        // delete it. With maxMentions 5 and five spans already present, nothing opens and the
        // method returns false.
        awaitingAtSelection = fromInput
        openUserPicker()
        return true
    }

    /** 当前已@用户数 */
    fun countAtUsers(): Int =
        home_comment_input_dialog_content.text.getSpans(0, home_comment_input_dialog_content.length(), AtUserEntity::class.java).size

    fun insertAtUser(user: User) {
        val existing = home_comment_input_dialog_content.text.getSpans(
            0, home_comment_input_dialog_content.length(), AtUserEntity::class.java
        )
        // A user who is already mentioned, matched by user_id, is refused with a message, and any
        // pending typed '@' stays in the text.
        if (existing.any { it.user.user_id == user.user_id }) {
            (AppManager.getAppManager().getCurrentActivity() as? BaseActivity<*, *>)?.showMessage("你已经@过TA啦")

            return
        }


        // For example, typing '@' at position 3 set atIndex to 3, so the range 3 to 4 is deleted
        // before the mention is inserted at the cursor.
        if (awaitingAtSelection) {
            // 通过键盘 @ 触发时，删除刚输入的 @
            home_comment_input_dialog_content.text.delete(atIndex, atIndex + 1)
            atIndex = -1
            awaitingAtSelection = false
        }
        // The space is inserted at the cursor after the span has pushed the cursor forward, so the
        // space follows the mention.
        val span = spanHelper.buildSpannable(AtUserEntity(user))
        (home_comment_input_dialog_content.text as SpannableStringBuilder)
            .insert(home_comment_input_dialog_content.selectionStart, span)
            .insert(home_comment_input_dialog_content.selectionStart, " ") // 增加一个空白符号，隔开
    }

    private var targetView: TextView? = null

    init {
        initViews(context)
    }

    // Setting the text runs the watcher, which writes the same text back to the target. The cursor
    // then moves to the end.
    fun attachTo(textView: TextView) {
        targetView = textView
        home_comment_input_dialog_content.setText(targetView!!.text)
        home_comment_input_dialog_content.setSelection(home_comment_input_dialog_content.text.length)
    }

    private fun initViews(context: Context) {
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.home_comment_input_dialog, null, false)
        )
        if (!TextUtils.isEmpty(replyName) && !TextUtils.isEmpty(replyId)) {
            home_comment_input_dialog_content.hint = "回复 $replyName :"
        }
        home_iv_comment_input_dialog_at.setSingleClick {
            requestAtUser(false)
        }
        home_tv_comment_input_send.setSingleClick {

            var spans = home_comment_input_dialog_content.text.getSpans(0, home_comment_input_dialog_content.length(), AtUserEntity::class.java)


            listener?.onAtUsersSelected(home_comment_input_dialog_content, spans.toList())

        }
        focusInput()


        home_comment_input_dialog_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                System.out.println("CharSequence:$charSequence---start:$i---count: $i1---after: $i2")

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Replacing the text re-enters this watcher with exactly 100 characters, so the
                // cap does not trigger again; afterwards the cursor goes to the end.
                if ((charSequence?.length ?: 0) > 100) { //最长字数100
                    home_comment_input_dialog_content.setText(charSequence?.subSequence(0, 100))

                    (AppManager.getAppManager().getCurrentActivity() as? BaseActivity<*, *>)?.showMessage("已经超过最长字符限制")


                    home_comment_input_dialog_content.setSelection(100)
                }
                // Only a single inserted '@' counts, so pasting text that contains '@' opens no
                // picker. atIndex is set only if the picker actually opened.
                if (count == 1 && charSequence?.subSequence(start, count + start)?.toString() == "@") {
                    if (requestAtUser(true)) atIndex = start
                }
                targetView?.setText(charSequence)
            }

            override fun afterTextChanged(e: Editable?) {
            }
        })

        spanHelper.setupEditText(home_comment_input_dialog_content)
    }

    // Holds -1 while no typed '@' is waiting for a picked user.
    var atIndex: Int = -1


}
