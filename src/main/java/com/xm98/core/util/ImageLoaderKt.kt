package com.xm98.core.util

import android.widget.ImageView
import com.xm98.core.app.ImageConfig

/**
 * 扩展加载drawable
 * @receiver ImageView
 * @param resId Int
 * @param configureBuilder ((ImageConfig.ImageConfigBuilder) -> Unit)?
 */
fun ImageView.loadRes(resId:Int,
                      configureBuilder:((ImageConfig.ImageConfigBuilder)->Unit)? = null){
    // Thin receiver-style wrapper. The builder lambda, if given, runs before the resource id and
    // target are set.
    ImageLoader.loadRes(this,resId,configureBuilder)
}

/**
 * 扩展函数 加载图片
 * @receiver ImageView
 * @param url String
 * @param thumbWidth Int
 * @param sizeLimit Int
 * @param configureBuilder ((ImageConfig.ImageConfigBuilder) -> Unit)?
 */
fun ImageView.loadMogr(url: String?,
                       thumbWidth: Int = 0,
                       sizeLimit: Int = 200,
                       configureBuilder:((ImageConfig.ImageConfigBuilder)->Unit)? = null){
    // Receiver-style wrapper with the same defaults as ImageLoader.loadMogr: width 0 means the
    // view's width, and a size limit of 200k.
    ImageLoader.loadMogr(this,url,thumbWidth,sizeLimit,configureBuilder)
}
