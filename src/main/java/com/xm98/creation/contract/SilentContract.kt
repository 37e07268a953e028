package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * Contract with no members beyond the base view and model.
 */
interface SilentContract {

    /**
     * View with no methods beyond IView.
     */
    interface SilentView : IView

    interface SilentModel : IModel
}
