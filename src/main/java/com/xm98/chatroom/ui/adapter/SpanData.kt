/*
 * Pairs any span object with its start, end and flag values.
 */
package com.xm98.chatroom.ui.adapter

data class SpanData(val span: Any, val start: Int, val end: Int, val flag: Int) {
    override fun toString(): String =
        "SpanAny(span=$span, start=$start, end=$end, flag=$flag)"
}
