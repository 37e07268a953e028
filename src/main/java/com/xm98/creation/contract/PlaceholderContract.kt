package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.d_2

/**
 * Contract that adds nothing to the base view and model.
 */
interface PlaceholderContract {

    /**
     * View with no methods beyond d_2.
     */
    interface PlaceholderView : d_2

    interface PlaceholderModel : IModel
}
