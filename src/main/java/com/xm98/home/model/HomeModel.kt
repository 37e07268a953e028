package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.home.contract.HomeContract
import javax.inject.Inject

/**
 * 首页
 */
@FragmentScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), HomeContract.HomeModel2
