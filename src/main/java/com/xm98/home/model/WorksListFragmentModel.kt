package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.xm98.core.image.DefaultTransform
import com.xm98.home.bean.HomeWorksEntity
import com.xm98.home.contract.SpecialContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 首页作品流（推荐/关注）
 */
@FragmentScope
class WorksListFragmentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    WorksModel(repositoryManager), SpecialContract.SpecialModel {

    /**
     * 首页作品列表，soundId 刷新时置顶的作品，gender 性别筛选
     */
    override fun fetchHomeWorks(offset: Int, size: Int, type: String, soundId: String?, gender: String): Observable<HomeWorksEntity>? =
        loadWorks(offset, size, type, soundId, gender)

    /**
     * 提交已读作品，ids 以逗号分隔
     */
    override fun fetchMusicList(type: String): Observable<String> =
        mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
            .markSoundnestRead(type)
            .compose(DefaultTransform())
}
