/*
 * Presents the guard team as a bottom sheet whose child pages are swapped inside one rounded
 * container. onCreate builds a single GuardPresenter, which navigation hands to each
 * GuardPresenterHost child, and onDestroy releases it. The opening arguments go unchanged to the
 * first page, JoinedGuardFragment, once the view exists. As the GuardView, it also shows toasts,
 * pops pages, shares the room and forwards gift and join events.
 */
package com.xm98.chatroom.ui.guard

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.widget.radius.RadiusFrameLayout

class GuardParentFragmentDialog : BottomSheetDialogFragment(), GuardView {


    companion object {
        /**
         * Packs the opening values under fixed keys, with the last parameter stored under "from".
         */
        fun createArguments(
            cover: String,
            title: String,
            medal: String,
            chatRoomId: String,
            isPersonalRoom: Boolean,
            form: String
        ): Bundle {
            return Bundle().apply {
                putString("COVER", cover)
                putString("TITLE", title)
                putString("MEDAL", medal)
                putString("CHATROOMID", chatRoomId)
                putBoolean("ISPERSONALROOM", isPersonalRoom)
                putString("from", form)
            }
        }

        fun newInstance(
            cover: String,
            title: String,
            medal: String,
            chatRoomId: String,
            isPersonalRoom: Boolean,
            form: String
        ): GuardParentFragmentDialog {
            return GuardParentFragmentDialog().apply {
                arguments = createArguments(cover, title, medal, chatRoomId, isPersonalRoom, form)
            }
        }
    }

    /**
     * Null until onCreate, and navigation dereferences it with !!, so attaching a presenter host
     * before onCreate would throw.
     */
    var mPresenter: GuardPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = GuardPresenter(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the base call because that call builds the dialog with the
        // current theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.chat_guard_fragment)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens the sheet fully expanded: at the peek height its bottom (my place on the members page) is cut off.
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return RadiusFrameLayout(inflater.context).apply {
            // A generated id is needed because navigation adds child pages into this container by
            // its id.
            this.id = View.generateViewId()
            delegate.setTopLeftRadius(dpToPx(12))
            delegate.setTopRightRadius(dpToPx(12))
            delegate.setBackgroundColor(Color.WHITE)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.dp_456_math).toInt()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            navigation(JoinedGuardFragment.newInstance(it))
        }
    }

    override fun showMessage(message: String) {
        ToastHelper.showToast(message)
    }

    override fun navigation(fragment: Fragment) {
        // Every current child is removed in the same transaction, so only the new page stays
        // visible, and because the removals are on the back stack, back() restores the previous
        // page.
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach {
            transaction.remove(it)
        }
        if (!fragment.isAdded) {
            // Only presenter hosts get a tag, their pageTag, which is how joinSuccess finds the
            // page tagged "GuardFragment".
            var tag:String?=null
            if(fragment is GuardPresenterHost){
                fragment.attachPresenter(mPresenter!!)
                tag=fragment.pageTag
            }
            // If the view is gone, the method returns without committing, so none of the removals
            // take effect.
            transaction.add(view?.id ?:return, fragment, tag)
        }
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.show(fragment)
        transaction.commit()
    }

    override fun back() {
        childFragmentManager.popBackStack()
    }

    override fun share() {
        context?.also {
            ChatRoomHelper.shareRoom(it)
        }
    }

    override fun openGiftDialog() {
        // the first page of the room's ViewPager, looked up by its generated tag
        fragmentManager
            ?.findFragmentByTag("android:switcher:${R.id.chat_room_vp_content}:0")
            ?.let {
                (it as? GuardActionListener)?.run {
                    // Nothing happens unless that page implements GuardActionListener.
                    this.onAction()
                }
            }

    }

    /**
     * Does nothing unless a GuardFragment was added under that tag.
     */
    override fun joinSuccess() {
        (childFragmentManager.findFragmentByTag("GuardFragment") as? GuardFragment)?.joinSuccess()
    }
}
