/*
 * Shortens nullable text for banner messages and returns null unchanged; for example, "abcdefgh"
 * becomes "abcde..." while "abcde" stays as it is.
 */
package com.xm98.chatroom.ui.animation.allplace

// 超过 5 个字符时截断并追加省略号
internal object NicknameTruncator : (String?) -> String? {
    override fun invoke(text: String?): String? {
        return if (text == null) {
            null
        } else if (text.length <= 5) {
            text
        } else {
            text.substring(0, 5) + "..."
        }
    }
}
