/*
 * Dagger module that exposes the view given to its constructor and binds MusicSearchModel as the
 * presenter interface, both scoped per activity component.
 */
package com.xm98.roommusic.di.module

import com.jess.arms.di.scope.ActivityScope
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.SearchContract
import com.xm98.roommusic.model.MusicSearchModel
import dagger.Module
import dagger.Provides

@Module
class MusicSearchModule(private val view: SearchContract.SearchView<MusicBean>) {

    @ActivityScope
    @Provides
    fun provideView(): SearchContract.SearchView<MusicBean> {
        return view
    }

    @ActivityScope
    @Provides
    fun providePresenter(model : MusicSearchModel): SearchContract.SearchPresenter2 {
        return model
    }
}
