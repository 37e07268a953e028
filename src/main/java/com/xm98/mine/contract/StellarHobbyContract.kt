/*
 * MVP contract for showing one StellarHomeInfo.Hobby; its model adds nothing to IModel.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.StellarHomeInfo

interface StellarHobbyContract {
    interface StellarHobbyView : IView {
        fun showHobby(hobby: StellarHomeInfo.Hobby)
    }


    interface StellarHobbyModel : IModel {
    }
}
