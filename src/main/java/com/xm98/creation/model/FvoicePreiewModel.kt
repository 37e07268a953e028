/*
 * Fetches a preview background string from SoundnestService through its randomBackground getter
 * and returns it as an Observable composed with DefaultTransform.
 */
package com.xm98.creation.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.creation.contract.CreationTextContract
import com.xm98.creation.model.w.SoundnestService
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.di.scope.ActivityScope

/**
 * 预览背景获取模型
 */
@ActivityScope
class FvoicePreiewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreationTextContract.CreationTextModel {

    /**
     * Despite the method name, the string comes from the randomBackground property, which takes no
     * arguments.
     */
    override fun fetchText(): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(SoundnestService::class.java)
                .randomBackground
                .compose(DefaultTransform())
    }
}
