/*
 * An activity-scoped model with no members of its own. It fills the placeholder contract's model
 * slot, relying entirely on BaseModel and the injected repository manager.
 */
package com.xm98.creation.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import io.reactivex.Observable
import javax.inject.Inject
import com.xm98.creation.contract.PlaceholderContract

@ActivityScope
class CreationCompletionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlaceholderContract.PlaceholderModel {
}
