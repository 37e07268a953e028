/*
 * Builds the home works feed for one fragment, passing the user's gender, the view's type and an
 * optional sound id to the model. Refresh requests send the page number as given, while load-more
 * requests send an item offset. Work ids the user has read are first queued with
 * putReadWorksIdToCache, then sent in one batch by readWorksCache and moved to alreadyReadWorks,
 * so the same id is never queued twice. recordPlayWorksId separately stores a played id and the
 * current time in shared preferences.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.xm98.common.bean.WorksEntity
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.CollectionUtils
import com.xm98.home.contract.SpecialContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
open class HomeWorksFragmentPresenter @Inject constructor(model: SpecialContract.SpecialModel, rootView: SpecialContract.SpecialView) : WorksPresenter<SpecialContract.SpecialModel, SpecialContract.SpecialView>(model, rootView) {
    /**
     * 刷新时带上的sound id，用后即清空
     */
    protected var mSoundId: String? = null
    /**
     * 待提交read_work_id
     */
    var readWorksIdCache = arrayListOf<String>()
    /**
     * 已经读取过的
     */
    var alreadyReadWorks = arrayListOf<String>()
    /**
     * 记录是否第一次刷新
     */
    var isFistRefresh = false
    var reSetData = true
    /**
     * Gender sent with every feed request; it stays "0" unless initGender finds a stored gender or
     * an official user.
     */
    var mGender = "0"

    init {
        initGender()
    }

    /**
     * A stored gender other than -1 always wins; "2" is used only when none is stored and the
     * current user is official.
     */
    private fun initGender() {
        DaoSharedPreferences.getInstance().run {
            if (gender != -1) {
                this@HomeWorksFragmentPresenter.mGender = gender.toString()
            } else {
                if (CommonHelper.getCurrentUser()?.isOfficial == true) this@HomeWorksFragmentPresenter.mGender = "2"
            }
        }
    }

    /**
     * Linear scan over both the pending and the already-sent lists, so an id counts as seen in
     * either state.
     */
    private fun isContains(id: String): Boolean {
        readWorksIdCache.forEach {
            if (it == id) return true
        }
        alreadyReadWorks.forEach {
            if (it == id) return true
        }
        return false
    }

    /**
     * 提交已经准备好的数据即[readWorksIdCache]
     */
    fun readWorksCache() {
        // With nothing pending, no request is made.
        if (CollectionUtils.isEmpty(readWorksIdCache)) return
        // Joins pending ids with commas, e.g. ["a", "b", "c"] gives "a,b,c".
        val buffer = StringBuffer()
        readWorksIdCache.forEach {
            if (buffer.isNotEmpty()) buffer.append(",")
            buffer.append(it)
        }
        // The response and any error are ignored; the call only reports the ids.
        mModel.fetchMusicList(buffer.toString()).subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
            }

            override fun onError(code: Int, message: String?) {

            }
        })
        // Ids are moved to the sent list right after subscribing, whatever the request's outcome,
        // so they are not queued again.
        alreadyReadWorks.addAll(readWorksIdCache)
        readWorksIdCache.clear()
    }

    fun putReadWorksIdToCache(id: String) {
        if (isContains(id)) return
        readWorksIdCache.add(id)
    }

    /**
     * 记录阅读过的id，和阅读时间
     */
    fun recordPlayWorksId(worksId: String) {
        DaoSharedPreferences.getInstance().run {
            addReadWorksId(worksId)
            readWorksTime = System.currentTimeMillis()
        }
    }

    override fun getLoadMoreObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        // Passes an offset rather than a page and no sound id, e.g. page 2 with a page size of 20
        // sends 40.
        return mModel.fetchHomeWorks(page * super.getPageSize(), size, mRootView.getType(), null,
                mGender)!!.map {

            // Records whether the server reported this batch as a reset.
            isFistRefresh = it.isReset

            it.list
        }
    }

    override fun getRefreshObservable(page: Int, size: Int): Observable<List<WorksEntity>> {
        // Unlike load-more, the page is passed unchanged, along with any pending sound id.
        val observable = mModel.fetchHomeWorks(page, size, mRootView.getType(), mSoundId, mGender)!!
                .map(WorksListExtractor)

        // The sound id was already read into the call above, so clearing it here limits it to one
        // refresh.
        mSoundId = null

        return observable
    }

    fun refreshWithSoundId(soundId: String) {
        // The id is set only around refresh() and cleared afterwards, so only a request built
        // during that call can carry it.
        this.mSoundId = soundId
        refresh()
        this.mSoundId = null
    }
}
