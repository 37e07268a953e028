/*
 * Shows a centred popup for choosing the chat switch (open or closed) and a gender filter, and
 * dims the activity window while the popup is open. Constructing an instance builds the popup and
 * shows it straight away. applyFilter then checks the radio buttons that match the given values
 * and keeps chatOpen and gender in step with the user's taps. Save passes both values to the block
 * given to setListener, logs an analytics event and dismisses the popup. setListener must be
 * called before Save is tapped, because mListener is lateinit.
 */
package com.xm98.msg.ui.view.dialog

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import com.jess.arms.widget.CustomPopupWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm98.common.SensorsEventTracker
import com.xm98.common.constant.Steps
import com.xm98.core.util.findView
import com.xm98.core.util.getActivity
import com.xm98.core.util.getContextDrawable
import com.xm98.msg.R

/**
 * 社交匹配筛选弹框
 */
class MatchFilterPopup(parent: View) {

	private var popupWindow: CustomPopupWindow
	private lateinit var mListener: (Boolean, Int) -> Unit
	private var chatOpen = true
	/**
	 * Gender is coded as 1 for male, 2 for female and 0 for no restriction.
	 */
	private var gender: Int = 0

	lateinit var mView: View

	init {
		popupWindow = CustomPopupWindow.builder()
			.isWrap(true)
			.backgroundDrawable(parent.context.getContextDrawable(R.drawable.common_bg_dialog))
			.contentView(View.inflate(parent.context, R.layout.msg_match_filter_dialog, null))
			.parentView(parent)
			.customListener(object : CustomPopupWindow.CustomPopupWindowListener {
				override fun initPopupView(contentView: View) {
					mView = contentView
				}
			})
			.animationStyle(R.anim.push_scale_in)
			.isOutsideTouch(true)
			.build().also {
				// The window alpha is restored on every dismissal, whether it comes from Save or
				// from an outside touch.
				it.setOnDismissListener { dimBackground(parent, false) }
			}
		popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0)
		dimBackground(parent, true)
	}

	fun applyFilter(chat: Boolean = true, @Steps.Marker filterGender: Int) {
		this.chatOpen = chat
		this.gender = filterGender

		// On the first call the buttons are checked before any group listener is attached, so this
		// seeding does not update the fields or reach analytics. For example, filterGender 2
		// checks rv_female.
		this.mView.findView<RadioButton>(if (chat) R.id.rv_open else R.id.rv_close)?.isChecked = true
		this.mView.findView<RadioButton>(
			when (filterGender) {
				1 -> R.id.rv_male
				2 -> R.id.rv_female
				else -> R.id.rv_undefine
			}
		)?.isChecked = true

		this.mView.findView<RadioGroup>(R.id.rg_switch)?.setOnCheckedChangeListener { group, checkedId ->
			chatOpen = checkedId == R.id.rv_open
            SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId)
		}

		this.mView.findView<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, checkedId ->
			gender = when (checkedId) {
				R.id.rv_male -> 1
				R.id.rv_female -> 2
				else -> 0
			}
            SensorsDataAutoTrackHelper.trackRadioGroup(group,checkedId)
		}

		this.mView.findView<View>(R.id.btn_save)?.setOnClickListener {
			// Example: with the chat switch open and female chosen, the listener receives (true,
			// 2).
			mListener.invoke(chatOpen, gender)
			SensorsEventTracker.getInstance().trackSocialMatchOpen(if (chatOpen) "想聊天" else "自闭中",
				when (gender) {
					1 -> "男"
					2 -> "女"
					else -> "不限"
				}
			)
			popupWindow.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
		}
	}


	fun setListener(block: (Boolean, Int) -> Unit) {
		mListener = block
	}

	/**
	 * Changing the alpha of the activity window's attributes fades the whole screen behind the
	 * popup. If the view has no activity, the ?. chain skips every step.
	 */
	private fun dimBackground(view: View, dim: Boolean) {
		val window = view.getActivity()?.window
		val lp = window?.attributes
		lp?.alpha = if (dim) 0.4f else 1.0f
		window?.attributes = lp
	}
}
