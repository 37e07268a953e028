/*
 * Renders service results through NotifyProvider alone, adding no behaviour of its own.
 */
package com.xm98.msg.call.util

import com.xm98.msg.entity.ServiceResultEntity

class ServiceResultProvider(itemType: Int) : NotifyProvider<ServiceResultEntity>(itemType)
