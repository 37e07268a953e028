package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Contract that adds nothing to the base view and model.
 */
interface PlaceholderContract {

    /**
     * View with no methods beyond IView.
     */
    interface PlaceholderView : IView

    interface PlaceholderModel : IModel
}
