/*
 * Top-level Kotlin helpers for Android screens: they look up colors, drawables and dimensions,
 * read and set margins, padding and visibility, build rounded and blurred backgrounds, load
 * images, convert dp and sp to pixels, parse and format numbers and times, handle JSON, and update
 * items in a BaseQuickAdapter. The lower sections mostly hold aliases that delegate to the
 * functions above them. Several aliases carry @JvmName because an extension and a plain function
 * with the same name and parameter types compile to the same static JVM method. Apart from the
 * position lookup in blur, the functions keep no state of their own.
 */
@file:JvmName("CoreExtensionsKt")

package com.xm98.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.App
import com.jess.arms.di.component.AppComponent
import com.google.gson.Gson
import com.xm98.core.R
import com.xm98.core.app.ImageConfig
import com.xm98.core.widget.BlurLayout

import io.alterac.blurkit.BlurKit

import java.math.BigDecimal

/**
 * Resolves the color through the view's context, so theme-dependent colors follow that context;
 * ContextCompat.getColor throws Resources.NotFoundException for an unknown id.
 */
fun View.gColor(@ColorRes colorId: Int): Int =
    ContextCompat.getColor(context, colorId)

fun View.gDrawable(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableId)


fun Context.gColor(@ColorRes colorId: Int): Int =
    ContextCompat.getColor(this, colorId)

fun Context.gDrawable(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)


/**
 * Resources.getIdentifier returns 0 when the app package has no mipmap with this name, so callers
 * should check for 0 before using the id.
 */
fun Context.getMipmapIdentifier(name: String): Int =
    resources.getIdentifier(name, "mipmap", applicationContext.packageName)

/**
 * getDimensionPixelOffset truncates the pixel value to an Int instead of rounding it.
 */
fun Context.gDimensionPixelOffset(@DimenRes resId: Int): Int =
    resources.getDimensionPixelOffset(resId)

/**
 * Find [view] from  id [id].
 */
fun <T : View> View.find(id: Int): T? = findViewById(id)

/**
 * Remove [view] from it's parents.
 */
fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

/**
 * Set [view] padding to [resize].
 */
fun View.setPadding(resize: Int) {
    // The four-argument call resolves to the View member, because members win over extensions, so
    // this does not call itself.
    setPadding(resize, resize, resize, resize)
}

/**
 * Sets [drawable] as this view's background.
 */
fun View.setBgDrawable(drawable: Drawable) {
    ViewCompat.setBackground(this, drawable)
}

/**
 * Combines getter and setter: the default -1 only reads, so -1 itself can never be set as a
 * margin. For example, marginEnd(16) stores 16 and returns 16, and marginEnd() returns the current
 * value. The layout params must be MarginLayoutParams, or the cast throws ClassCastException.
 */
fun View.marginEnd(marginEnd: Int = -1): Int {
    // The return inside the elvis operator exits the whole function with 0 when the view has no
    // layout params yet.
    return (layoutParams ?: return 0).run {
    val layoutParams = this as ViewGroup.MarginLayoutParams
    run {
        if (marginEnd != -1) {
            layoutParams.marginEnd = marginEnd
            // requestLayout makes the parent measure and lay out again, so the new margin takes
            // effect.
            requestLayout()
        }
        layoutParams.marginEnd
    }
}
}

/**
 * Same get-or-set pattern as marginEnd, applied to the start margin.
 */
fun View.marginStart(marginStart: Int = -1): Int {
    return (layoutParams ?: return 0).run {
    val layoutParams = this as ViewGroup.MarginLayoutParams
    run {
        if (marginStart != -1) {
            layoutParams.marginStart = marginStart
            requestLayout()
        }
        layoutParams.marginStart
    }
}
}

/**
 * Same get-or-set pattern as marginEnd, applied to topMargin.
 */
fun View.marginTop(topMargin: Int = -1): Int {
    return (layoutParams ?: return 0).run {
    val layoutParams = this as ViewGroup.MarginLayoutParams
    run {
        if (topMargin != -1) {
            layoutParams.topMargin = topMargin
            requestLayout()
        }
        layoutParams.topMargin
    }
}
}

/**
 * Same get-or-set pattern as marginEnd, applied to bottomMargin.
 */
fun View.marginBottom(bottomMargin: Int = -1): Int {
    return (layoutParams ?: return 0).run {
    val layoutParams = this as ViewGroup.MarginLayoutParams
    run {
        if (bottomMargin != -1) {
            layoutParams.bottomMargin = bottomMargin
            requestLayout()
        }
        layoutParams.bottomMargin
    }
}
}


fun TextView.setDrawableSide(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    // The arguments are drawable resource ids, and 0 leaves that side empty; relative placement
    // means start and end follow the layout direction.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}


/**
 * 设置[View]的四周Padding
 */
fun View.setPaddingSide(
    start: Int = this.paddingStart,
    top: Int = this.paddingTop,
    end: Int = this.paddingEnd,
    bottom: Int = this.paddingBottom
) {
    // Each side that is not passed keeps its current padding, so setPaddingSide(top = 8) changes
    // only the top.
    setPadding(start, top, end, bottom)
}

/**
 * Makes the view invisible, or visible again.
 */
fun View.inVisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Makes the view visible or gone and returns [isVisible].
 */
fun View.visible(isVisible: Boolean): Boolean {
    visibility = if (isVisible) View.VISIBLE else View.GONE
    // Returning the argument lets a caller set visibility and branch on the same value in one
    // expression.
    return isVisible
}

/**
 * Get [obj]'s parent group.
 */
fun View.parent(): ViewGroup? {
    return parent as? ViewGroup
}

fun View.getActivity() = ContextUtils.getActivity(this)
/**
 * Null when no activity is found for this view.
 */
fun View.getContentView() = getActivity()?.getContentView()

/**
 * Post task to ui thread.
 */
fun View.postRunnable(runnable: Runnable?) {
    // Even on the UI thread, a zero delay queues the runnable behind the work already waiting, so
    // it never runs synchronously inside this call.
    postDelayed(runnable, 0)
}

/**
 * Applies one radius to all four corners.
 */
fun View.setRoundBg(color: Int, radius: Float) =
    setRoundBg(
        color,
        radius,
        radius,
        radius,
        radius
    )

fun View.setRoundBg(
    color: Int,
    radiusTop: Float = 0f,
    radiusRight: Float = 0f,
    radiusBottom: Float = 0f,
    radiusLeft: Float = 0f
) {
    // RoundRectShape reads x and y radius pairs for the corners clockwise from top-left, so
    // radiusTop rounds top-left, radiusRight top-right, radiusBottom bottom-right and radiusLeft
    // bottom-left.
    val outerShape = floatArrayOf(
        radiusTop, radiusTop,
        radiusRight, radiusRight,
        radiusBottom, radiusBottom,
        radiusLeft, radiusLeft
    )
    // With no inset or inner radii, the shape is a solid filled rectangle.
    val backgroundDrawable = ShapeDrawable(RoundRectShape(outerShape, null, null))
    // The color is an ARGB value, not a resource id.
    backgroundDrawable.paint.color = color
    setBgDrawable(backgroundDrawable)
}

fun View.blur(top: Int = -1): BitmapDrawable {
    val viewPos = IntArray(2).also {
        getLocationOnScreen(it)
    }
    // Rect takes right and bottom edges, so right is left + width. Passing
    // top replaces the on-screen y position of the view.
    val realRect = Rect(
        viewPos[0],
        if (top == -1) viewPos[1] else top,
        viewPos[0] + width,
        (if (top == -1) viewPos[1] else top) + height
    )

    // BlurLayout.getDownscaledBitmapForView receives the activity content view, the on-screen
    // rect, the factor 0.12 and the transparent_white_5 color. BlurKit then blurs that bitmap with
    // radius 18, and the result is wrapped with this view's resources.
    return BitmapDrawable(
        resources,
        BlurKit.getInstance().blur(
            BlurLayout.getDownscaledBitmapForView(
                getContentView(),
                realRect,
                0.12F,
                gColor(R.color.transparent_white_5)
            ),
            18
        )
    )
}

/**
 * Find [view] from  id [id].
 */
fun <T : View> Activity.find(id: Int): T? = findViewById(id)

/**
 * Get [Activity]'s content view.
 */
fun Activity.getContentView(): FrameLayout =
    this.window.decorView.findViewById(android.R.id.content)!!

/**
 * Works on a nullable receiver and yields null when no activity is found.
 */
fun Context?.getContentView(): FrameLayout? = ContextUtils.getActivity(this)?.getContentView()

/**
 * Finds the fragment that a fragment pager adapter attached at [position].
 */
fun ViewPager.getFragment(fragmentManager: FragmentManager, position: Int): Fragment? =
    fragmentManager.findFragmentByTag("android:switcher:$id:$position")

/**
 * Loads an avatar from [url].
 */
fun ImageView.loadAvatar(url: String?) {
    // Passes a thumbWidth of 0 and keeps the default sizeLimit of 200.
    loadImage(url, 0)
}

fun ImageView.load(url: String?, imageStyle: Int = -1) {
    // Passes both thumbWidth and sizeLimit as 0 and copies imageStyle, including the default -1,
    // onto the config builder.
    loadImage(url, 0, 0) { it.imageStyle(imageStyle) }
}

fun ImageView.load(@DrawableRes resId: Int) {
    setImageResource(resId)
}

/**
 * 获取[this]尺寸dp，单位像素。
 */
fun Int.dp() = toFloat().dp()

/**
 * 获取[this]尺寸dp，单位像素。
 */
fun Float.dp(): Int = SizeUtils.dp2px(this)

/**
 * The float comes from the Int pixel count, so it is always a whole number.
 */
fun Int.dpAsFloat() = toFloat().dpAsFloat()
fun Float.dpAsFloat() = dp().toFloat()


/**
 * 获取[this]尺寸sp，单位像素。
 */
fun Int.sp(): Int = SizeUtils.sp2px(this.toFloat())


/**
 * 获取屏幕宽度
 */
fun getScreenWidth(): Int {
    return ScreenUtils.getScreenWidth()
}

/**
 * 获取屏幕高度
 */
fun getScreenHeight(): Int {
    return ScreenUtils.getScreenHeight()
}

/**
 * 异常防护的颜色处理
 */
fun parseColorSafe(color: String?): Int {
    // Null, empty or malformed input returns 0, which is a fully transparent color, instead of
    // throwing.
    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        0
    }
}

fun String.stripTrailingZeros(): String {
    // Unparseable strings also default to 0.0 and return "0", so BigDecimal below only sees input
    // that parsed as a nonzero double.
    if (this.getDoubleOrDefault() == 0.0) {
        return "0"
    }
    // toPlainString avoids exponent notation: "12.500" gives "12.5", and "100.0" gives "100"
    // instead of "1E+2".
    return BigDecimal(this).stripTrailingZeros().toPlainString()
}

/**
 * Escapes every '%' that is not part of a "%s" placeholder, then fills the placeholders with [format].
 */
fun String.safeFormat(format: String): String {
    // Escapes each '%' not followed by 's' by doubling it, so String.format fills only the "%s"
    // slots. Each escape inserts one '%' before the current '%' only, then the scan
    // resumes two characters after the current '%', which skips the added one. A '%' as the last
    // character is escaped as well.
    var index = indexOf("%")
    var text = this
    while (index > -1) {
        if (index == text.length - 1 || text[index + 1] != 's') {
            val tail = text.substring(index)
            text = text.substring(0, index) + "%$tail"
        }
        // Searches only the text after the current two characters and then shifts the hit back to
        // an index in the full text.
        var next = text.substring(index + 2).indexOf("%")
        if (next > -1) {
            next += index + 2
        }
        index = next
    }
    // Worked example: "50% of %s" escapes the '%' at index 2 into "50%% of %s", the next '%' is
    // found at 4 + 4 = 8 and left alone, and formatting with "A" gives "50% of A". Only one
    // argument is supplied, so the text may hold at most one "%s"; a second one makes
    // String.format throw.
    return String.format(text, format)
}

/**
 * 获取字符串对应的整型
 */
fun String?.getIntOrDefault(defaultValue: Int = 0): Int =
    ContextUtils.parseIntOrDefault(this, defaultValue)

/**
 * 获取字符串对应的长整型
 */
fun String?.getLongOrDefault(defaultValue: Long = 0L): Long =
    this?.toLongOrNull() ?: defaultValue

/**
 * 获取字符串对应的浮点型
 */
fun String?.getFloatOrDefault(defaultValue: Float = 0f): Float =
    this?.toFloatOrNull() ?: defaultValue

/**
 * 获取字符串对应的双精度浮点型
 */
fun String?.getDoubleOrDefault(defaultValue: Double = 0.0): Double =
    this?.toDoubleOrNull() ?: defaultValue

fun Float.format(digit: Int = 2): String {
    // Uses the default locale, so the decimal separator may be a comma; 3.14159.format() gives
    // "3.14" in an English locale.
    return "%.${digit}f".format(this)
}

fun Double.format(digit: Int = 2): String {
    return "%.${digit}f".format(this)
}

/**
 * Creates a new Gson instance on every call.
 */
fun Any.toJson(): String = Gson().toJson(this)

/**
 * T::class.java drops type arguments, so for a generic T such as a list, Gson does not learn the
 * element type.
 */
inline fun <reified T> String.fromJson(): T = Gson().fromJson(this, T::class.java)

fun getAppComponent(): AppComponent {
    // The application object must be an App, or the cast throws ClassCastException.
    return (Utils.getApp() as App).appComponent
}

/**
 * Matches with equals and returns the last matching position, or -1.
 */
fun <T> BaseQuickAdapter<T, *>.indexOf(item: T): Int = data.lastIndexOf(item)

fun <T> BaseQuickAdapter<T, *>.notifyItemChanged(item: T) {
    val index = indexOf(item)
    if (index > -1) {
        // Replaces the item at that position through the adapter's setData; an item that is not
        // found leaves the adapter unchanged.
        setData(index, item)
    }
}

fun <T> BaseQuickAdapter<T, *>.remove(item: T) {
    val index = data.lastIndexOf(item)
    if (index > -1) {
        // The Int argument resolves to the adapter's member remove(position), because members win
        // over this extension.
        remove(index)
    }
}

fun highlightText(
    rawText: String?,
    keyword: String?
): CharSequence? {
    // A null text or keyword returns rawText unchanged.
    if (rawText == null || keyword == null) return rawText
    val startIndex = rawText.indexOf(keyword)
    return if (startIndex > -1) {
        // Only the first match is colored: for "hello world" with "wor", the white span covers
        // indices 6 to 9.
        val spanText = SpannableStringBuilder(rawText).also { s ->
            s.setSpan(
                ForegroundColorSpan(Color.WHITE),
                startIndex,
                startIndex + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        spanText
    } else {
        rawText
    }
}

inline fun <R> Boolean?.runIfTrueResult(block: () -> R): R? {
    return when (this) {
        // A false or null receiver returns null without running the block.
        true -> block()
        else -> null
    }
}

/**
 * Runs the block only when the receiver is true, drops its result and returns true only then; null
 * gives false.
 */
inline fun <R> Boolean?.runIfTrue(block: () -> R): Boolean =
    this.also {
        when (this) {
            true -> block()
            else -> null
        }
    } == true

/**
 * format int to time.
 */
fun Int.duration2String(): String {
    // The receiver is milliseconds. For example, 125000 gives minute 2 and second 5, so "02:05".
    // Minutes have no upper limit, so 3600000 gives "60:00".
    var minute = (this / 60 / 1000).toString()
    var second = (this % 60000 / 1000).toString()
    if (minute.length < 2) {
        minute = "0$minute"
    }
    if (second.length < 2) {
        second = "0$second"
    }
    return "$minute:$second"
}

/**
 * Formats seconds as mm:ss.
 */
fun Long.format2Time(): String {

    // The value held in second is the number of whole minutes, and sec is the remainder; 125 gives
    // 2 and 5, so "02:05".
    val second = this / 60
    //当前秒
    val sec = this - 60 * second


    var result = if (second > 9) {
        "$second"
    } else {
        "0$second"
    }
    result += ":"
    result += if (sec > 9) {
        "$sec"
    } else {
        "0$sec"
    }

    return result

}

// ---- px / dp / sp

fun dpToPx(dp: Int): Int = dp.dp()

fun dpToPx(dp: Float): Int = dp.dp()

/**
 * Without the JvmName, this and dpToPx(Int) would both compile to a static dpToPx(int).
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dp()

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dp()

fun dpToPxAsFloat(dp: Int): Float = dp.dpAsFloat()

@JvmName("intDpToPxAsFloat")
fun Int.dpToPxAsFloat(): Float = dpAsFloat()

fun spToPx(sp: Int): Int = sp.sp()

val screenWidth: Int
    /**
     * Reads the screen width again on every access instead of caching it.
     */
    @JvmName("screenWidthValue") get() = getScreenWidth()

// ---- resources

fun Context.getContextColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

/**
 * Without the JvmName, this and the Context extension would both compile to
 * getContextColor(Context, int).
 */
@JvmName("getContextColorOf")
fun getContextColor(context: Context, @ColorRes colorId: Int): Int = context.getContextColor(colorId)

fun Context.getContextDrawable(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

@JvmName("getContextDrawableOf")
fun getContextDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? = context.getContextDrawable(drawableId)

fun View.getViewColor(@ColorRes colorId: Int): Int = context.getContextColor(colorId)

@JvmName("getViewColorOf")
fun getViewColor(view: View, @ColorRes colorId: Int): Int = view.getViewColor(colorId)

fun View.getViewDrawable(@DrawableRes drawableId: Int): Drawable? = context.getContextDrawable(drawableId)

@JvmName("getViewDrawableOf")
fun getViewDrawable(view: View, @DrawableRes drawableId: Int): Drawable? = view.getViewDrawable(drawableId)

// ---- views

fun <T : View> View.findView(id: Int): T? = findViewById(id)

fun <T : View> Activity.findView(id: Int): T? = findViewById(id)

/**
 * Without the JvmName, this would compile to the same findView(View, int) signature as the View
 * extension.
 */
@JvmName("findViewIn")
fun <T : View> findView(view: View, id: Int): T? = view.findViewById(id)

fun View.getParentGroup(): ViewGroup? = parent as? ViewGroup

@JvmName("getParentGroupOf")
fun getParentGroup(view: View): ViewGroup? = view.getParentGroup()

val View.parentGroup: ViewGroup?
    @JvmName("parentGroupOf") get() = getParentGroup()

val View.activity: Activity?
    @JvmName("activityOf") get() = ContextUtils.getActivity(this)

val Activity.contentView: FrameLayout
    /**
     * Delegates to getContentView, whose !! throws when the decor view has no android.R.id.content
     * child.
     */
    @JvmName("contentViewOf") get() = getContentView()

/**
 * VISIBLE or GONE.
 */
fun View.setVisible(visible: Boolean) {
    // False gives GONE, not INVISIBLE, and the Boolean returned by visible is dropped.
    visible(visible)
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

fun View.visibleOrGone(visible: Boolean) = setVisible(visible)

/**
 * INVISIBLE or VISIBLE.
 */
fun View.setInvisible(invisible: Boolean) = inVisible(invisible)

fun View.setPaddingAll(padding: Int) = setPadding(padding)

@JvmName("setPaddingAllOf")
fun setPaddingAll(view: View, padding: Int) = view.setPaddingAll(padding)

fun View.setRoundBackground(color: Int, radius: Float) = setRoundBg(color, radius)

/**
 * The Int is used directly as a pixel radius and is not converted from dp.
 */
fun View.setRoundBackground(color: Int, radius: Int) = setRoundBg(color, radius.toFloat())

fun View.setRoundBackground(color: Int, radiusTop: Float, radiusRight: Float, radiusBottom: Float, radiusLeft: Float) =
    setRoundBg(color, radiusTop, radiusRight, radiusBottom, radiusLeft)

/**
 * Blurred snapshot of what lies under [view]; see [blur].
 */
fun captureBlur(view: View, top: Int = -1): BitmapDrawable = view.blur(top)

// ---- images

fun ImageView.loadImage(
    url: String?,
    thumbWidth: Int = 0,
    sizeLimit: Int = 200,
    configureBuilder: ((ImageConfig.ImageConfigBuilder) -> Unit)? = null
) = loadMogr(url, thumbWidth, sizeLimit, configureBuilder)

fun ImageView.loadImage(@DrawableRes resId: Int) = loadRes(resId)

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

fun ImageView.loadImage2(url: String?) = ImageLoader.loadImage2(this, url)

/**
 * Turns on circle crop and keeps thumbWidth 0 and sizeLimit 200.
 */
fun ImageView.loadCircleImage(url: String?) = loadImage(url) { it.setCircleCrop(true) }

fun ImageView.loadUFO(url: String?) = loadImage(url)

// ---- adapters

fun <T> BaseQuickAdapter<T, *>.removeItem(item: T) = remove(item)

@JvmName("removeItemOf")
fun <T> removeItem(adapter: BaseQuickAdapter<T, *>, item: T) = adapter.remove(item)

// ---- numbers, text, time

fun String?.toIntOrDefault(defaultValue: Int = 0): Int = getIntOrDefault(defaultValue)

/**
 * Parses like getIntOrDefault, so null or unparseable text gives defaultValue.
 */
fun String?.countOrDefault(defaultValue: Int = 0): Int = getIntOrDefault(defaultValue)

fun toSafeInt(value: String?): Int = value.getIntOrDefault()

/**
 * Uses the default locale, as Double.format does.
 */
fun Double.formatDouble(digit: Int = 2): String = format(digit)

/**
 * Milliseconds as mm:ss.
 */
fun formatDuration(millis: Int): String = millis.duration2String()

/**
 * Without the JvmName, this and formatDuration(Int) would both compile to formatDuration(int).
 */
@JvmName("intFormatDuration")
fun Int.formatDuration(): String = duration2String()

/**
 * Seconds as mm:ss.
 */
fun formatTime(seconds: Long): String = seconds.format2Time()

/**
 * Without the JvmName, this and formatTime(Long) would both compile to formatTime(long).
 */
@JvmName("longFormatTime")
fun Long.formatTime(): String = format2Time()

// ---- json, events, toasts

/**
 * Null, or a value that cannot be serialized, gives "".
 */
fun Any?.toJson2(): String = try {
    // A null receiver gives "" through the elvis operator, and any exception Gson throws while
    // serializing also gives "".
    this?.let { Gson().toJson(it) } ?: ""
} catch (e: Exception) {
    ""
}

@JvmName("toJson2Of")
fun toJson2(value: Any?): String = value.toJson2()

fun String.postEvent() = MessageUtils.postEvent(this)

fun String.postEventWithObject(obj: Any) = MessageUtils.postEventWithObject(this, obj)

fun showToast(message: String?) = ToastHelper.showToast(message)

fun String.toast() = ToastHelper.showToast(this)
