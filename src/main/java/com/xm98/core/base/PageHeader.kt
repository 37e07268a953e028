/*
 * Contract for pages that expose header view ids and an optional title pair.
 */
package com.xm98.core.base

import android.util.Pair

interface PageHeader {

    fun getHeaderIds(): IntArray

    /**
     * 获取标题信息
     */
    fun getHeaderTitle(): Pair<String, String>?


}
