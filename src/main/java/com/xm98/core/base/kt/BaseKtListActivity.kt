package com.xm98.core.base.kt

import androidx.viewbinding.ViewBinding
import com.xm98.core.base.BaseListActivity
import com.xm98.core.base.BaseListPresenter
import javax.inject.Inject

abstract class BaseKtListActivity<T, P : BaseListPresenter<T, *, *>> : BaseListActivity<ViewBinding, T, P>() {

    /**
     * Injected by Dagger like the other Kt base classes. Reading it before injection throws.
     */
    @Inject
    lateinit var unUse: DummyInjectField
}
