/*
 * Receives all-place broadcast animations from EventBus, filters out the ones that belong to the
 * room the user is already in, queues them in animationQueue, and asks the single controller to
 * resume playback when the top activity allows it. Activity lifecycle callbacks keep the
 * controller and the queue in step with screen changes. On resume they rebind the controller or
 * clear low-priority items, and on a chat room's destroy they drop its high-value view and
 * priority 98 entries. getNextAnimation is the pull side: it picks the head of the queue only when
 * canPlayAnimation accepts it for the current activity.
 */
package com.xm98.chatroom.allplace

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jess.arms.integration.AppManager
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.bean.AllPlaceAnimation
import com.xm98.chatroom.bean.AllPlaceEggAnimation
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.bean.AllPlaceLevelUp
import com.xm98.chatroom.bean.AllPlaceNotifyRoyal
import com.xm98.chatroom.bean.ChatRoomGift
import com.xm98.chatroom.ui.activity.ChatRoomActivity
import com.xm98.common.app.App
import com.xm98.common.service.AccountService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

object AllPlaceAnimationManager {

    /**
     * One controller serves every activity, so it outlives any single screen; the lifecycle
     * callbacks below rebind, hide or dismiss it as activities change.
     */
    @SuppressLint("StaticFieldLeak")
    private val animationView: AllPlaceAnimationController = AllPlaceAnimationController()
    /**
     * Pending animations; clearAnimations drops the low-priority ones, and destroying a chat room
     * removes the priority 98 entries.
     */
    private val animationQueue: AnimationQueue = AnimationQueue()

    /**
     * Runs on first access to this object, so the subscriber methods and lifecycle callbacks only
     * start working after something touches the manager; the application instance must already
     * exist.
     */
    init {
        EventBus.getDefault().register(this)
        App.requireInstance()
                .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityPaused(activity: Activity) {
                    }

                    override fun onActivityStarted(activity: Activity) {
                    }

                    override fun onActivityDestroyed(activity: Activity) {
                        // When any chat room closes, its high-value view is dismissed and the
                        // queued priority 98 items are removed, so they do not replay on another
                        // screen.
                        activity.apply {
                            if (isChatRoomActivity(this)) {
                                AllPlaceAnimationManager.animationView.dismissHighValueView()
                                AllPlaceAnimationManager.animationQueue.removeByPriority(98)
                            }
                        }
                    }

                    override fun onActivityStopped(activity: Activity) {
                    }

                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    }

                    override fun onActivityResumed(activity: Activity) {
                        // For example, resuming a ChatRoomActivity whose room id equals the
                        // controller's displaying room id hides the float window and clears
                        // low-priority items, while any other room id rebinds the controller to
                        // this activity. Pages that are not allowed only clear low-priority items.
                        activity.apply {
                            if (isAllowedPage(activity)) {
                                if (activity is ChatRoomActivity) {
                                    if (AllPlaceAnimationManager.animationView.getDisplayingChatRoomId() != ChatRoomHelper.getRoomId()) {
                                        AllPlaceAnimationManager.animationView.onActivityToggled(activity)
                                    } else {
                                        AllPlaceAnimationManager.animationView.hideFloatWindow()
                                        AllPlaceAnimationManager.clearAnimations()
                                    }
                                } else {
                                    AllPlaceAnimationManager.animationView.onActivityToggled(activity)
                                }
                            } else {
                                AllPlaceAnimationManager.clearAnimations()
                            }
                        }

                    }

                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    }
                })
    }

    /**
     * Dropped when the top activity is a chat room for the gift's own room or when type is 3.
     * Because isInCurrentRoom returns true with no top activity, gifts that arrive then are
     * dropped too.
     */
    @Subscriber(tag = "all_place_high_value_animator")
    fun addAllPlaceHighValueAnimation(gift: AllPlaceGift) {
        if (!isInCurrentRoom(gift.chatRoomId) && gift.type != 3) {
            animationQueue.addGift(gift)
            tryShowAnimation(gift)
        }
    }

    /**
     * Same filter as high-value gifts, but the item enters the queue through addAnimation instead
     * of addGift.
     */
    @Subscriber(tag = "all_place_egg_animator")
    fun addEggAnimation(animation: AllPlaceEggAnimation) {
        if (isInCurrentRoom(animation.chatRoomId) || animation.type == 3) {
            return
        }
        animationQueue.addAnimation(animation)
        tryShowAnimation(animation)
    }

    /**
     * Royal notices are queued without any room or type filter.
     */
    @Subscriber(tag = "all_place_royal_animator")
    fun addGlobalRoyalAnimation(globalNotifyRoyal: AllPlaceNotifyRoyal) {
        animationQueue.addNotifyRoyal(globalNotifyRoyal)
        tryShowAnimation(globalNotifyRoyal)
    }

    @Subscriber(tag = "all_place_level_up_animator")
    fun addLevelUpAnimation(levelUp: AllPlaceLevelUp) {
        animationQueue.addLevelUp(levelUp)
        tryShowAnimation(levelUp)
    }

    /**
     * Tab index 3 clears low-priority items; any other index rebinds the controller with a null
     * activity.
     */
    @Subscriber(tag = "main_tab_select")
    fun onMainTabClick(i: Int) {
        if (3 == i) {
            clearAnimations()
        } else {
            animationView.onActivityToggled(null)
        }
    }

    fun reset() {

    }

    /**
     * True only for a chat room activity whose current room id equals s.
     */
    private fun isActivityInRoom(activity: Activity, s: String): Boolean {
        return activity is ChatRoomActivity && s == ChatRoomHelper.getRoomId()
    }

    private fun isChatRoomActivity(activity: Activity): Boolean {
        return activity is ChatRoomActivity
    }

    /**
     * A null top activity counts as being in the room, so callers drop the event.
     */
    private fun isInCurrentRoom(s: String): Boolean {
        val topActivity = AppManager.getAppManager().getTopActivity()
        return topActivity?.let {
            isActivityInRoom(it, s)
        } ?: true
    }

    fun showChatRoomGift(gift: ChatRoomGift) {
        animationQueue.addChatRoomGift(gift)
        tryShowAnimation(gift)
    }

    /**
     * Only resumes playback, because the item is already queued. If the page refuses it, or there
     * is no top activity, it waits for a later getNextAnimation pull.
     */
    private fun tryShowAnimation(animation: AllPlaceAnimation) {
        val topActivity = AppManager.getAppManager().getTopActivity()
        topActivity?.let {
            if (canPlayAnimation(topActivity, animation)) {
                animationView.resumeAnimation()
            }
        }
    }

    private fun canPlayAnimation(activity: Activity, animation: AllPlaceAnimation): Boolean {
        val allPlacePage = isAllowedPage(activity)
        timber.log.Timber.i("allPlacePage: $allPlacePage")
        var canShowLevelUpAlert = allPlacePage
        if (allPlacePage && activity is ChatRoomActivity) {
            timber.log.Timber.i("allPlacePage && topActivity is ChatRoomActivity: ")
            // inside a chat room only level-ups, gifts from other rooms and chat room gifts are shown
            canShowLevelUpAlert = false
            if (animation is AllPlaceLevelUp) {
                canShowLevelUpAlert = true
            } else if (animation is AllPlaceGift) {
                canShowLevelUpAlert = animation.chatRoomId != ChatRoomHelper.getRoomId()
            } else if (animation is ChatRoomGift) {
                canShowLevelUpAlert = true
            }
        }
        return canShowLevelUpAlert
    }

    /**
     * Falls back to pollFromAnimationList when there is no activity, when the queue head is
     * missing, or when the head is refused for the activity, so a refused head stays queued.
     */
    fun getNextAnimation(activity: Activity?): AllPlaceAnimation? {
        val showAnimation = activity ?: AppManager.getAppManager().getTopActivity()
        if (showAnimation != null) {
            val nextAnimation = animationQueue.peek()
            return if (nextAnimation != null) {
                if (canPlayAnimation(showAnimation, nextAnimation)) {
                    animationQueue.poll()
                } else {
                    animationQueue.pollFromAnimationList()
                }
            } else {
                animationQueue.pollFromAnimationList()
            }
        }
        return animationQueue.pollFromAnimationList()
    }

    /**
     * Unlike showChatRoomGift, this uses addAnimation, so the gift is placed where AnimationQueue
     * puts general animations.
     */
    fun enqueueChatRoomGift(gift: ChatRoomGift) {
        animationQueue.addAnimation(gift)
        tryShowAnimation(gift)
    }

    private fun clearAnimations() {
        animationQueue.clearLowPriority()
    }

    /**
     * Chat rooms are always allowed; other pages depend on rxErrorHandler.isAllPlacePage.
     */
    private fun isAllowedPage(activity: Activity): Boolean {
        return AccountService.rxErrorHandler.isAllPlacePage(activity) || activity is ChatRoomActivity
    }
}
