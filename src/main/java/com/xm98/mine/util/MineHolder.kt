/*
 * Declares MineHolder as a Kotlin singleton object in the util package.
 */
package com.xm98.mine.util

object MineHolder {
}
