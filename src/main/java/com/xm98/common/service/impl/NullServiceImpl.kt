/*
 * Implements WalletService with an empty class body, so every wallet call runs the interface's
 * default implementation.
 */
package com.xm98.common.service.impl

import com.xm98.common.service.WalletService

class NullServiceImpl : WalletService
