/*
 * Loads gift lists through GiftRepository and sends gifts, binding each request to the lifecycle
 * of the view's IView. Four categories are cached after their first successful load, so later
 * calls answer straight from memory, while other types always go to the repository. Backpack gifts
 * arrive as PackageGift and are flattened to Gift. Sending a gift writes the returned balance into
 * the stored current user before the caller is notified.
 */
package com.xm98.im.presenter

import com.google.gson.internal.LinkedTreeMap
import com.jess.arms.utils.RxLifecycleUtils
import com.xm98.common.bean.Gift
import com.xm98.common.bean.PackageGift
import com.xm98.common.util.CommonHelper
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.getDoubleOrDefault
import com.xm98.core.util.getIntOrDefault
import com.xm98.im.gift.GiftRepository

class GiftPresenter constructor(
    val presenter: GiftPresenterView,
    val mModel: GiftRepository
) {


    /**
     * This and the next three caches are filled only by loadGiftsByType. Null means not loaded
     * yet, and nothing in this class clears them.
     */
    private var normalGifts: List<Gift>? = null

    private var featuredGifts: List<Gift>? = null

    private var packageGifts: List<Gift>? = null

    private var backpackGifts: List<Gift>? = null

    /**
     * Read once at construction, so the view must already supply its IView when this presenter is
     * built.
     */
    private val lifecycleProvider = presenter.getLifecycleProvider()

    fun loadGifts(observer: BaseObserver<List<Gift>>, type: Int, channel: Int = 2) {
        // Goes through the -1 branch with type passed on as dynType. A value of 1 picks the
        // featured list, and anything else picks the normal one.
        loadGiftsByType(-1, observer, type, channel)
    }

    /**
     * 按类型加载礼物列表，已缓存的列表直接返回
     */
    fun loadGiftsByType(type: Int, observer: BaseObserver<List<Gift>>, dynType: Int?, channel: Int = 2) {
        // -2 reads the backpack endpoint with channel 2 and is never cached, unlike type 4.
        if (type == -2) {
            loadPackageGifts(2, observer)
            return
        }

        var channel2 = channel

        // Return a cached list if one exists. For example, a second type 4 call after a success
        // gets backpackGifts at once. Types not listed here, such as 0, always fall through to the
        // request.
        when (type) {
            -1 -> {
                if (dynType != null && dynType == 1) {
                    if (featuredGifts != null) {
                        observer.onNext(featuredGifts!!)
                        return
                    }
                } else {
                    if (normalGifts != null) {
                        observer.onNext(normalGifts!!)
                        return
                    }
                }
            }
            3 -> {
                if (packageGifts != null) {
                    observer.onNext(packageGifts!!)
                    return
                }
            }
            4 -> {
                if (backpackGifts != null) {
                    observer.onNext(backpackGifts!!)
                    return
                }

                // An uncached type 4 request uses channel 3 in place of the caller's channel.
                channel2 = 3
            }
        }

        mModel.getPresentSystemList(channel2, type, dynType)
            .compose(RxLifecycleUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(object : BaseObserver<List<Gift>>() {

                // Stores under the same key the cache check used, so a cache fills only on
                // success.
                override fun onNext(t: List<Gift>) {
                    if (type == -1) {
                        if (dynType != null && dynType == 1) {
                            featuredGifts = t
                        } else {
                            normalGifts = t
                        }
                    } else if (type == 3) {
                        packageGifts = t
                    } else if (type == 4) {
                        backpackGifts = t
                    }
                    observer.onNext(t)
                }

                override fun onFailure(code: Int, message: String) {
                    observer.onFailure(code, message)
                }
            })
    }

    private fun loadPackageGifts(channel: Int, observer: BaseObserver<List<Gift>>) {
        mModel.getBackpackGifts(channel)
            .compose(RxLifecycleUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(PackageGiftObserver(observer))
    }

    fun loadUnreadCount(observer: BaseObserver<Int>) {
        mModel.getUnreadBackpackCount()
            .compose(RxLifecycleUtils.bindToLifecycle(presenter.getLifecycleProvider()))
            .subscribe(UnreadCountObserver(observer))
    }

    fun sendGift(targetID: String, gift: Gift, count: Int, message: String?, observer: BaseObserver<Double>?) {
        // A null message is sent as an empty string. The room ID comes from the view and may be
        // null.
        mModel.sendGift(targetID, gift.id.toString(), count, presenter.getRoomId(), message ?: "")
            .compose(RxLifecycleUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(object : BaseObserver<LinkedTreeMap<String, String>>(lifecycleProvider) {
                override fun onNext(t: LinkedTreeMap<String, String>) {
                    // The response is a string map. balance and balance_type are converted with
                    // the OrDefault helpers.
                    val balance = t["balance"].getDoubleOrDefault()
                    val balanceType = t["balance_type"].getIntOrDefault()
                    val user = CommonHelper.getCurrentUser()
                    // The current user's balance of that type is updated and saved before the
                    // observer gets the balance.
                    user?.setBalance(balanceType, balance)
                    CommonHelper.saveUserInfo(user)

                    observer?.onNext(balance)
                }

                override fun onFailure(code: Int, message: String) {
                    // The toast shows before the observer receives the code and message.
                    ToastHelper.showToast(message)
                    observer?.onFailure(code, message)
                }
            })
    }

    /**
     * Copies backpack_id and quantity onto each nested present and sets valueType -1, then emits
     * those same present objects, so the inputs are changed in place.
     */
    class PackageGiftObserver(private val observer: BaseObserver<List<Gift>>) :
        BaseObserver<List<PackageGift>>() {
        override fun onNext(t: List<PackageGift>) {
            val list = t.map {
                it.present.backpack_id = it.backpack_id
                it.present.quantity = it.quantity
                it.present.valueType = -1
                return@map it.present
            }
            observer.onNext(list)
        }

        override fun onFailure(code: Int, message: String) {
            observer.onFailure(code, message)
        }
    }

    /**
     * Converts the Number count to Int, dropping any fraction: 3.0 becomes 3.
     */
    private class UnreadCountObserver(private val observer: BaseObserver<Int>) :
        BaseObserver<Number>() {
        override fun onNext(t: Number) {
            observer.onNext(t.toInt())
        }

        override fun onFailure(code: Int, message: String?) {
            observer.onFailure(code, message)
        }
    }
}
