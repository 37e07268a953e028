/*
 * Drives the my-music screen: the local scan asks for storage permission, clears the view, then
 * hands the model's load result to it. Hot-list updates go out as a bundled event, not through the
 * view.
 */
package com.xm98.roommusic.presenter

import android.os.Bundle
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.jess.arms.mvp.BasePresenter
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.MessageUtils
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.MyMusicContract
import javax.inject.Inject

@com.jess.arms.di.scope.ActivityScope
class MyMusicPresenter @Inject constructor(model: MyMusicContract.MyMusicPresenter2, rootView: MyMusicContract.MyMusicView) :
    BasePresenter<MyMusicContract.MyMusicPresenter2, MyMusicContract.MyMusicView>(model, rootView) {

    // 从本地读取保存音源
    fun scanLocalMusic() {
        // The load starts only inside onGranted, so nothing is read without storage permission.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The list is cleared first, so the view shows empty while the asynchronous load
                // runs.
                mRootView.showEmptyList()
                mModel.loadLocalMusic(object : BaseObserver<ArrayList<MusicBean>>(this@MyMusicPresenter) {
                    override fun onNext(t: ArrayList<MusicBean>) {
                        mRootView.showMusicList(t)
                    }

                    // A failed load still ends in showMusicList, with null instead of a list.
                    override fun onError(code: Int, msg: String?) {
                        mRootView.showMusicList(null)
                    }
                })
            }

            override fun onDenied() {

            }

        }).request()
    }

    // 刷新热歌榜
    fun updateHotListItem(bean: MusicBean? = null, type: Int = 0) {
        val bundle = Bundle()
        // The defaults are sent too: a null bean and type 0 go in under the same keys.
        bundle.putParcelable("musicBean", bean)
        bundle.putInt("type", type)
        MessageUtils.postEventWithBundle("update_hot_list_item", bundle)
    }

    // 播放音乐
    fun play(musicBean: MusicBean) {
        mRootView.onMusicRemoved(musicBean)
    }
}
