/*
 * Shows a bottom-sheet menu for a conversation, with block, report and Perfectmate rows and a
 * cancel button. Callers fill a Builder with title, listener and state, then build() creates the
 * dialog and hands it the Builder through applyBuilder. applyBuilder inflates the layout, binds
 * the views into the lateinit fields and styles the Perfectmate row from the state. The view
 * fields must not be read before applyBuilder runs. Each action row forwards its click to the
 * ActionListener, if one is set, and then dismisses the dialog.
 */
package com.xm98.msg.ui.view.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm98.core.util.getContextColor
import com.xm98.msg.R

class ChatMoreDialog(context: Context) : BottomSheetDialog(context) {

	private lateinit var mBuilder: Builder

	lateinit var mBlack: TextView
	lateinit var mReport: TextView
	lateinit var mPerfectmate: TextView
	lateinit var mPerfectmateHint: TextView
	lateinit var mLlPerfectmate: LinearLayout

	private fun initViews() {
		// The layout is inflated with the Builder's context, which build() sets to the same
		// context the dialog is created with.
		val rootView = View.inflate(mBuilder.context, R.layout.msg_conversation_bottom_dialog, null)
		mBlack = rootView.findViewById(R.id.msg_tv_bottom_dialog_black)!!
		mReport = rootView.findViewById(R.id.msg_tv_bottom_dialog_report)!!
		mLlPerfectmate = rootView.findViewById(R.id.msg_ll_bottom_dialog_perfectmate)!!
		mPerfectmate = rootView.findViewById(R.id.msg_tv_bottom_dialog_perfectmate)!!
		mPerfectmateHint = rootView.findViewById(R.id.msg_tv_bottom_dialog_perfectmate_hint)!!
		rootView.findViewById<TextView>(R.id.msg_tv_bottom_dialog_cancel)!!
			.setOnClickListener {
				dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
			}
		setContentView(rootView)
		// This looks up the container that BottomSheetDialog wraps around the content, so it only
		// works after setContentView. Its background is made transparent, so only the inflated
		// layout's own background shows.
		window!!.findViewById<View>(R.id.design_bottom_sheet)!!
			.setBackgroundResource(android.R.color.transparent)
		bindContent()
	}

	private fun bindContent() {
		mBlack.text = mBuilder.title
		// State 0 greys both texts and shows the hint. State 1 uses dark text and leaves the hint
		// as the layout defines it. State 2 uses dark text and hides the hint. Any other value
		// leaves the layout defaults.
		when (mBuilder.state) {
			//未建立perfectmate关系
			0 -> {
				mPerfectmate.setTextColor(context.getContextColor(R.color.color_DEDEDE))
				mPerfectmateHint.setTextColor(context.getContextColor(R.color.color_DEDEDE))
				mPerfectmateHint.visibility = View.VISIBLE
				mPerfectmate.text = "建立Perfectmate关系"
			}
			1 -> {
				mPerfectmate.setTextColor(context.getContextColor(R.color.gray_2c2c2c))
				mPerfectmate.text = "已建立Perfectmate关系"
			}
			2 -> {
				mPerfectmate.setTextColor(context.getContextColor(R.color.gray_2c2c2c))
				mPerfectmateHint.visibility = View.GONE
				mPerfectmate.text = "建立Perfectmate关系"
			}
		}
		mBlack.setOnClickListener {
			mBuilder.listener?.onBlackClick(it)
			dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
		}
		mReport.setOnClickListener {
			mBuilder.listener?.onReportClick(it)
			dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
		}
		mLlPerfectmate.setOnClickListener {
			// 只有状态 2 时才响应点击
			if (mBuilder.state == 2) {
				mBuilder.listener?.onPerfectmateClick(it)
				dismiss()
			}
            // Tracking runs on every tap, even when the state is not 2 and nothing else happens.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
		}
	}

	fun applyBuilder(builder: Builder) {
		this.mBuilder = builder
		initViews()
	}

	interface ActionListener {
		fun onReportClick(view: View)
		fun onBlackClick(view: View)
		fun onPerfectmateClick(view: View)
	}

	class Builder {
		var title: String? = null
		var context: Context? = null
		var listener: ActionListener? = null
		var state: Int = 0

		fun setTitle(title: String?): Builder {
			this.title = title
			return this
		}

		fun setListener(listener: ActionListener?): Builder {
			this.listener = listener
			return this
		}

		fun setState(state: Int): Builder {
			this.state = state
			return this
		}

		/**
		 * The context is stored on the Builder before the dialog is created, because initViews
		 * inflates with mBuilder.context. A null context throws at the !! before any dialog
		 * exists.
		 */
		fun build(context: Context?): ChatMoreDialog {
			this.context = context
			val dialog = ChatMoreDialog(this.context!!)
			dialog.applyBuilder(this)
			return dialog
		}
	}
}
