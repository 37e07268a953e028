/*
 * Asks the model for a text value and, when it arrives, passes it to the view through showText;
 * the model and view are injected.
 */
package com.xm98.common.presenter

import com.jess.arms.mvp.BasePresenter
import com.xm98.common.contract.RandomPictureContract
import com.xm98.core.pager.BaseObserver
import javax.inject.Inject

class RandomPicturePresenter @Inject constructor(
    model: RandomPictureContract.Model,
    rootView: RandomPictureContract.View
) : BasePresenter<RandomPictureContract.Model, RandomPictureContract.View>(model, rootView) {
    /**
     * 请求随机图片并交给界面显示
     */
    fun loadRandomPicture() {
        mModel.fetchText().subscribe(object : BaseObserver<String>(mRootView) {
            // This override does nothing on failure, so the view gets no text.
            override fun onFailure(code: Int, message: String?) {}
            override fun onNext(pic: String) {
                mRootView.showText(pic)
            }
        })
    }
}
