/*
 * Error handler for Rx subscriptions that only prints the stack trace.
 */
package com.xm98.common.ui.fragment

import io.reactivex.functions.Consumer

object PrintErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
