/*
 * Maps an integer room type to the colors, drawables and dimensions that style the chat room UI.
 * Almost every getter is a pure `when` over `roomType` with an `else` fallback, and several ignore
 * the type entirely. Methods ending in `Res` return resource IDs the caller must resolve, while
 * the others return ready ARGB color ints from `Color.parseColor`. Only `loadRoomBackground`,
 * `isTipShown` and `getBottomMarginRes` read live state: the current room, shared preferences and
 * screen size. `applyTextStyle` reuses `getAccentColor`, so accent changes flow into styled
 * labels.
 */
package com.xm98.chatroom.settings

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.http.imageloader.glide.GlideArms
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.common.app.App
import com.xm98.common.contract.ShowTipsConstants
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.ContextUtils
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getScreenHeight
import com.xm98.core.util.getScreenWidth
import com.xm98.core.widget.radius.RadiusTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object ChatRoomTheme {

    /**
     * Only types 1 and 2 get their own color; -1, 3 and every unlisted type fall through to the
     * same 40% white resource.
     */
    fun getSendTextColorRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.color.transparent_white_40
            1 -> R.color.purple_100b23
            2 -> R.color.chat_room_social_send_text_color
            3 -> R.color.transparent_white_40
            else -> R.color.transparent_white_40
        }
    }

    // Loads the current room's background (or the default one) at a quarter of the screen size.
    fun loadRoomBackground(roomType: Int, call: (Drawable) -> Unit) {
        // The room may be null, so `background` is null whenever there is no current room or it
        // has no decoration background.
        val room = ChatRoomHelper.getCurrentRoom()
        val background = room?.decorationBackground
        val app = App.requireInstance()
        // RxJava 2 rejects null items in `just`, hence the empty-string fallback; the `map` below
        // ignores the emitted item and reads the captured `background` instead.
        Observable.just(background ?: "")
            .subscribeOn(Schedulers.computation())
            .map {
                // `.get()` blocks until Glide finishes, which is why the chain runs on the
                // computation scheduler and only switches to the main thread for the callback. The
                // application context is used, so the load is not bound to any view. Example: on a
                // 1080×1920 screen the image is decoded at 270×480.
                GlideArms.with(app)
                        .asDrawable()
                        .load(when {
                            // A null or empty background falls back to the order background
                            // resource, so every room type currently gets the same default image.
                            background.isNullOrEmpty() -> getOrderBackgroundRes(roomType) as Any
                            else -> background as Any
                        })
                        .override(getScreenWidth() / 4, getScreenHeight() / 4)
                        .into(getScreenWidth() / 4, getScreenHeight() / 4).get()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { drawable ->
                call(drawable)
            }, Consumer { }, Action {  })
    }

    /**
     * `roomType` is unused; every type gets the same expression icon.
     */
    fun getExpressionIconRes(roomType: Int): Int {
        return R.mipmap.chat_room_ic_emotion_expression
    }

    /**
     * `roomType` is unused; every type gets the same gift icon.
     */
    fun getGiftIconRes(roomType: Int): Int {
        return R.mipmap.chat_room_ic_emotion_gift
    }

    /**
     * Returns a color int, not a resource ID; only type 2 differs from plain white.
     */
    fun getPrimaryTextColor(roomType: Int): Int {
        return when (roomType) {
            -1 -> Color.parseColor("#ffffff")
            1 -> Color.parseColor("#ffffff")
            2 -> Color.parseColor("#ccffffff")
            3 -> Color.parseColor("#ffffff")
            else -> Color.parseColor("#ffffff")
        }
    }

    /**
     * Like `getPrimaryTextColor`, only type 2 gets a different color.
     */
    fun getSecondaryTextColor(roomType: Int): Int {
        return when (roomType) {
            -1 -> Color.parseColor("#ffffff")
            1 -> Color.parseColor("#ffffff")
            2 -> Color.parseColor("#4Dffffff")
            3 -> Color.parseColor("#ffffff")
            else -> Color.parseColor("#ffffff")
        }
    }

    /**
     * Types -1 and 3 share the emotion drawable; 1, 2 and any unlisted type get the social one.
     */
    fun getJoinBackgroundRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.drawable.chat_room_bg_emotion_join
            1 -> R.drawable.chat_room_bg_social_join
            2 -> R.drawable.chat_room_bg_social_join
            3 -> R.drawable.chat_room_bg_emotion_join
            else -> R.drawable.chat_room_bg_social_join
        }
    }

    /**
     * Constant for every room type; `loadRoomBackground` relies on it as the default background.
     */
    fun getOrderBackgroundRes(roomType: Int): Int {
        return R.mipmap.chat_room_bg_main_order
    }

    fun getOrderMessageIconRes(roomType: Int): Int {
        return R.mipmap.chat_room_ic_order_message
    }

    fun getDividerColorRes(roomType: Int): Int {
        return R.color.transparent_white_5
    }

    fun getSpeakBackgroundRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.drawable.chat_room_bg_emotion_speak
            1 -> R.drawable.chat_room_bg_order_speak
            2 -> R.drawable.chat_room_bg_social_speak
            3 -> R.drawable.chat_room_bg_emotion_speak
            else -> R.drawable.chat_room_bg_order_speak
        }
    }

    fun getSpeakSelectorRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.drawable.chat_room_selector_emotion_speak
            1 -> R.drawable.chat_room_selector_order_speak
            2 -> R.drawable.chat_room_selector_social_speak
            3 -> R.drawable.chat_room_selector_emotion_speak
            else -> R.drawable.chat_room_selector_order_speak
        }
    }

    fun getNoticeIconRes(roomType: Int): Int {
        return R.mipmap.chat_room_ic_order_notice
    }

    /**
     * The pair's first value is the start color and the second the end color. Every listed type
     * pairs its start color with 0, which is a fully transparent color int, so only unlisted types
     * get a non-transparent end color.
     */
    fun getGradientColors(roomType: Int): Pair<Int, Int> {
        return when (roomType) {
            -1 -> Color.parseColor("#1affffff") to 0
            1 -> Color.parseColor("#80453666") to 0
            2 -> Color.parseColor("#1affffff") to 0
            3 -> Color.parseColor("#1affffff") to 0
            else -> Color.parseColor("#80453666") to Color.parseColor("#1dffffff")
        }
    }

    fun getRankingIconRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.mipmap.chat_room_ic_emotion_rankings
            1 -> R.mipmap.chat_room_ic_order_rangkings
            2 -> R.mipmap.chat_room_ic_social_rankings
            3 -> R.mipmap.chat_room_ic_emotion_rankings
            else -> R.mipmap.chat_room_ic_order_rangkings
        }
    }

    fun getTabIndicatorColor(roomType: Int): Int {
        return when (roomType) {
            -1 -> Color.parseColor("#1affffff")
            1 -> Color.parseColor("#382A4E")
            2 -> Color.parseColor("#1affffff")
            3 -> Color.parseColor("#1affffff")
            else -> Color.parseColor("#382A4E")
        }
    }

    fun getOnlineTabBackgroundRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.drawable.chat_room_bg_emotion_online_tab
            1 -> R.drawable.chat_room_bg_order_online_tab
            2 -> R.drawable.chat_room_bg_social_online_tab
            3 -> R.drawable.chat_room_bg_emotion_online_tab
            else -> R.drawable.chat_room_bg_order_online_tab
        }
    }

    fun getTakeOrderIconRes(roomType: Int): Int {
        return R.mipmap.chat_room_bg_take_order
    }

    fun getUserEnterColor(roomType: Int): Int {
        return when (roomType) {
            -1 -> Color.parseColor("#33ffffff")
            1 -> Color.parseColor("#33684F99")
            2 -> Color.parseColor("#1fffffff")
            3 -> Color.parseColor("#33ffffff")
            else -> Color.parseColor("#33684F99")
        }
    }

    fun getUserEnterBackgroundRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.drawable.chat_room_bg_emotion_user_enter
            1 -> R.drawable.chat_room_bg_order_user_enter
            2 -> R.drawable.chat_room_bg_social_user_enter
            3 -> R.drawable.chat_room_bg_emotion_user_enter
            else -> R.drawable.chat_room_bg_order_user_enter
        }
    }

    /**
     * -5 is handled here and in `getAccentColor`, `getPanelColor` and `getTagColor`; the other
     * getters send -5 and 5 to their `else` branch.
     */
    fun getGiftBackgroundRes(roomType: Int): Int {
        return when (roomType) {
            -5 -> R.color.chat_room_social_gift_background
            -1 -> R.color.chat_room_social_gift_background
            1 -> R.color.chat_room_emotion_gift_background
            2 -> R.color.chat_room_social_gift_background
            3 -> R.color.chat_room_social_gift_background
            else -> R.color.chat_room_emotion_gift_background
        }
    }

    /**
     * Also used by `applyTextStyle` as a label background. Type 5 gets its own color here, while
     * -5 shares the color of -1.
     */
    fun getAccentColor(roomType: Int): Int {
        return when (roomType) {
            -5 -> Color.parseColor("#4FC3C4")
            -1 -> Color.parseColor("#4FC3C4")
            1 -> Color.parseColor("#FFAE38")
            2 -> Color.parseColor("#FF5D8F")
            3 -> Color.parseColor("#A879F5")
            5 -> Color.parseColor("#5D82F7")
            else -> Color.parseColor("#FF5D8F")
        }
    }

    /**
     * Every listed type, including -5 and 5, gets its own color; unlisted types share type 1's
     * color.
     */
    fun getPanelColor(roomType: Int): Int {
        return when (roomType) {
            -5 -> Color.parseColor("#ffe8ea")
            -1 -> Color.parseColor("#e6eafc")
            1 -> Color.parseColor("#ffe5b4")
            2 -> Color.parseColor("#ffe4e4")
            3 -> Color.parseColor("#f1e1fa")
            5 -> Color.parseColor("#ededfa")
            else -> Color.parseColor("#ffe5b4")
        }
    }

    fun getTagColor(roomType: Int): Int {
        return when (roomType) {
            -5 -> Color.parseColor("#ff97a0")
            -1 -> Color.parseColor("#4d61b8")
            1 -> Color.parseColor("#ff9600")
            2 -> Color.parseColor("#da6c6c")
            3 -> Color.parseColor("#ad65d7")
            5 -> Color.parseColor("#827ed8")
            else -> Color.parseColor("#ff9600")
        }
    }

    /**
     * Unlike most getters, the `else` value matches none of the listed types, so an unlisted type
     * such as 5 gets a color of its own.
     */
    fun getInputLayoutColorRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.color.chat_room_social_input_layout_color
            1 -> R.color.purple_3f315e
            2 -> R.color.chat_room_social_input_layout_color
            3 -> R.color.chat_room_social_input_layout_color
            else -> R.color.purple_4a3156
        }
    }

    /**
     * Types -1, 2 and 3 share the pink background, and unlisted types get the emotion one.
     */
    fun getEditBackgroundRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.drawable.chat_room_edt_pink_bg
            1 -> R.drawable.chat_room_edt_order_bg
            2 -> R.drawable.chat_room_edt_pink_bg
            3 -> R.drawable.chat_room_edt_pink_bg
            else -> R.drawable.chat_room_edt_emotion_bg
        }
    }

    fun getInputHintColorRes(roomType: Int): Int {
        return when (roomType) {
            -1 -> R.color.transparent_white_40
            1 -> R.color.purple_8167ba
            2 -> R.color.chat_room_social_input_hint_color
            3 -> R.color.transparent_white_40
            else -> R.color.transparent_white_40
        }
    }

    /**
     * The preference key joins the current user ID with a fixed suffix, so the flag is stored per
     * user. A key that was never written reads as true, and each access hits the preferences
     * again.
     */
    val isTipShown: Boolean
        get() = SPUtils.getInstance().getBoolean(CommonHelper.getCurrentUserId() + ShowTipsConstants.HOST_MIKE_TIPS, true)

    fun getPanelBackgroundColor(roomType: Int): Int {
        return when (roomType) {
            -1 -> Color.parseColor("#4a3156")
            1 -> Color.parseColor("#2f2448")
            2 -> Color.parseColor("#b3000000")
            3 -> Color.parseColor("#4a3156")
            else -> Color.parseColor("#2f2448")
        }
    }

    /**
     * Depends only on the screen, not on the room type: large screens get the second bottom-margin
     * dimension.
     */
    fun getBottomMarginRes(): Int {
        return when {
            ContextUtils.isLargeScreen(App.requireInstance().applicationContext) -> R.dimen.chat_room_active_margin_bottom2
            else -> R.dimen.chat_room_active_margin_bottom
        }
    }

    /**
     * Only other users' messages in type 1 rooms get the dedicated background. Example: type 1
     * with `isSelf` true, or any other type, yields `transparent_black_50`.
     */
    fun getMessageBackgroundRes(roomType: Int, isSelf: Boolean): Int {
        if (roomType == 1 && !isSelf) {
            return R.color.chat_room_msg_bg
        }
        return R.color.transparent_black_50
    }

    /**
     * The default `roomType` comes before `view`, so callers must name the argument to use it, as
     * in `applyTextStyle(view = tv)`, which styles the label with type 2's accent. A null view is
     * a no-op.
     */
    fun applyTextStyle(roomType: Int = 2, view: RadiusTextView?) {
        view?.let {
            it.setTextColor(Color.WHITE)
            it.delegate.let { delegate ->
                delegate.cornerRadius = 4f.dpToPx()
                delegate.strokeWidth = 0
                delegate.backgroundColor = ChatRoomTheme.getAccentColor(roomType)
            }
        }
    }

}
