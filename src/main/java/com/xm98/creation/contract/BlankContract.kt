package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.d_2

/**
 * 占位
 */
interface BlankContract {

    /**
     * View with no behaviour beyond the base d_2 contract.
     */
    interface BlankView : d_2

    /**
     * Model with no extra requests.
     */
    interface BlankModel : IModel
}
