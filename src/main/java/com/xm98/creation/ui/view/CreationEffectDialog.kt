/*
 * Shows a bottom sheet with a three-column grid of voice effects, each a text label paired with an
 * icon resource. Tapping a cell asks the adapter to select that position, and when select returns
 * true the cell's label is passed to the registered EffectSelectListener. The adapter is built
 * once in init and read back by resetSelection, which selects index 0.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.core.util.setSingleAction
import com.xm98.creation.R
import com.xm98.creation.ui.adapter.CreationEffectsAdapter
import kotlinx.android.synthetic.main.dialog_creation_effect.*

/**
 * 音效选择
 */
class CreationEffectDialog(context: Context) : BottomSheetDialog(context) {

    // Order sets grid positions: index 0 is the entry resetSelection goes back to, and the first
    // element of each pair is the string handed to onEffectSelected.
    private val effects = arrayListOf(
        Pair("原声", R.mipmap.ic_creation_effect_origin),
        Pair("甜美", R.mipmap.ic_creation_effect_sweet),
        Pair("饱满", R.mipmap.ic_creation_effect_full),
        Pair("浴室", R.mipmap.ic_creation_effect_bath),
        Pair("KTV", R.mipmap.ic_creation_effect_ktv),
        Pair("现场", R.mipmap.ic_creation_effect_live)
    )

    // Null until setEffectListener is called; clicks before that still change the selection but
    // notify no one, and a later call replaces the previous listener.
    private var effectListener: EffectSelectListener? = null


    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_creation_effect, null)
        setContentView(contentView)
        // The inflated view's parent is the sheet container created by BottomSheetDialog; clearing
        // its background lets the layout's own shape show, and a failure is only logged so the
        // dialog still opens.
        try {
            (contentView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        window?.setDimAmount(0.5f)
        rcv_creation_effect.layoutManager = GridLayoutManager(context, 3)
        rcv_creation_effect.adapter = CreationEffectsAdapter().apply {
            setNewData(effects)
            setOnItemClickListener(EffectItemClickListener(this, this@CreationEffectDialog))
        }
    }

    fun resetSelection() {
        (rcv_creation_effect.adapter as CreationEffectsAdapter).select(0)
    }

    fun setEffectListener(effectListener: EffectSelectListener) {
        this.effectListener = effectListener
    }

    private class EffectItemClickListener(private val effectsAdapter: CreationEffectsAdapter,
                                          private val dialog: CreationEffectDialog) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            dialog.rcv_creation_effect.setSingleAction {
                // The listener is told only when select returns true; a false result changes
                // nothing on this side.
                if (effectsAdapter.select(position)) {
                    // 选择
                    dialog.effectListener?.onEffectSelected(effectsAdapter.data[position].first)
                }
            }
        }
    }

    interface EffectSelectListener {
        fun onEffectSelected(effect: String)
    }
}
