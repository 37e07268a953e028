/*
 * Lays out a row of chord keys from a chord-name-to-color map, loads one sound per chord through
 * SoundPlayer, and plays it when a key is tapped or a recorded beat is replayed. initView must run
 * first: it sets colorMap and the sizing mode, and fills viewMap with the keys. loadChordInfo then
 * builds or reuses the cached records for a directory and tone and relabels the keys. A tap goes
 * from a key's listener to onKeyClick, which plays the matching sound, notifies the listener and
 * overlays a Lottie press animation that removes itself when it ends.
 */
package com.xm98.common.ui.view.pas

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.xm98.common.R
import com.xm98.common.bean.StrummingRecordInfo
import com.xm98.common.util.ChordManager
import com.xm98.common.util.SoundPlayer
import com.xm98.core.util.dpToPx
import com.xm98.core.util.dpToPxAsFloat
import kotlinx.android.synthetic.main.view_strumming.view.*

/**
 * 拨弦View
 */
class StrummingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 在第几调
     */
     var mCurrentToneValue: Int = 0

    private var mListener: OnStrummingStateChangedListener? = null
    private lateinit var colorMap: LinkedHashMap<String, String>
    private var mTouchAnimationView: LottieAnimationView? = null

    // Records for the current directory and tone; null until loadChordInfo first runs, and read by
    // initView and onKeyClick.
    private var mCurrentVoiceInfos: ArrayList<StrummingRecordInfo>? = null

    /**
     * KeyView 间距,可动态修改
     */
    private var hMargin = dpToPx(19)
    // Also sets the height of the press animation in onKeyClick.
    private var vMargin = dpToPx(40)

    /**
     * KeyView 长度,可动态修改
     */
    private var keyHeight = dpToPx(120)

    // Inflation must happen before ll_container is used in initView.
    init {
        inflate(context, R.layout.view_strumming, this)
    }

    private var needSoundPool = true

    /**
     * 是否允许拨弦事件，默认允许
     */
    private var strummingEnable = true

    // Cache keyed by "path_tone", so each directory and tone pair loads its sounds only once;
    // entries are never removed here.
    private val map = hashMapOf<String,ArrayList<StrummingRecordInfo>>()
    // Returning false when strumming is disabled keeps every child, keys included, from receiving
    // touches.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (strummingEnable) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }
    private val viewMap = LinkedHashMap<String, StrummingKeyView>()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, getViewByChordName returns null and touchFromUser presses nothing until
        // initView runs again.
        viewMap.clear()
    }

    fun setOnStrummingStateChangedListener(listener: OnStrummingStateChangedListener) {
        this.mListener = listener
    }

    // Needs initView first, because a cache miss reads the lateinit colorMap. For example, path
    // "dir" with tone 2 gives the cache key "dir_2".
    fun loadChordInfo(path: String) {
        val key = path+"_"+mCurrentToneValue
        if (map.containsKey(key)){
            mCurrentVoiceInfos = map[key]
        }else {
            mListener?.onLoading()
            mCurrentVoiceInfos = ArrayList()
            // SoundPlayer is told how many sounds are about to be loaded, one per chord.
            SoundPlayer.addExpected(colorMap.size)
            for (name in colorMap.keys) {
                val path = path + "/" + ChordManager.transposeChordName(name, mCurrentToneValue) + ".mp3"
                mCurrentVoiceInfos!!
                    .add(StrummingRecordInfo().apply {
                        this.path = path
                        // A null result from SoundPlayer.load is stored as -1.
                        voiceId = SoundPlayer.load(this.path) ?: -1
                        this.name = name
                    })
            }
            map[key] = mCurrentVoiceInfos!!
        }

        // Each key is looked up by its original chord name but labelled with the loaded file's
        // name without extension, so the label can show the transposed chord.
        for (info in mCurrentVoiceInfos!!) {
            viewMap[info.name]?.apply {
                setChordName(FileUtils.getFileNameNoExtension(info.path))
            }
        }
    }

    fun showIndicator(name: String) {
        getViewByChordName(name)?.select()
    }

    // The transposition comes from mCurrentToneValue, so set that before calling.
    fun loadChordInfo(type: String, toneStyle: String, playStyle: String, toneValue: Int = 0) {
        loadChordInfo(ChordManager.getChordDirPath(type, toneStyle, playStyle))
    }

    fun getViewByChordName(name: String): StrummingKeyView? {
        return viewMap[name]
    }

    /**
     * 触发声音
     */
    fun touchBeat(beatInfo: StrummingRecordInfo) {
        if (needSoundPool){
            SoundPlayer.play(beatInfo.voiceId)
        }
    }

    // In strumming mode with 5 or fewer chords the row is 20.4 units wide. For example, if 966 px
    // remain after the margins, unit ≈ 47.4, key ≈ 132.6 and gap ≈ 47.4. With 6 chords, unit = 966
    // / 28.08 ≈ 34.4 and key ≈ 127.3, so the row is ≈ 936 px.
    fun initView(colorMap: LinkedHashMap<String, String>, strummingEnable: Boolean = false, needSoundPool: Boolean = false) {
        this.colorMap = colorMap
        this.needSoundPool = needSoundPool
        this.strummingEnable = strummingEnable
        isEnabled = strummingEnable
        hMargin = if (strummingEnable) dpToPx(19) else dpToPx(15)
        vMargin = if (strummingEnable) dpToPx(40) else dpToPx(20)
        keyHeight = if (strummingEnable) dpToPx(120) else dpToPx(48)
        // onLoaded is reported only when this view plays sounds itself.
        if (needSoundPool) {
            SoundPlayer.setOnSuccessListener(object : SoundPlayer.SuccessListener {
                override fun onSuccess() {
                    mListener?.onLoaded()
                }
            })
        }
        val layoutParams = ll_container.layoutParams as LayoutParams
        layoutParams.setMargins(hMargin, vMargin, hMargin, vMargin)
        val totalKeyWidth = ScreenUtils.getScreenWidth().minus(hMargin * 2)

        var unitKeyWidth: Float
        var keyWidth: Float
        var keyMargin: Float

        if (!strummingEnable) {  //指法
            keyWidth = 28.dpToPxAsFloat()
            keyMargin = 5.dpToPxAsFloat()
        } else {
            if (colorMap.size <= 5) {
                unitKeyWidth = totalKeyWidth.times(1.0f).div(20.4f)
                keyWidth = unitKeyWidth.times(14 * 0.2f)
                keyMargin = unitKeyWidth
            } else {
                unitKeyWidth = totalKeyWidth.times(1.0f).div(colorMap.size * 4.68f)
                keyWidth = unitKeyWidth.times(37 * 0.1f)
                keyMargin = unitKeyWidth
            }
        }
        // Old keys are dropped before the rebuild, so calling initView again does not duplicate
        // them.
        viewMap.clear()
        ll_container.removeAllViews()
        // If sounds were loaded before this call, each key shows the loaded file name instead of
        // the raw chord name.
        colorMap.entries.forEachIndexed { index, map ->
            var chordName = map.key
            // 显示当前音频对应的和弦名
            mCurrentVoiceInfos?.forEach {
                if (it.name == map.key){
                    chordName = FileUtils.getFileNameNoExtension(it.path)
                }
            }
            StrummingKeyView(context).apply {
                setStrummingEnabled(strummingEnable)
                bind(map.key,chordName, map.value)
                setOnKeyClickListener(object : StrummingKeyView.OnChordClickListener {
                    override fun onChordClick(view: View, chord: String) {
                        onKeyClick(view, chord)
                    }
                })
                val params = LinearLayout.LayoutParams(keyWidth.toInt(), keyHeight)
                // Gaps go only between keys, so the last key has no right margin.
                if (index != colorMap.size - 1) params.rightMargin = keyMargin.toInt()
                this@StrummingView.ll_container.addView(this, params)
                if (strummingEnable && index == 0) this.select()
                // viewMap follows colorMap's insertion order, which reset relies on to pick the
                // first key.
                viewMap[map.key] = this
            }
        }
    }

    /**
     * 选中第一个按键,其余取消选中
     */
    fun reset() {
        // Only the first entry in viewMap order is selected.
        var begin = true
        viewMap.forEach {
            if (begin) {
                it.value.select()
                begin = false
            } else {
                it.value.deselect()
            }
        }
    }

    /**
     * 模拟用户拨片动作
     */
    fun touchFromUser(info: StrummingRecordInfo) {
        viewMap[info.name]?.press()
        // Listeners hear replayed beats only in the non-strumming mode.
        if (!strummingEnable) mListener?.onBeatTouched(info)
        if (needSoundPool){
            SoundPlayer.play(info.voiceId)
        }
    }

    private fun onKeyClick(view: View, chordName: String) {
        // 寻找到正确的音频然后触发事件,没找到则......肯定不需要事件
        var voiceInfo: StrummingRecordInfo? = null
        // If several records share the name, the last one wins. With no match there is no sound
        // and no callback, but the animation below still plays.
        mCurrentVoiceInfos?.forEach {
            if (it.name == chordName){
                voiceInfo = it
            }
        }
        voiceInfo?.let {
            if (needSoundPool){
                SoundPlayer.play(it.voiceId)
            }
            mListener?.onBeatTouched(it)
        }
        mTouchAnimationView = LottieAnimationView(context).apply {
            imageAssetsFolder = "press/${if (strummingEnable) "images" else "small_images"}"
            setAnimation("press/data.json")
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Every layer is tinted with the chord's color, falling back to the fixed hex when the
            // chord has no entry.
            addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) { _ ->
                PorterDuffColorFilter(Color.parseColor(colorMap.get(chordName) ?: "#ee766e"),PorterDuff.Mode.SRC_ATOP)
            }
        }
        mTouchAnimationView?.addAnimatorListener(object: Animator.AnimatorListener{
            private val container: FrameLayout = this@StrummingView
            // The view is captured at creation, so each listener removes its own overlay even
            // after a later tap replaces mTouchAnimationView.
            private val animationView = mTouchAnimationView

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationView?.visibility = View.GONE
                container.removeView(animationView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        val loc = intArrayOf(0, 0)
        view.getLocationInWindow(loc)
        // The overlay is twice the key's width and spans the key plus both vertical margins. For
        // example, a 100 px key at x = 300 gets width 200 and leftMargin 250, which centers it on
        // the key.
        val params = LayoutParams(view.width * 2,view.height + vMargin * 2)
        params.leftMargin = loc[0] - view.width / 2   //让直径居中
        // Index 0 draws the overlay beneath the key row.
        addView(mTouchAnimationView,0,params)
        mTouchAnimationView?.playAnimation()
    }

    // onLoading fires on a cache miss, onLoaded fires on SoundPlayer's success callback, and
    // onBeatTouched fires on taps with a matching record or on replays in non-strumming mode.
    interface OnStrummingStateChangedListener {
        fun onLoading()

        fun onLoaded()

        fun onBeatTouched(record: StrummingRecordInfo)
    }
}
