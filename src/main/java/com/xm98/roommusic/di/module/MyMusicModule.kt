/*
 * Dagger module that exposes the my-music view and binds MyMusicModel as the presenter, both
 * scoped per activity component.
 */
package com.xm98.roommusic.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.roommusic.contract.MyMusicContract
import com.xm98.roommusic.model.MyMusicModel
import dagger.Module
import dagger.Provides

@Module
class MyMusicModule(private val view: MyMusicContract.MyMusicView) {

    @ActivityScope
    @Provides
    fun provideView(): MyMusicContract.MyMusicView {
        return view
    }

    @ActivityScope
    @Provides
    fun providePresenter(model : MyMusicModel): MyMusicContract.MyMusicPresenter2 {
        return model
    }
}
