/*
 * Fixes BaseActivity's binding type to ViewBinding and returns null from inflateBinding, so
 * subclasses choose only the presenter type.
 */
package com.xm98.core.base.kt

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jess.arms.mvp.IPresenter
import com.xm98.core.base.BaseActivity
import javax.inject.Inject

abstract class BaseKtActivity<P : IPresenter?> : BaseActivity<ViewBinding, P>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding? {
        return null
    }

    @Inject
    lateinit var unUse: DummyInjectField
}
