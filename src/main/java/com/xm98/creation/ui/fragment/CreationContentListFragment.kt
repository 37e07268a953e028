/*
 * Shows a horizontally scrolling gallery of voice contents for one category and reports the
 * centred item to listeners through "creation_content_select" events. It also manages a
 * music-selection label and a recording animation. ARouter injects the arguments built by
 * newInstance into typeId, hasBgm and musicInfo inside beginBeforeRequest, and begin then wires
 * the gallery and the label. scrollEnable switches between browsing and recording: with items it
 * locks scrolling and changes the scale factor, and with no items it runs the animation instead.
 * onVisible and onInvisible restart or stop that animation while recording is on.
 */
package com.xm98.creation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.MusicInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.util.ChordManager
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.setVisible
import com.xm98.core.widget.GalleryLayoutManager
import com.xm98.creation.R
import com.xm98.creation.contract.VoiceContentContract
import com.xm98.creation.di.component.CreationContentListComponentImpl
import com.xm98.creation.di.factory.ContentListModule
import com.xm98.creation.presenter.CreationContentListPresenter
import com.xm98.creation.ui.adapter.CreationContentListAdapter
import com.xm98.creation.ui.view.ScaleTransformer
import kotlinx.android.synthetic.main.fragment_creation_content_list.*

class CreationContentListFragment:
        BaseKtListFragment<VoiceContent,CreationContentListPresenter>(),VoiceContentContract.VoiceContentView<VoiceContent> {

    companion object {

        fun newInstance(type: Int,param: Boolean,info: MusicInfo?): CreationContentListFragment {
            val fragment = CreationContentListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("param", param)
            if (info!=null) bundle.putParcelable("action",info)
            fragment.arguments = bundle
            return fragment
        }
    }


    // Set by gallery selection, or to a fresh empty VoiceContent when the loaded list is empty.
    var mCurrentItem:VoiceContent? = null
    // Holds the last value passed to addVoiceContentFromOutside, even when it could not be
    // inserted into the list, and is what getVoiceContent returns.
    private var voiceContentFromOutside: VoiceContent? = null
    private var mCurrentPosition:Int = 0

    @JvmField
    @Autowired(name = "type")
    var typeId:Int = 0

    @JvmField
    @Autowired(name = "param")
    var hasBgm: Boolean = false



    // True after scrollEnable(false); onVisible and onInvisible use it to decide whether to
    // restart or stop the animation.
    private var inRecording: Boolean = false
    @Autowired(name = "action")
    @JvmField
    var musicInfo:MusicInfo? = null

    // The isAdded check means the synthetic view is only touched while the fragment is attached.
    private fun startRecordingAnim() {
        if (isAdded) {
            cav_content_list.start()
        }
    }

    private fun stopRecordingAnim() {
        if (isAdded) {
            cav_content_list.stop()
        }
    }


    override fun onInvisible() {
        super.onInvisible()
        if (inRecording) {
            stopRecordingAnim()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_creation_content_list
    }


    override fun getVoiceContent(): VoiceContent? {
        return voiceContentFromOutside
    }

    // Refresh and load-more are both switched off, so the base list does no pull-to-refresh or
    // paging.
    override fun begin() {
        setRefreshEnabled(false)
        setLoadMoreEnabled(false)
        (mRecyclerView.layoutManager as? GalleryLayoutManager)?.attach(mRecyclerView,0)

        tv_content_list_select_music.setOnClickListener(SelectMusicClickListener)
        // musicInfo is already filled here because injection ran earlier in beginBeforeRequest.
        if (musicInfo != null){
            loadMusicInfo(musicInfo!!.name)
        }

    }
    override  fun generateLayoutManager():RecyclerView.LayoutManager {
        val layoutManager = GalleryLayoutManager(0)
        // 设置缩放系数
        layoutManager.setItemTransformer(ScaleTransformer(0.1f))
        layoutManager.setOnItemSelectedListener(object : GalleryLayoutManager.OnItemSelectedListener {
            // Positions without an adapter item are ignored; otherwise the position and item are
            // stored and the item is posted as the event payload.
            override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
                // 当前选中的item
                if (mAdapter.getItem(position) == null) return

                mCurrentPosition = position
                mCurrentItem = mAdapter.getItem(position) as VoiceContent
                MessageUtils.postEventWithObject("creation_content_select",mCurrentItem!!)

            }
        })
        return layoutManager
    }


    override fun beginBeforeRequest(): Boolean {
        // Injection runs before the base class continues, so typeId, hasBgm and musicInfo hold the
        // argument values from then on.
        ARouter.getInstance().inject(this)
        return super.beginBeforeRequest()
    }




    override fun onVisible() {
        super.onVisible()
        if (inRecording) {
            startRecordingAnim()
        }
    }

    // Null or empty data hides the gallery, shows the animation view and posts an empty
    // VoiceContent so listeners still receive a selection. The label shows only when hasBgm is
    // true and typeId is nonzero; for example, hasBgm true with typeId 0 hides it.
    override fun showEmptyView(data: MutableList<VoiceContent>?): Boolean {
        if (CollectionUtils.isEmpty(data)){
            setVisible(base_recycler_view,false)
            setVisible(cav_content_list,true)
            mCurrentItem = VoiceContent()
            MessageUtils.postEventWithObject("creation_content_select",mCurrentItem!!)

        }
        setVisible(tv_content_list_select_music,if (hasBgm && typeId!=0) true  else false)
        return false
    }

    override fun getVoiceIndex(): Int {
        return typeId
    }

    // Posts the same event name as item selection, but with no payload.
    private object SelectMusicClickListener :View.OnClickListener{
        override fun onClick(v: View?) {
            MessageUtils.postEvent("creation_content_select")
        }
    }



    // With data, false switches to a 0.5 scale and locks scrolling, while true restores the 0.1
    // set in generateLayoutManager; notifyDataSetChanged rebinds the items afterwards. Without
    // data, only the animation is toggled. The label also needs scrollEnable true, so it is hidden
    // during recording.
    fun scrollEnable(scrollEnable: Boolean) {
        inRecording = !scrollEnable
        if (isAdded) {
            if(!CollectionUtils.isEmpty(mAdapter.data)) {
                val layoutManager = mRecyclerView.layoutManager as GalleryLayoutManager
                if (scrollEnable) {
                    layoutManager.setItemTransformer(ScaleTransformer(0.1f))
                    layoutManager.setScrollEnabled(true)
                } else {
                    layoutManager.setItemTransformer(ScaleTransformer(0.5f))
                    layoutManager.setScrollEnabled(false)
                }
            }else{
                if (scrollEnable) {
                    stopRecordingAnim()
                } else {
                    startRecordingAnim()
                }
            }
            setVisible(tv_content_list_select_music,if (hasBgm && typeId != 0 && scrollEnable) true else false)
            mAdapter.notifyDataSetChanged()
        }
    }

    // An empty or null name shows the default text with the unselected icon; otherwise the name is
    // shown with the selected icon.
    fun loadMusicInfo(musicName: String?){
        if (!isAdded){
            return
        }
        if (StringUtils.isEmpty(musicName)) {
            tv_content_list_select_music.text = "选择音乐"
            tv_content_list_select_music.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.creation_ic_music_unselect,0,0,0)
        } else {
            tv_content_list_select_music.text = musicName
            tv_content_list_select_music.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.creation_ic_music_select,0,0,0)

        }

    }

    override fun generateAdapter(): BaseQuickAdapter<VoiceContent, ViewHolder> {
        return CreationContentListAdapter()
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("没有相关数据哦~").setImageTopMargin(100f).setImageResource(R.mipmap.common_ic_empty_data)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        CreationContentListComponentImpl.builder().setAppComponent(appComponent).setModule(ContentListModule(this)).build().inject(this)
    }

    // The item is inserted at index 0 and scrolled to only when the fragment is attached and the
    // list already has data; its background comes from ChordManager.getBackgroundRes(4, false).
    fun addVoiceContentFromOutside(voiceContent: VoiceContent) {
        if (isAdded) {
            if (!CollectionUtils.isEmpty(mAdapter.data)) {
                voiceContent.bg = ChordManager.getBackgroundRes(4, false)
                mAdapter.addData(0, voiceContent)
                mRecyclerView.scrollToPosition(0)
            }
        }
        voiceContentFromOutside = voiceContent
    }
}
