/*
 * Dagger module that exposes the view given to its constructor and binds MusicListModel as the
 * presenter interface, both scoped per fragment component.
 */
package com.xm98.roommusic.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MusicListContract
import com.xm98.roommusic.model.MusicListModel
import dagger.Module
import dagger.Provides

@Module
class MusicListModule(private val view: MusicListContract.MusicListView<MusicBean>) {

    @FragmentScope
    @Provides
    fun provideView(): MusicListContract.MusicListView<MusicBean> {
        return view
    }

    @FragmentScope
    @Provides
    fun providePresenter(model : MusicListModel): MusicListContract.MusicListPresenter {
        return model
    }
}
