/*
 * A WorksAdapter extended only by @JvmStatic accessors that get or set a given adapter's avatar
 * animation. Setting the animation does not refresh rows; the caller has to do that.
 */
package com.xm98.home.ui.adapter

import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.home.other.SoundPlayerManager

/**
 * 作品适配器，静态访问器读写头像动效（供 WorkssAdapterHeadAnimProperty 使用）
 */
class WorkssAdapter(soundPlayerManager: SoundPlayerManager, layoutResId: Int) : WorksAdapter(soundPlayerManager, layoutResId) {

    companion object {
        @JvmStatic
        fun getHeadAnimEntity(adapter: WorkssAdapter): SVGAVideoEntity? = adapter.mHeadAnimEntity

        @JvmStatic
        fun setHeadAnimEntity(adapter: WorkssAdapter, value: SVGAVideoEntity?) {
            adapter.mHeadAnimEntity = value
        }
    }
}
