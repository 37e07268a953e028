/*
 * Subclasses the JPush common service without changing it, so the app has its own service class.
 */
package com.xm98.common.receiver

class JCommonService : cn.jpush.android.service.JCommonService()
