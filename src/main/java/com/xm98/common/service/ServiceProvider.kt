package com.xm98.common.service

/**
 * The message settings as the IM module reads them.
 */
object ServiceProvider {

    val accountService: MessageService
        get() = AccountService.messageService
}
