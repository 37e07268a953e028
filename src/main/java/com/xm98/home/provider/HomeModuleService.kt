package com.xm98.home.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.common.service.HomeService
import com.xm98.home.ui.fragment.HomeFragment

class HomeModuleService : HomeService {
    /** The 声潮 page of the latest main screen (set when the page attaches, a restored one too). */
    var fragment: HomeFragment? = null
    private var avatarVideo: SVGAVideoEntity? = null
    private var loading = false
    private var pendingCallbacks = ArrayList<(SVGAVideoEntity) -> Unit>()
    /**
     * A new one for each main screen; refresh() reaches the one attached last (the latest main
     * screen's), and does nothing until one has been.
     */
    override val homeFragment: Fragment
        get() = HomeFragment()

    override fun refresh() {
        fragment?.refreshPage()
    }

    override fun loadAvatarVideo(context: Context, callBack:(SVGAVideoEntity) -> Unit){
        avatarVideo?.let {
            callBack(it)
            return
        }
        // Queued before the loading check, so callers that arrive during a parse are all served by
        // the same completion.
        pendingCallbacks.add(callBack)
        if (loading) return

        loading = true
        SVGAParser(context).decodeFromAssets("creation_avatar.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    avatarVideo = videoItem
                    avatarVideo?.let {
                        pendingCallbacks.forEach { pending ->
                            pending(it)
                        }
                        // Cleared after delivery; later calls find the cached avatarVideo and
                        // return at once without parsing.
                        pendingCallbacks.clear()
                    }
                }

                override fun onError() {
                }

            })
    }

}
