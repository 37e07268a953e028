/*
 * Dagger module that exposes the view given to its constructor and binds MusicHotListModel as the
 * presenter interface, both scoped per fragment component.
 */
package com.xm98.roommusic.di.module

import com.jess.arms.di.scope.FragmentScope
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.HotMusicContract
import com.xm98.roommusic.model.MusicHotListModel
import dagger.Module
import dagger.Provides

@Module
class HotMusicModule(private val view: HotMusicContract.HotMusicView<MusicBean>) {

    @FragmentScope
    @Provides
    fun provideView(): HotMusicContract.HotMusicView<MusicBean> {
        return view
    }

    @FragmentScope
    @Provides
    fun providePresenter(model : MusicHotListModel): HotMusicContract.HotMusicPresenter {
        return model
    }
}
