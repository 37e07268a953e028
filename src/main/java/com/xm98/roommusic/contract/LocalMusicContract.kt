/*
 * Defines the local music list view, which toggles a loading indicator, and an IModel presenter
 * with no extra methods.
 */
package com.xm98.roommusic.contract

import com.jess.arms.mvp.IModel
import com.xm98.core.base.BaseListView

interface LocalMusicContract {

    interface LocalMusicView<T>:BaseListView<T>{
        fun setLoadingVisible(visible : Boolean)
    }

    interface LocalMusicPresenter2 : IModel
}
