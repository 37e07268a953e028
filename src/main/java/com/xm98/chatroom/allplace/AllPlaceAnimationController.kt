/*
 * Plays server-wide room animations one at a time, pulling each item from
 * AllPlaceAnimationManager. fetchAndPlay takes the next item, drops stale ones, and
 * playDisplayingAnimation routes it to one of two targets: an app-context view shown in a single
 * tagged floating window, or, for chat-room gifts, views added to the top ChatRoomActivity's
 * content. The displaying flag and the shared AnimationCallback chain playback: when a view ends
 * or is cancelled, the callback clears the flag and fetches the next item. A ten-second timer
 * hides the window if nothing ends sooner. resumeAnimation is the only place that touches the lazy
 * floatWindow, so it builds the window that later FloatWindow.get(windowTag) lookups return.
 */
package com.xm98.chatroom.allplace

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.integration.AppManager
import com.xm98.chatroom.bean.AllPlaceAnimation
import com.xm98.chatroom.bean.AllPlaceEggAnimation
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.bean.AllPlaceLevelUp
import com.xm98.chatroom.bean.AllPlaceNotifyRoyal
import com.xm98.chatroom.bean.ChatRoomGift
import com.xm98.chatroom.ui.activity.ChatRoomActivity
import com.xm98.chatroom.ui.animation.allplace.AllPlaceCapsuleAnimationView
import com.xm98.chatroom.ui.animation.allplace.AllPlaceHighValueAnimationView
import com.xm98.chatroom.ui.animation.allplace.AllPlaceLevelUpAnimationView
import com.xm98.chatroom.ui.animation.allplace.GlobalNotifyRoyalView
import com.xm98.chatroom.ui.animation.chatroom.AllMikeAnimationView
import com.xm98.chatroom.ui.animation.chatroom.HighValueAnimationView
import com.xm98.chatroom.ui.animation.chatroom.RoyalEnterAnimation
import com.xm98.chatroom.ui.animation.chatroom.RoyalEnterSVGAView
import com.xm98.chatroom.ui.animation.chatroom.SVGAView
import com.xm98.chatroom.ui.floats.FloatLifecycleListener
import com.xm98.chatroom.ui.floats.FloatWindow
import com.xm98.chatroom.ui.floats.FloatWindowHandle
import com.xm98.chatroom.ui.floats.IFloatWindowImpl
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.util.contentView
import com.xm98.core.util.dpToPx
import com.xm98.core.util.removeFromParent
import com.xm98.core.util.setVisible
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AllPlaceAnimationController {

  /**
   * Views attached to a ChatRoomActivity are held weakly; when get() returns null, the getOrCreate
   * methods build and attach a fresh view.
   */
  private var svgaView: WeakReference<SVGAView>? = null
  private var highValueView: WeakReference<HighValueAnimationView>? = null
  private var allMikeView: WeakReference<AllMikeAnimationView>? = null

  /**
   * Gates fetching: a new item is pulled only while this is false, and the callback, timer and
   * failed routes reset it.
   */
  private var displaying: Boolean = false
  /**
   * Item currently being played; set only by fetchAndPlay.
   */
  var mDisplayingAnimation: AllPlaceAnimation? = null
  /**
   * View currently placed in the floating window; set only by attachToFloatWindow, and
   * hideFloatWindow acts only once it is non-null.
   */
  var mDisplayingAnimationView: View? = null
  /**
   * Timeout for the current item, replaced on each startTimer call and cancelled when a view is
   * put into the floating window.
   */
  private var timerDisposable: Disposable? = null



  /** 用于全部麦序的动画 */
  class EmptyAnimatorListener : AnimatorListenerAdapter() {

  }

  /** 动画播放状态的监听 */
  inner class AnimationCallback : AnimatorListenerAdapter() {
    /**
     * A cancelled animation is treated as finished, so the queue still advances.
     */
    override fun onAnimationCancel(animation: Animator) {
      onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
      displaying = false
      Timber.d("onAnimationEnd")
      // Starts the next queued item, or hides the window if the queue is empty.
      resumePlayback()
    }

    override fun onAnimationStart(animation: Animator) {
      displaying = true
    }
  }

  /**
   * One shared instance, so all four lazy app-context views report to the same flag and queue.
   */
  private val callback by lazy { AnimationCallback() }

  private val levelUpView by lazy {
    AllPlaceLevelUpAnimationView(Utils.getApp(), callback)
  }

  private val allPlaceHighValueView by lazy {
    AllPlaceHighValueAnimationView(Utils.getApp(), callback)
  }

  private val globalNotifyRoyalView by lazy {
    GlobalNotifyRoyalView(Utils.getApp(), callback)
  }

  private val capsuleAnimationView by lazy {
    AllPlaceCapsuleAnimationView(Utils.getApp(), callback)
  }

  /**
   * Key that links the built window to every FloatWindow.get lookup in this class.
   */
  private val windowTag = "AllPlaceHighValueAnimationHelper.windowTag"

  /**
   * Built with the application context and the high-value view as its first content;
   * attachToFloatWindow later swaps in other views.
   */
  private val floatWindow
  by lazy {
    FloatWindow.with(Utils.getApp())
        .setView(allPlaceHighValueView)
        .setWidth(0, 1f)
        .setTag(windowTag)
        .setDesktopShow(false)
        .setMoveType(0)
        .setFlowWindowIml(AllPlaceFloatWindowImpl())
        .build()
  }

  class AllPlaceFloatWindowImpl : IFloatWindowImpl() {
    override fun getLifecycleListener(): FloatLifecycleListener {
      return object : FloatLifecycleListener {
        override fun onShow() {
        }

        override fun onHide() {
        }

        override fun onTabBack() {
          onTabBackToDesktop()
        }
      }
    }
  }

  /**
   * While an item is playing, the current floating view is shown again; otherwise the next item is
   * fetched with the given activity.
   */
  fun onActivityToggled(activity: Activity?) {
    if (displaying) {
      mDisplayingAnimationView?.let {
        System.out.println("showWhenToggleActivity")
        showInFloatWindow(it)
      }
    } else {
      fetchAndPlay(activity)
    }
  }

  fun resumeAnimation() {
    // Reading the lazy property builds and registers the floating window without using the value.
    floatWindow
    if (!displaying) {
      resumePlayback()
    }
    // Runs even when an item is already playing, so the ten-second timeout restarts from now.
    startTimer()
  }

  private fun resumePlayback() {
    fetchAndPlay(null)
  }

  private fun startTimer() {
    timerDisposable?.dispose()
    // interval(0, 1 s) with take(10) emits at 0 through 9 seconds and completes on the tenth tick,
    // about 9 s after subscription.
    timerDisposable = Observable.interval(0,1, TimeUnit.SECONDS)
        .compose(ResponseTransformer<Long>())
        .take(10)
        .subscribe(
            {
            },
            {
            },
            {
              // Completion only clears the flag and hides the window; it does not fetch the next
              // item.
              displaying = false
              hideFloatWindow()
            }
        )
  }


  /**
   * Detaches and forgets the activity-bound views so the next chat-room gift builds new ones.
   */
  fun clearCachedViews() {
    allMikeView?.get().removeFromParent()
    highValueView?.get().removeFromParent()
    svgaView?.get().removeFromParent()
    allMikeView = null
    highValueView = null
    svgaView = null
    mDisplayingAnimation?.let {
      when(it) {
        is ChatRoomGift -> {
          // A ChatRoomGift in progress loses its views here, so a dummy animator fakes the end
          // event: this clears displaying and fetches the next item.
          callback.onAnimationEnd(ValueAnimator())
        }
        else -> {}
      }
    }
  }

  /**
   * Hides the window and, if the high-value floating view is current, also sets it invisible.
   */
  fun dismissHighValueView() {
    hideFloatWindow()
    when(mDisplayingAnimationView) {
      is AllPlaceHighValueAnimationView -> {
        (mDisplayingAnimationView as AllPlaceHighValueAnimationView).visible(false)
      }
      else -> {}
    }
  }

  /** 正在展示的全服礼物所在的房间 id */
  fun getDisplayingChatRoomId(): String? {
    // Only an AllPlaceGift carries a room id; any other item, or none, yields null.
    mDisplayingAnimation?.let {
      if (it is AllPlaceGift) {
        return it.chatRoomId
      }
    }
    return null
  }

  /**
   * Picks the view for mDisplayingAnimation's type. Only the branches that set displayView reach
   * the floating window; the ChatRoomGift branch returns early because its views live inside the
   * activity.
   */
  private fun playDisplayingAnimation() {
    var displayView: View? = null
    when(mDisplayingAnimation) {
      is AllPlaceEggAnimation -> {
        capsuleAnimationView.show(mDisplayingAnimation as AllPlaceEggAnimation)
        displayView = capsuleAnimationView
      }
      is AllPlaceNotifyRoyal -> {
        globalNotifyRoyalView.playAnimation(mDisplayingAnimation as AllPlaceNotifyRoyal)
        displayView = globalNotifyRoyalView
      }
      is AllPlaceLevelUp -> {
        levelUpView.playAnimator(mDisplayingAnimation as AllPlaceLevelUp)
        displayView = levelUpView
      }
      is ChatRoomGift -> {
        // Chat-room gifts are drawn into the activity's content, so the top activity has to be a
        // ChatRoomActivity.
        val m = AppManager.getAppManager().getTopActivity()
        if (!isChatRoomActivity(m)) {
          // The item is dropped without resuming; the timer started by fetchAndPlay still runs its
          // ten seconds.
          displaying = false
          return
        } else {
          val act = m as ChatRoomActivity
          // High-value banner only when reverseIndex is 0, displayType is positive and valueType
          // is not 3; otherwise a gift marked isToAll gets the all-mike animation instead.
          if ((mDisplayingAnimation as AllPlaceGift).reverseIndex == 0
            && (mDisplayingAnimation as AllPlaceGift).displayType > 0
            && (mDisplayingAnimation as AllPlaceGift).valueType != 3) {
            getOrCreateHighValueView(act)?.also {
              it.addAnimation(mDisplayingAnimation as AllPlaceGift)
              it.showAnimator()
            }
          } else {
            if ((mDisplayingAnimation as AllPlaceGift).isToAll) {
              getOrCreateAllMikeView(act)?.playAnimation(
                  mDisplayingAnimation as ChatRoomGift)
            }
          }
          // Every gift also plays a full-screen animation that reports to the shared callback; a
          // royal-enter item gets a newly created view each time instead of the cached SVGA view.
          if (mDisplayingAnimation is RoyalEnterAnimation) {
            createRoyalEnterView(m).playAnimation(mDisplayingAnimation as AllPlaceGift, callback)
          } else {
            getOrCreateSvgaView(act)?.playAnimation(mDisplayingAnimation as AllPlaceGift, callback)
          }
          return
        }
      }
      is AllPlaceGift -> {
        allPlaceHighValueView.addAnimation(mDisplayingAnimation as AllPlaceGift, false)
        displayView = allPlaceHighValueView
      }
      else -> {
        // Unknown types are skipped by clearing the flag; no next item is fetched here.
        displaying = false
        return
      }
    }
    displayView?.let {
      showInFloatWindow(it)
    }


  }

  /**
   * Plays nothing while the app is in the background; the queue is left untouched.
   */
  private fun fetchAndPlay(activity: Activity?) {
    if (!AppUtils.isAppForeground()) {
      return
    }

    AllPlaceAnimationManager.getNextAnimation(activity)?.also {
      mDisplayingAnimation = it
      Timber.d("mDisplayingAnimation%s", mDisplayingAnimation!!::class.java.name)

      // A receive time of 0 is never treated as stale. Example: an item received 12000 ms ago
      // exceeds 11000, so it is skipped and the method recurses for the next item.
      val receive = mDisplayingAnimation!!.getReceiveTime()
        if (receive != 0L) {
          if (System.currentTimeMillis() - receive > 11000) {
            Timber.d("超过10秒不处理")
            fetchAndPlay(activity)
            return
          }
        }
      // Set before playing so the callback and timer start from a consistent state.
      displaying = true
      playDisplayingAnimation()
      startTimer()
    } ?: hideFloatWindow()
  }

  /**
   * Banner spans the width, wraps its height, is centered horizontally and sits 13 dp below the
   * top of the content.
   */
  private fun getOrCreateHighValueView(activity: ChatRoomActivity): HighValueAnimationView? {
    return highValueView?.get()?: run {
      val view = HighValueAnimationView(activity)
      val layout = activity.contentView
      val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
      params.topMargin = 13f.dpToPx()
      layout.addView(view, params)
      highValueView = WeakReference(view)
      highValueView?.get()
    }
  }

  /**
   * Full-screen overlay centered in the content, created once per live activity.
   */
  private fun getOrCreateSvgaView(activity: ChatRoomActivity): SVGAView? {
    return svgaView?.get() ?: run {
      val view = SVGAView(activity)
      val layout = activity.contentView
      layout.addView(view, FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT,
          Gravity.CENTER))

      svgaView = WeakReference(view)
      svgaView?.get()
    }
  }

  private fun isChatRoomActivity(activity: Activity?): Boolean {
    return activity is ChatRoomActivity
  }

  /**
   * Not cached, so each royal-enter item adds another view to the content.
   */
  private fun createRoyalEnterView(activity: Activity): RoyalEnterSVGAView {
    val view = RoyalEnterSVGAView(activity)
    activity.contentView.addView(view, FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.CENTER))

    return view

  }

  private fun getOrCreateAllMikeView(activity: ChatRoomActivity): AllMikeAnimationView? {
    return allMikeView?.get() ?: run {
      // Uses a listener that does nothing, so this animation never advances the queue; the SVGA
      // view does that instead.
      val view = AllMikeAnimationView(activity, EmptyAnimatorListener())
      activity.contentView.addView(view)
      (view.layoutParams as FrameLayout.LayoutParams).topMargin = 42.dpToPx()
      allMikeView = WeakReference(view)
      allMikeView?.get()
    }
  }

  /**
   * 把 [m] 放到浮窗上面
   * @return 浮窗，可能为空
   */
  private fun attachToFloatWindow(m: View) : FloatWindowHandle? {
    val TAG = m::class.java.simpleName
    // If the same view is already current and still has a parent, the existing window is returned
    // unchanged.
    if (mDisplayingAnimationView != null) {
      if (m == mDisplayingAnimationView) {
        if (m.parent != null) {
          return FloatWindow.get(windowTag)
        }
      }
    }
    // The previous view is detached and hidden before the new one takes its place.
    mDisplayingAnimationView?.let {
      it.removeFromParent()
      it.setVisible(false)
    }
    mDisplayingAnimationView = m

    var handle = FloatWindow.get(windowTag)

    // The window is built only once, so a new view is swapped in through reflection. mB on the
    // handle's superclass is set to the new view, then mFloatView is re-initialised and given the
    // view. The code calls init before setView.
    if (handle != null) {
      // 通过反射替换浮窗里已有的 View
      val b = handle::class.java.superclass!!.getDeclaredField("mB")
      b.isAccessible = true
      (b[handle] as FloatWindow.B).setView(m)
      val floatView = handle::class.java.superclass!!.getDeclaredField("mFloatView")
      floatView.isAccessible = true
      val float = floatView[handle]
      val setView = float::class.java.getDeclaredMethod("setView", View::class.java)
      val initView = float::class.java.getDeclaredMethod("init")
      setView.isAccessible = true
      initView.isAccessible = true
      initView.invoke(float)
      setView.invoke(float, m)
    }

    // Looks up the handle again; the result is null only when the window was never built.
    if (handle == null) {
      handle = FloatWindow.get(windowTag)
    }

    return handle
  }

  private fun showInFloatWindow(view: View) {
    // Cancels the pending timeout; fetchAndPlay starts a new one after this returns.
    timerDisposable?.dispose()
    attachToFloatWindow(view)?.show()
  }

  fun hideFloatWindow() {
    // Skips the lookup until a view has been placed in the window at least once.
    if (mDisplayingAnimationView != null) {
      FloatWindow.get(windowTag)?.hide()
    }
  }
}
