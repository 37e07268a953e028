/*
 * Reuses NotifyProvider for recall notification messages, adding nothing.
 */
package com.xm98.msg.call.util

import io.rong.message.RecallNotificationMessage

class RecallNotificationProvider(layoutId: Int) :
        NotifyProvider<RecallNotificationMessage>(layoutId)
