package com.xm98.creation.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.d_2

/**
 * Contract with no members beyond the base view and model.
 */
interface SilentContract {

    /**
     * View with no methods beyond d_2.
     */
    interface SilentView : d_2

    interface SilentModel : IModel
}
