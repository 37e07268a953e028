/*
 * Holds integer constants in two nested namespaces: two mode values and four error codes.
 */
package com.xm98.common.constants

object ResultConstants {
    object ModeConstants {
        const val MODE_ZERO = 0
        const val MODE_ONE = 1
    }

    object ErrorConstants {
        const val ERROR_NONE = 0
        const val ERROR_CANCELLED = -2
        const val ERROR_TIMEOUT = -3
        const val ERROR_FAILED = -4
    }
}
