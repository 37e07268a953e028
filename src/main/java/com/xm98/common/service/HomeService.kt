/*
 * Declares the home module contract behind AccountService.moduleService. homeFragment and refresh
 * must be implemented, and loadAvatarVideo forwards to loadSvga, whose default never calls back.
 */
package com.xm98.common.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAVideoEntity

// 首页服务
interface HomeService {

    val homeFragment: Fragment

    fun refresh()

    fun loadSvga(context: Context, onLoaded: (SVGAVideoEntity) -> Unit) {
    }

    fun loadAvatarVideo(context: Context, callBack: (SVGAVideoEntity) -> Unit) {
        loadSvga(context, callBack)
    }
}
