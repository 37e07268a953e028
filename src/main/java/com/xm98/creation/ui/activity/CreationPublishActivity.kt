/*
 * initData parses the edit info, wires the views and asks the presenter for activities and
 * circles; the publish button stays off until setPublishEnabled(true) arrives. Publishing takes
 * two steps: the button uploads the audio through mUploadPresenter, and onUploadSuccess then makes
 * the presenter's publish call with the uploaded URL. When StrummingConfig.finished is set, it
 * first chains an image upload, with mVoice holding the audio URL in between. mCircle is shared by
 * the circle row, showCircles and the circle picker result, and the adapter is redrawn whenever it
 * changes; showUploadSuccess opens the completion page and closes this one.
 */
package com.xm98.creation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CircleInfo
import com.xm98.common.bean.CreationUploadSuccessInfo
import com.xm98.common.contract.UploadContract
import com.xm98.common.di.provider.UploadModule
import com.xm98.common.model.codes.MediaTypes
import com.xm98.common.presenter.UploadPresenter
import com.xm98.common.router.Navigator
import com.xm98.common.util.StrummingConfig
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.GsonUtil
import com.xm98.creation.R
import com.xm98.creation.bean.PublishAction
import com.xm98.creation.bean.PublishEditInfo
import com.xm98.creation.contract.CreationPublishContract
import com.xm98.creation.di.component.CreationPublishComponentImpl
import com.xm98.creation.di.factory.PublishModule
import com.xm98.creation.manager.MultipleVoicePlayerManager
import com.xm98.creation.manager.VoiceEditManager
import com.xm98.creation.presenter.CreationPublishPresenter
import kotlinx.android.synthetic.main.activity_creation_publish.*
import javax.inject.Inject

/**
 * Publishes a recorded work: uploads the audio, then sends it with its words, circle, privacy and
 * the activities it joins; on success the completion page opens.
 */
@Route(path = "/creation/publish")
class CreationPublishActivity : BaseKtActivity<CreationPublishPresenter>(), CreationPublishContract.PublishView,
    UploadContract.View {

    /**
     * Injected by the component built in setupActivityComponent; its results come back through
     * onUploadSuccess and onUploadFailed.
     */
    @Inject
    @JvmField
    var mUploadPresenter: UploadPresenter? = null

    private var mInfo: PublishEditInfo? = null
    /**
     * Passed through untouched as the last argument of publish; null when the extra is absent.
     */
    private var mPoints: String? = null
    /**
     * Set only from the action select result; null until then.
     */
    private var mActions: List<PublishAction>? = null
    /**
     * The chosen circle, or null for none; the adapter marks the row equal to it.
     */
    private var mCircle: CircleInfo? = null
    private var mPrivate = false
    /**
     * Holds the uploaded audio URL while the background image is still going up.
     */
    private var mVoice: String? = null

    private val circleAdapter = object : BaseAdapter<CircleInfo>(R.layout.item_cretion_preview_circle) {
        override fun convert(helper: ViewHolder, item: CircleInfo) {
            helper.setText(R.id.tv_circle_name, item.name)
            helper.itemView.isSelected = item == mCircle
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        CreationPublishComponentImpl
            .builder()
            .setAppComponent(appComponent)
            .setModule(PublishModule(this))
            .setUploadModule(UploadModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_creation_publish

    override fun initData(savedInstanceState: Bundle?) {
        mInfo = GsonUtil.parse<PublishEditInfo>(intent.getStringExtra("creation_publish_info"), PublishEditInfo::class.java)
        mPoints = intent.getStringExtra("creation_pas_points")
        rcv_circle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rcv_circle.adapter = circleAdapter
        // Tapping the selected circle again clears it (takeIf gives null), and tapping another
        // selects it; the whole list is redrawn so the old row loses its mark.
        circleAdapter.setOnItemClickListener { _, _, position ->
            mCircle = circleAdapter.data[position].takeIf { it != mCircle }
            tv_circle_title.text = mCircle?.name ?: ""
            circleAdapter.notifyDataSetChanged()
        }
        tv_circle_title_tips.setOnClickListener { Navigator.getInstance().worksNavigator.openCircleSelect(this, REQUEST_CIRCLE) }
        img_back.setOnClickListener { killMyself() }
        ll_publish_private.setOnClickListener {
            mPrivate = !mPrivate
            ll_publish_private.isSelected = mPrivate
        }
        tv_active.setOnClickListener {
            // Sends the presenter's current activity names; the ticked list returns under
            // REQUEST_ACTIONS to onActivityResult.
            ARouter.getInstance().build("/creation/publish/action_select")
                .withStringArrayList(PublishActionSelectActivity.EXTRA_NAMES, ArrayList(mPresenter!!.getActiveNameArray()))
                .navigation(this, REQUEST_ACTIONS)
        }
        tv_creation_publish.setOnClickListener {
            // A work goes up as its preview played it (with the effect chosen there); play-and-sing's preview (edit) plays it with its own manager.
            val edited = (if (intent.getBooleanExtra("creation_publish_edit", false)) MultipleVoicePlayerManager.getInstance().getEditInfo() else VoiceEditManager.getInstance().info)?.ostPath
            // Without an edited file, the recording at mInfo.path is uploaded; with mInfo null
            // nothing is uploaded.
            mInfo?.let { mUploadPresenter?.uploadFile(MediaTypes.voiceType, edited ?: it.path) }
        }
        setPublishEnabled(false)
        mPresenter?.findActionList()
        mPresenter?.getCircleInfoList()
    }

    override fun getPublishActions(): List<PublishAction>? = mActions

    override fun setPublishEnabled(publishEnabled: Boolean) {
        tv_creation_publish.isEnabled = publishEnabled
    }

    override fun showCircles(list: List<CircleInfo>) {
        group_circle.visibility = if (list.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        // Keeps a circle already chosen; otherwise preselects the one whose id matches the edit
        // info's circleId, or none.
        if (mCircle == null) mCircle = list.firstOrNull { it.id == mInfo?.circleId }
        tv_circle_title.text = mCircle?.name ?: ""
        circleAdapter.setNewData(list)
    }

    /**
     * Only the loading view is closed; all picks stay, so publishing can be tried again.
     */
    override fun onUploadFailed() {
        hideLoading()
    }

    override fun onUploadSuccess(type: String, path: String) {
        val info = mInfo ?: return
        // A background from the album is a file on the phone: it goes up after the audio, and the work takes its upload.
        if (type == MediaTypes.voiceType && StrummingConfig.finished) {
            mVoice = path
            mUploadPresenter?.uploadFile(MediaTypes.imageType, StrummingConfig.chordName)
            return
        }
        // Example with StrummingConfig.finished set: the audio upload stores mVoice and starts the
        // image upload, whose success lands here with album true, publishing mVoice as audio and
        // this path as background. With it unset, the first audio upload publishes at once, with
        // chordName as background.
        val album = type == MediaTypes.imageType
        // Privacy goes as "1" for private and "0" otherwise; a missing circle goes as an empty id.
        mPresenter?.publish(if (album) mVoice ?: "" else path, "1", info.typeId, info.contentId, info.contentTitle, info.contentText,
            info.musicId, if (mPrivate) "1" else "0", if (album) path else StrummingConfig.chordName,
            mCircle?.id ?: "", "", edt_creation_word.text.toString(), mPoints)
    }

    override fun showUploadSuccess(result: CreationUploadSuccessInfo) {
        hideLoading()
        // The server's result travels to the completion page as "param" before this page closes.
        ARouter.getInstance().build("/creation/completion").withParcelable("param", result).navigation(this)
        killMyself()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ACTIONS && resultCode == Activity.RESULT_OK) {
            // A null list leaves the count empty; an empty list shows 0.
            mActions = GsonUtil.parseList(data?.getStringExtra(PublishActionSelectActivity.EXTRA_ACTIONS),
                object : TypeToken<List<PublishAction>>() {}.type)
            tv_active_num.text = mActions?.size?.toString() ?: ""
        }
        if (requestCode == REQUEST_CIRCLE && resultCode == Activity.RESULT_OK) {
            val picked = data?.getParcelableExtra<CircleInfo>("circle_info") ?: return
            // Uses the adapter's own item when the ids match, so convert's equality check marks
            // that row.
            mCircle = circleAdapter.data.firstOrNull { it.id == picked.id } ?: picked
            tv_circle_title.text = mCircle?.name ?: ""
            circleAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Tell the action select result from the circle picker result in onActivityResult.
         */
        private const val REQUEST_ACTIONS = 4130
        private const val REQUEST_CIRCLE = 4133
    }
}
