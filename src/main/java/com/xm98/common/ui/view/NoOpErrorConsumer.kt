/*
 * Error handler for Rx subscriptions that ignores every error.
 */
package com.xm98.common.ui.view

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
