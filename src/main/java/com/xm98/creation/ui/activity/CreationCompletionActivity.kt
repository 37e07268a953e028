/*
 * Shows the screen after a creation is published: it fills in the title, nickname, avatar and a
 * random recommendation count, then builds one share link that the four share buttons send through
 * the Umeng ShareAction, with this activity as the callback. ARouter injection in initView must
 * run before initData, which reads mTypeName and mPublishInfo and finally calls setShareData,
 * which reads the title already placed in completion_tv_content_name. Closing happens through the
 * close button or a downward swipe past 500 pixels, and both go through the guarded finish, which
 * also opens the home screen with the published id.
 */
package com.xm98.creation.ui.activity

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.CreationUploadSuccessInfo
import com.xm98.common.config.AppConfig
import com.xm98.common.router.Navigator
import com.xm98.common.ui.view.CommonToast
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.NotificationPermissionHelper
import com.xm98.common.util.StrummingConfig
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.ImageLoader
import com.xm98.core.util.ToastHelper
import com.xm98.creation.R
import com.xm98.creation.contract.PlaceholderContract
import com.xm98.creation.di.component.CreationCompletionComponentImpl
import com.xm98.creation.di.factory.CompletionModule
import com.xm98.creation.presenter.CreationCompletionPresenter
import kotlinx.android.synthetic.main.activity_creation_completion.*

@Route(path = "/creation/completion")
class CreationCompletionActivity : BaseKtActivity<CreationCompletionPresenter>(), PlaceholderContract.PlaceholderView,
    View.OnClickListener, UMShareListener {

    // Created in initData; while it is null, onTouchEvent falls back to the superclass.
    private var mGestureDetector: GestureDetector? = null
    // Filled by ARouter from the "type" extra; initData wraps it in 《》 in place, so trackShare
    // later reports the bracketed form.
    @Autowired(name = "type")
    @JvmField
    var mTypeName: String? = null

    @Autowired(name = "param")
    @JvmField
    var mPublishInfo: CreationUploadSuccessInfo? = null

    // Set once a swipe has triggered closing, so later ACTION_UP events no longer snap the panel
    // back.
    private var firstFinish = false
    var umWeb: UMWeb? = null
    var shareAction: ShareAction? = null

    // Lets finish run its body at most once, because both the swipe and the close button call it,
    // and the home navigation should not repeat.
    private var finish = true

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
                .withNavigationBarDark(false)
                .withFitsStatusBar(true)
                .withNavigationBarEnabled(false)
                .withBackgroundColor(R.color.black_12111f)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Must run before initData reads the injected fields; the returned id is the layout the
        // base class uses.
        ARouter.getInstance().inject(this)
        return R.layout.activity_creation_completion
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        CreationCompletionComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(CompletionModule(this))
                .build()
                .inject(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.completion_iv_close -> {
                finish()
            }
            R.id.completion_tv_share_wechat_friend -> {
                if (isInstall(SHARE_MEDIA.WEIXIN)) {
                    sendShare(SHARE_MEDIA.WEIXIN)
                    trackShare(SHARE_MEDIA.WEIXIN)
                } else {
                    ToastHelper.showToast("未安装微信")
                }
            }
            R.id.completion_tv_share_wechat_circle -> {
                // The friend-circle target is gated on the WEIXIN install check, just as QZONE
                // below is gated on QQ.
                if (isInstall(SHARE_MEDIA.WEIXIN)) {
                    sendShare(SHARE_MEDIA.WEIXIN_CIRCLE)
                    trackShare(SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastHelper.showToast("未安装微信")
                }
            }
            R.id.completion_tv_share_qq -> {
                if (isInstall(SHARE_MEDIA.QQ)) {
                    sendShare(SHARE_MEDIA.QQ)
                    trackShare(SHARE_MEDIA.QQ)
                } else {
                    ToastHelper.showToast("未安装QQ")
                }
            }
            R.id.completion_tv_share_qzone -> {
                if (isInstall(SHARE_MEDIA.QQ)) {
                    sendShare(SHARE_MEDIA.QZONE)
                    trackShare(SHARE_MEDIA.QZONE)
                } else {
                    ToastHelper.showToast("未安装QQ")
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        NotificationPermissionHelper.showNotificationDialogIfNeeded(this@CreationCompletionActivity, 1)

        val user = CommonHelper.getCurrentUser()
        // A missing user counts as zero publishes; the count is then raised by one for this
        // publish.
        val firstPublish = user?.getPublishCount() ?: 0

        //设置为已经发布过作品
        user?.setPublishCount(firstPublish + 1)

        mGestureDetector = GestureDetector(this, mOnGestureListener)

        // A non-null downloadUrl triggers the saved-to-album toast, posted to the handler rather
        // than shown inline.
        if (StrummingConfig.downloadUrl != null) {
            handler.post {
                CommonToast.make(this, "弹唱视频已保存至相册", 1200).show()
            }
        }
        if (mTypeName != null) {
            mTypeName = "《" + mTypeName + "》"
        }
        // A non-empty contentTitle wins, then the bracketed type name, then the default 《自由发挥》;
        // for example, a type "Song" with no title gives 《Song》.
        val nameString = if (mPublishInfo != null && !StringUtils.isEmpty(mPublishInfo?.contentTitle)) {
            mPublishInfo?.contentTitle
        } else {
            mTypeName ?: ("《自由发挥》")
        }

        completion_tv_content_name.text = nameString
        // The !! throws if there is no current user.
        completion_tv_nickname.text = CommonHelper.getCurrentUser()!!.nick_name

        // Math.random is in [0,1), so the shown count is a random integer from 1000 to 1999, drawn
        // anew each time the screen opens.
        val recommendNumber: Int = (Math.random() * 1000).toInt() + 1000
        completion_tv_recommend_count.text = java.lang.String.format(resources.getString(R.string.msg_creation_recommend_count), recommendNumber)

        ImageLoader.loadImage2(completion_iv_share_image, CommonHelper.getCurrentUser()!!.photo)
        completion_iv_close.setOnClickListener(this)
        completion_tv_share_wechat_friend.setOnClickListener(this)
        completion_tv_share_wechat_circle.setOnClickListener(this)
        completion_tv_share_qq.setOnClickListener(this)
        completion_tv_share_qzone.setOnClickListener(this)

        // Must come after completion_tv_content_name is set, because the share title is read from
        // it.
        setShareData()
    }


    override fun finish() {
        if (!finish) return
        finish = false
        super.finish()
        // Replaces the default exit with the bottom-out animation.
        overridePendingTransition(0, R.anim.anim_bottom_out)
        // Runs on every first close, passing the published id, or null when no param was given.
        Navigator.getInstance().getChatNavigator().openHome(0, 1, mPublishInfo?.id)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // On finger lift, before a swipe has closed the screen, the close panel snaps back to its
        // resting offset.
        if (!firstFinish && event != null && event.action == MotionEvent.ACTION_UP) {
            completion_cl_close.translationY = 0f
        }
        // When the detector exists, its result is returned and super.onTouchEvent is skipped.
        mGestureDetector?.let {
            return it.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }


    //下滑超过500像素时关闭页面
    private val mOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (e1 != null && e2 != null) {
                // Only downward drags count, and the panel follows the finger; for example, a drag
                // from y=200 to y=750 gives dY 550, which is over 500 and closes the screen.
                val dY = e2.y - e1.y
                if (dY > 0) {
                    completion_cl_close.translationY = dY
                    if (dY > 500) {
                        firstFinish = true
                        finish()
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    fun setShareData() {
        // typeId 0 picks the first share URL; otherwise a contentText not equal to "" picks the
        // second (a null one does too), else the third; the publish id is appended in each case.
        umWeb = UMWeb(
                if (mPublishInfo?.typeId == 0) {
                    AppConfig.getCompletionShareUrl1() + mPublishInfo?.id
                } else if (mPublishInfo?.contentText != "") {
                    AppConfig.getCompletionShareUrl2() + mPublishInfo?.id
                } else {
                    AppConfig.getCompletionShareUrl3() + mPublishInfo?.id
                }
        )
        umWeb?.setDescription("这声音是哪个绝世小可爱")
        umWeb?.title = completion_tv_content_name.text.toString()

        // The same != "" test means a null backImage also takes the URL branch instead of the
        // bundled logo.
        val thumb = if (mPublishInfo?.backImage != "") {
            UMImage(this@CreationCompletionActivity, mPublishInfo?.backImage)
        } else {
            UMImage(this@CreationCompletionActivity, com.xm98.common.R.mipmap.common_ic_share_logo)
        }
        // SCALE shrinks the thumbnail by scaling when it is compressed for sharing.
        thumb.compressStyle = UMImage.CompressStyle.SCALE
        umWeb?.setThumb(thumb)
    }

    private fun isInstall(share_media: SHARE_MEDIA): Boolean {
        return UMShareAPI.get(this).isInstall(this, share_media)
    }

    fun sendShare(type: SHARE_MEDIA) {
        // A new ShareAction is built on every tap and stored, replacing the previous one, always
        // carrying the umWeb built in setShareData.
        shareAction = ShareAction(this)
                .setPlatform(type)
        shareAction?.withMedia(umWeb)

        //设置回调
        shareAction?.setCallback(this)?.share()
    }

    override fun onStart(p0: SHARE_MEDIA?) {

    }

    override fun onResult(p0: SHARE_MEDIA?) {
        handler.post { ToastHelper.showToast("分享成功") }
    }

    override fun onCancel(p0: SHARE_MEDIA?) {

    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        handler.post { ToastHelper.showToast("分享失败") }
    }

    private fun trackShare(type: SHARE_MEDIA) {
        var content = ""
        // Anything other than the three named platforms, which from onClick can only be QZONE,
        // gets the fourth label.
        when (type) {
            SHARE_MEDIA.WEIXIN -> {
                content = "微信好友"
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                content = "朋友圈"
            }
            SHARE_MEDIA.QQ -> {
                content = "QQ好友"
            }
            else -> {
                content = "QQ空间"
            }
        }

        // Sends the id, the shown title, the bracketed type name and the platform label.
        SensorsEventTracker.getInstance().trackSoundRoomShareWithType(mPublishInfo?.id, completion_tv_content_name.text.toString(), mTypeName, content)
    }


}
