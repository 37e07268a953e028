/*
 * Fragment counterpart of BaseKtActivity: the binding type is fixed to ViewBinding, inflateBinding
 * returns null, and an injected DummyInjectField is declared, so subclasses pass only a presenter
 * type.
 */
package com.xm98.core.base.kt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jess.arms.mvp.IPresenter
import com.xm98.core.base.BaseFragment
import javax.inject.Inject

abstract class BaseKtFragment<P : IPresenter> : BaseFragment<ViewBinding, P>() {

    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): ViewBinding? {
        return null
    }

    @Inject
    lateinit var unUse: DummyInjectField

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
