/*
 * Tick handler for Rx subscriptions that ignores every emitted value.
 */
package com.xm98.common.ui.view

import io.reactivex.functions.Consumer

object NoOpTickConsumer : Consumer<Long> {
    override fun accept(t: Long) {
    }
}
