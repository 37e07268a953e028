/*
 * Model for the local music screen, scoped to the activity. It adds no data access of its own to
 * BaseModel and only holds a Gson and the Application, which Dagger injects into fields after
 * construction.
 */
package com.xm98.roommusic.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.roommusic.contract.LocalMusicContract
import javax.inject.Inject

/** Local songs need no server; the model only carries the injected helpers. */
@ActivityScope
class LocalMusicModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LocalMusicContract.LocalMusicPresenter2 {

    /**
     * JvmField exposes a plain field that Dagger can inject; it stays null until injection runs.
     */
    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null
}
