/*
 * Declares empty model and view interfaces for the home screen that add nothing to IModel and
 * IView.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface HomeContract {
    interface HomeModel2 : IModel

    interface HomeView : IView
}
