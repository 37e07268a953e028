/*
 * Shows the phone-number entry screen for binding a phone. It reuses the code-login layout with a
 * bind title and enables the next button only while the phone field holds text. On click, it hands
 * the trimmed number to the hosting activity when that activity implements ISendCodeContract.
 */
package com.xm98.account.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xm98.account.R
import com.xm98.account.model.LoginTransformer
import com.xm98.common.contract.ISendCodeContract
import com.xm98.core.pager.TextChangedListener
import com.xm98.core.widget.ClearEditText
import com.xm98.core.widget.radius.RadiusTextView

/**
 * <p>Description  : 输入手机号界面 Fragment.</p>
 */
class InputBindingFragment : Fragment() {

  companion object {
    // Reuses the given fragment when it already is an InputBindingFragment
    fun getOrCreate(fragment: Fragment?, @LoginTransformer.LoginType loginType: Int): Fragment {
      // A null or non-matching fragment yields a fresh instance.
      val inputBindingFragment = if (fragment is InputBindingFragment) fragment else null
      return inputBindingFragment ?: InputBindingFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.account_fragment_login_by_code, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<TextView>(R.id.account_tv_info_title)!!.text = getString(R.string.account_bind_your_phone)

    view.findViewById<ClearEditText>(R.id.user_et_login_mobile)!!
      .addTextChangedListener(object : TextChangedListener {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          // The button is looked up through requireView on every change, and any non-empty text
          // enables it, even spaces only.
          requireView().findViewById<RadiusTextView>(R.id.user_btn_next)!!
            .isEnabled = s.isNotEmpty()
        }
      })

    view.findViewById<RadiusTextView>(R.id.user_btn_next)!!
      .setOnClickListener {
        // If the activity does not implement ISendCodeContract, the click does nothing.
        if (activity is ISendCodeContract) {
          val g_ = activity as ISendCodeContract
          // Surrounding whitespace is trimmed, so an all-space entry arrives as an empty string.
          g_.onFailure(requireView().findViewById<ClearEditText>(R.id.user_et_login_mobile)!!
            .text.toString().trim())
        }
      }
  }
}
