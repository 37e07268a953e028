/*
 * Dagger module that exposes the view given to its constructor and binds LocalMusicModel as the
 * presenter interface, both scoped per activity component.
 */
package com.xm98.roommusic.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.LocalMusicContract
import com.xm98.roommusic.model.LocalMusicModel
import dagger.Module
import dagger.Provides

@Module
class LocalMusicModule(private val view: LocalMusicContract.LocalMusicView<MusicBean>) {

    @ActivityScope
    @Provides
    fun provideView(): LocalMusicContract.LocalMusicView<MusicBean> {
        return view
    }

    @ActivityScope
    @Provides
    fun providePresenter(model : LocalMusicModel): LocalMusicContract.LocalMusicPresenter2 {
        return model
    }
}
