package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * 用户作品：works_user_type 为 1 时是喜欢的作品，否则是该用户发布的作品
 */
@FragmentScope
class UserWorksModel @Inject constructor(repositoryManager: IRepositoryManager) : WorksListModel(repositoryManager)
