/*
 * Prepares an EditText for user mentions and builds the Spannable for one AtUserEntity from its
 * spanned name and the entity itself. setupEditText clears the text, installs a custom editable
 * factory and attaches the shared backspace listener.
 */
package com.xm98.home.ui.widget.mention

import android.text.Spannable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.xm98.home.bean.AtUserEntity
import e.f.a.a_2
import e.f.a.b_2
import e.f.a.c_2

class MentionEditHelper {

    fun setupEditText(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(b_2(e.f.a.e.b_2(e.f.a.d.a_2::class)))
        editText.setOnKeyListener(MentionDeleteKeyListener)
    }

    fun buildSpannable(user: AtUserEntity): Spannable {
        return c_2.a(user.getSpannedName(), user)
    }

    // Passes backspace presses on to the span delete helper
    private object MentionDeleteKeyListener : View.OnKeyListener {
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Only DEL key-down events are handled; returning false for every other key lets the
            // EditText process it normally.
            if (keyCode != KeyEvent.KEYCODE_DEL) {
                return false
            }
            if (event.action == KeyEvent.ACTION_DOWN) {
                // The view is cast to EditText, so this listener must only be attached to
                // EditTexts; the helper's result decides whether the backspace is consumed.
                return a_2.a(((view as EditText)).text)
            }
            return false
        }
    }

}
