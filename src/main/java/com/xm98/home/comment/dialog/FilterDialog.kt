/*
 * A bottom sheet for choosing whose voices to hear. On creation it inflates a radio group and
 * preselects an option from the stored sex filter, or from the current user's preference when the
 * stored value is -1. Only after that does it attach the change listener. A change maps the chosen
 * child index to "1", "2" or "0", reports a label to the event tracker, saves the value to
 * preferences and passes it to the listener given to showWithListener. Tapping any option or
 * cancel closes the sheet.
 */
package com.xm98.home.comment.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.get
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.common.SensorsEventTracker
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.home.R

class FilterDialog(context: Context) : BottomSheetDialog(context, R.style.dialog_bottomDialog) {

    interface OnFilterSelectListener {
        fun onFilterSelected(dialog: Dialog, filter: String)
    }

    /**
     * Read when the checked option changes; if it is null, the choice is still tracked and saved.
     */
    var listener: OnFilterSelectListener? = null

    lateinit var mRadioGroup: RadioGroup

    init {
        initViews(context)
    }

    fun showWithListener(onClickDialogListener: OnFilterSelectListener) {
        listener = onClickDialogListener
        show()
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(
            context
        ).inflate(R.layout.home_works_filter_dialog, null, false)
        setContentView(view)
        view.findViewById<TextView>(R.id.home_tv_works_filter_cancel)!!.setOnClickListener { v: View? ->
            dismiss()
        }
        mRadioGroup = view.findViewById(R.id.home_rg_works_filter_see)!!
        // Each option only dismisses the sheet, and saving happens in the group's change listener.
        // Tapping the option that is already checked fires no change, so that tap just closes the
        // sheet.
        view.findViewById<RadioButton>(R.id.home_rb_works_filter_see_boy)!!.setOnClickListener { view ->
            dismiss()
        }
        view.findViewById<RadioButton>(R.id.home_rb_works_filter_see_girl)!!.setOnClickListener { view ->
            dismiss()
        }
        view.findViewById<RadioButton>(R.id.home_rb_works_filter_see_all)!!.setOnClickListener { view ->
            dismiss()
        }
        val settingsStore = DaoSharedPreferences.getInstance()
        val sex: Int = settingsStore.getSexFilter()
        if (sex != -1) {
            // The stored value picks a child by index: 1 checks child 0, 2 checks child 2 and 0
            // checks child 4. Any other value checks nothing.
            when (sex.toString()) {
                "0" -> mRadioGroup.check(
                    mRadioGroup[4].id
                )
                "1" -> mRadioGroup.check(
                    mRadioGroup[0].id
                )
                "2" -> mRadioGroup.check(
                    mRadioGroup[2].id
                )
            }
        } else {
            val user = CommonHelper.getCurrentUser()
            if (user?.isPreferFemale()!!) {
                mRadioGroup.check(
                    mRadioGroup[2].id
                )
            } else {
                mRadioGroup.check(
                    mRadioGroup[4].id
                )
            }
        }
        // Registered after the preselection so that setting the initial state does not track, save
        // or notify. Index 0 gives "1", index 2 gives "2", and any other index, such as 4, gives
        // "0", which reverses the mapping used on open.
        mRadioGroup.setOnCheckedChangeListener { group: RadioGroup, i: Int ->
            val index = group.indexOfChild(group.findViewById(i))
            var value = "0"
            var name = ""
            when (index) {
                0 -> {
                    value = "1"
                    name = "只听男生"
                }
                2 -> {
                    value = "2"
                    name = "只听女生"
                }
                else -> {
                    value = "0"
                    name = "全部"
                }
            }
            SensorsEventTracker.getInstance().trackSoundVoiceChoice(name)
            DaoSharedPreferences.getInstance().setSexFilter(value.toIntOrNull()!!)
            listener?.onFilterSelected(this, value)
        }
    }

}
