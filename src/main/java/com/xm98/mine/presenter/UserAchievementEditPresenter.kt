/*
 * Builds the medal edit list from the model's pages by inserting header rows and tagging each item
 * with a row type. It also counts shown items in drawableSize. createObservable overrides the base
 * list presenter's page loader. save sends the chosen ids through the model and asks the view to
 * refresh on any emitted result.
 */
package com.xm98.mine.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.bean.UserAchievement
import com.xm98.core.base.BaseListPresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.mine.contract.AchievementContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class UserAchievementEditPresenter @Inject constructor(
    model: AchievementContract.AchievementModel,
    rootView: AchievementContract.AchievementView<UserAchievement>
) : BaseListPresenter<UserAchievement, AchievementContract.AchievementModel, AchievementContract.AchievementView<UserAchievement>>(model, rootView) {

    /**
     * 已经选中的数量
     */
    var drawableSize = 0

    override fun createObservable(page: Int): Observable<List<UserAchievement>>? {
        // Page 0 starts a fresh load, so the count restarts; later pages keep adding to it.
        if (page == 0) {
            drawableSize = 0
        }
        return this.mModel
                .getAchievementList(page)
                .map {
                    // Each mapped page yields a header of type 1, its shown items as type 2, a
                    // second header of type 1, then its hidden items as type 3. For example, 2
                    // shown and 3 hidden give 7 rows and add 2 to drawableSize. Headers are added
                    // on every page, not just the first.
                    val list = ArrayList<UserAchievement>()  //构造一个存放 加入type的
                    var instance = UserAchievement().apply {
                        type = 1
                        titleName = "当前展示的勋章"
                    }
                    list.add(instance)
                    //处理 已展示的 I.
                    it
                            .filter { it.isShow }
                            .forEach { it1 ->
                                drawableSize++
                                it1.type = 2
                                list.add(it1)
                            }
                    //未展示的 TITLE II.
                    instance = UserAchievement().apply {
                        type = 1
                        titleName = "可设置展示的勋章"
                    }
                    list.add(instance)
                    //处理 未展示的 I.
                    it
                            .filter { !it.isShow }
                            .forEach { it1 ->
                                it1.type = 3
                                list.add(it1)
                            }
                    list
                }
    }

    /**
     * ids goes to the model unchanged. The refresh runs whether the result is true or false, and
     * other callbacks are left to BaseObserver.
     */
    fun save(ids: String) {
        mModel.isAchieved(ids)
                .compose<Boolean>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : BaseObserver<Boolean>(mRootView) {
                    override fun onNext(t: Boolean) {
                        mRootView.refreshAchievements()
                    }
                })
    }
}
