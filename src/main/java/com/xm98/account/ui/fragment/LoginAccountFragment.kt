/*
 * Shows the phone-and-password login form and wires its controls to a PwdLoginPresenter built in
 * onViewCreated, with a ValidateParamsPresenter attached for input checks. Both presenters take
 * the host activity as their view, so the casts throw ClassCastException when the host lacks
 * either contract. The login button sends the trimmed phone and password to the presenter, and the
 * forgot link routes to the password-reset screen.
 */
package com.xm98.account.ui.fragment

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.utils.ArmsUtils
import com.xm98.account.contract.PwdLoginContract
import com.xm98.account.contract.ValidateParamsContract
import com.xm98.account.databinding.AccountFragmentLoginAccountBinding
import com.xm98.account.model.PwdLoginModel
import com.xm98.account.model.ValidateParamsModel
import com.xm98.account.presenter.PwdLoginPresenter
import com.xm98.account.presenter.ValidateParamsPresenter

/**
 * <p>Description  : 账号登录 (手机号 + 密码) Fragment.</p>
 * The host activity must be a PwdLoginView and a ValidateParamsView.
 */
class LoginAccountFragment : Fragment() {

  companion object FACTORY {
    // Reuses the given fragment when it already is a LoginAccountFragment
    fun newInstance(fragment: Fragment?): Fragment {
      // A null argument or a fragment of another type yields a new instance. Otherwise the given
      // fragment is returned unchanged and keeps its state.
      return fragment as? LoginAccountFragment ?: LoginAccountFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return AccountFragmentLoginAccountBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding is recreated from the view inflated in onCreateView rather than being held in a
    // field.
    val binding = AccountFragmentLoginAccountBinding.bind(view)
    // Built by hand like LoginDialog's presenter; it follows the host activity's lifecycle.
    val repositoryManager = ArmsUtils.obtainAppComponentFromContext(requireActivity()).repositoryManager()
    val presenter = PwdLoginPresenter(PwdLoginModel(repositoryManager), activity as PwdLoginContract.PwdLoginView)
    presenter.setValidateParamsPresenter(
      ValidateParamsPresenter(ValidateParamsModel(repositoryManager), activity as ValidateParamsContract.ValidateParamsView))
    presenter.fillSavedPhone(binding.userEtLoginMobile)

    binding.userCbLoginShowPassword.setOnCheckedChangeListener { _, checked ->
      binding.userEtLoginPassword.transformationMethod =
        if (checked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
      // Keeps the cursor at the end of the text after the transformation method changes.
      binding.userEtLoginPassword.setSelection(binding.userEtLoginPassword.length())
    }
    binding.userTvLoginForgot.setOnClickListener {
      ARouter.getInstance().build("/account/account_forgot_pwd").navigation()
    }
    binding.userRtvLogin.setOnClickListener {
      presenter.login(binding.userEtLoginMobile.text.toString().trim(),
        binding.userEtLoginPassword.text.toString().trim())
    }
  }
}
