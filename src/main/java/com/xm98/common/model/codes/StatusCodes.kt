/*
 * Exposes six single-digit string codes as compile-time constants on the interface's companion
 * object.
 */
package com.xm98.common.model.codes

interface StatusCodes {
    companion object {
        const val CODE_ONE = "1"
        const val CODE_TWO = "2"
        const val CODE_THREE = "3"
        const val CODE_FIVE = "5"
        const val CODE_SIX = "6"
        const val CODE_SEVEN = "7"
    }
}
