/*
 * MVP contract for the level screen: the model fetches one LevelBean and the view shows it.
 */
package com.xm98.mine.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.LevelBean
import io.reactivex.Observable

interface LevelContract {
    interface LevelView : IView {
        fun showLevel(level: LevelBean)
    }


    interface LevelModel2 : IModel {
        fun getLevelInfo(): Observable<LevelBean>
    }
}
