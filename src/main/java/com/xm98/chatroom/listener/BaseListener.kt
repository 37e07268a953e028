package com.xm98.chatroom.listener

/**
 * Base interface for chat room listeners.
 */
interface BaseListener
