/*
 * Dialog built on BaseDialog that inflates its own view binding and wires one button. Tapping the
 * button calls the wallet navigator's openRoyal and then closes the dialog, so the dialog holds no
 * state of its own.
 */
package com.xm98.mine.widget

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.xm98.common.dialog.BaseDialog
import com.xm98.common.router.Navigator
import com.xm98.core.util.findView
import com.xm98.core.util.setSingleClick
import com.xm98.mine.R
import com.xm98.mine.databinding.UserLayoutEditProfileAvtarGifBinding

/**
 *  @Description 编辑资料开通皇冠提示弹框
 *
 */
class EditProfileAvatarGifDialog : BaseDialog<UserLayoutEditProfileAvtarGifBinding>() {

    companion object {
        /**
         * Factory with no arguments; each call returns a new dialog.
         */
        fun newInstance(): EditProfileAvatarGifDialog {
            return EditProfileAvatarGifDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater): UserLayoutEditProfileAvtarGifBinding =
        UserLayoutEditProfileAvtarGifBinding.inflate(inflater)


    override fun initView(view: View?, dialog: AlertDialog?) {
        // Both lookups are null-safe, so a missing root view or button leaves the dialog with no
        // click action.
        view?.findView<View>(R.id.user_tv_edit_gif_open_royal)?.setSingleClick {
            Navigator.getInstance().walletNavigator.openRoyal(null, 2)
            dismiss()
        }
    }

    override fun getWidthRatio(): Float = 0.6933f

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
