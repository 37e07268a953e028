package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * 占位
 */
interface BlankContract {

    /**
     * View with no behaviour beyond the base IView contract.
     */
    interface BlankView : IView

    /**
     * Model with no extra requests.
     */
    interface BlankModel : IModel
}
