/*
 * Holds one shared negative sentinel value for presenter code.
 */
package com.xm98.creation.presenter

object PresenterConstants {
    const val INVALID_VALUE = -999
}
