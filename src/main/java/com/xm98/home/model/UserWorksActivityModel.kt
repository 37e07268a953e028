package com.xm98.home.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.home.contract.HomeContract
import javax.inject.Inject

/**
 * 作品页宿主（单个作品、用户作品、圈子作品）共用，数据由页内的作品列表自己加载
 */
@ActivityScope
class UserWorksActivityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), HomeContract.HomeModel2
