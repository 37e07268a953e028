/*
 * Supplies a do-nothing HomeService whose home page is one full-size centred label; no method
 * starts work or reports back.
 */
package com.xm98.common.service.impl

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.common.service.HomeService

/**
 * Fallback HomeService until the home module installs its own: an empty page, nothing to refresh
 * and no animation to load.
 */
class EmptyHomeService : HomeService {

    /**
     * A getter, so each read builds a new EmptyFragment instead of returning one kept instance.
     */
    override val homeFragment: Fragment
        get() = EmptyFragment()

    override fun refresh() {}

    /**
     * onLoaded is never called, so a caller waiting for it gets no animation.
     */
    override fun loadSvga(context: Context, onLoaded: (SVGAVideoEntity) -> Unit) {}

    class EmptyFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The TextView itself is the fragment's root view, filling its container through
            // MATCH_PARENT params.
            with(TextView(context)) {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                text = "这个是首页"
                return this
            }
        }
    }
}
