/*
 * Dialog for buying a guard membership. show() creates it and sets the GuardPresenter and an
 * entrance label, which are held only in fields. onViewCreated loads the price options into a
 * three-column grid and pre-selects the first one, and a click on an item child moves the single
 * selection. The OK button passes the selected option and the entrance to the presenter's
 * purchase; on success, the presenter's root view gets joinSuccess and the dialog closes.
 */
package com.xm98.chatroom.ui.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardPayment
import com.xm98.chatroom.ui.adapter.GuardPaymentAdapter
import com.xm98.core.bean.Response

/**
 * Choose a guard membership (price and days) and pay it with diamonds.
 */
class GuardPaymentDialog : DialogFragment() {

    companion object {
        fun show(manager: FragmentManager, presenter: GuardPresenter?, from: String) {
            GuardPaymentDialog().apply {
                this.presenter = presenter
                // from is passed on as the entrance argument of purchase.
                this.from = from
            }.show(manager, "GuardPaymentDialog")
        }
    }

    private var presenter: GuardPresenter? = null
    private var from = ""
    private val adapter = GuardPaymentAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.chat_guard_payment_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.chat_guard_tv_payment_title)?.text = "开通守护"
        view.findViewById<RecyclerView>(R.id.chat_guard_rv_payment_recycler)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@GuardPaymentDialog.adapter
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, p -> p.setSelect(i == position) }
            adapter.notifyDataSetChanged()
        }
        view.findViewById<View>(R.id.chat_guard_tv_payment_cancel)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.chat_guard_tv_payment_ok)?.setOnClickListener { pay() }
        presenter?.loadPayments(object : GuardSubscriber<MutableList<GuardPayment>>(presenter, true) {
            override fun onNext(t: MutableList<GuardPayment>) {
                // Selecting the first option before it is shown lets OK work without a tap; an
                // empty list leaves nothing selected.
                t.firstOrNull()?.setSelect(true)
                adapter.setNewData(t)
            }
        })
    }

    private fun pay() {
        // With no selected option, OK does nothing.
        val payment = adapter.data.firstOrNull { it.isSelect } ?: return
        presenter?.purchase(payment, from, object : GuardSubscriber<Response>(presenter, true) {
            override fun onNext(t: Response) {
                // rootView is the presenter's mRootView, the guard panel's view.
                presenter?.rootView?.joinSuccess()
                dismiss()
            }
        })
    }
}
