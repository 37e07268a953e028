/*
 * Reuses NotifyProvider for information notification messages, adding nothing.
 */
package com.xm98.msg.call.util

import io.rong.message.InformationNotificationMessage

class InformationNotificationProvider(layoutId: Int) :
        NotifyProvider<InformationNotificationMessage>(layoutId)
