package com.xm98.common.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.i_2

// 首页服务
interface HomeService {

    fun getHomeFragment(): Fragment

    fun refresh()

    fun loadSvga(context: Context, onLoaded: (i_2) -> Unit)
}
