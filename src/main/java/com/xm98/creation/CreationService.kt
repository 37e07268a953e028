/*
 * Implements WalletService without adding or overriding anything here.
 */
package com.xm98.creation

import com.xm98.common.service.WalletService

class CreationService : WalletService {
}
