/*
 * Builds the shared frame for the guard pages. It inflates a common layout with a title and back
 * button, puts a subclass-built content view inside it, and then hands the root to the subclass
 * through begin. The presenter must be attached before the view is created, because subclasses
 * read it while building and starting their content.
 */
package com.xm98.chatroom.ui.guard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xm98.chatroom.R
import com.xm98.core.util.dpToPx
import com.xm98.core.util.findView
import com.xm98.core.util.setSingleClick

abstract class GuardChildBaseFragment : Fragment(R.layout.guard_child_fragment), GuardPresenterHost {

    var mPresenter: GuardPresenter? = null

    override val pageTag = "GuardChildBaseFragment"

    override fun attachPresenter(presenter: GuardPresenter) {
        mPresenter = presenter
    }

    abstract fun createChildLayout(): View

    abstract fun begin(root: View)

    /**
     * 设置顶部标题
     */
    fun setTitle(title: String) {
        view?.run {
            findView<TextView>(R.id.tv_title)?.text = title
        }
    }

    private fun back() {
        mPresenter?.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as? ViewGroup)?.run {
            // The child fills the parent but is pushed down 51.5dp so the header row stays
            // visible. The child is only added when the inflated root is a ViewGroup.
            addView(createChildLayout(), FrameLayout.LayoutParams(-1, -1).apply {
                topMargin = 51.5f.dpToPx()
            })
        }

        view.findView<View>(R.id.iv_back)?.setSingleClick {
            back()
        }

        // This runs last so that subclasses can already find views inside the child layout they
        // returned.
        begin(view)

    }

}
