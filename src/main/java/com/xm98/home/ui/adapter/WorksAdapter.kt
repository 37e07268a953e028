/*
 * Binds each full-page work row. convert runs five steps in a fixed order: user info, label,
 * content, counts, then click registration. Each step is an open method that a subclass can
 * replace. The play overlay is drawn from the shared SoundPlayerManager, so a row has to be
 * rebound whenever the playing work changes. mHeadAnimEntity is assigned from outside after rows
 * may already be bound, so whoever sets it must refresh the rows for the animation to appear.
 */
package com.xm98.home.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.common.bean.WorksEntity
import com.xm98.common.ui.view.VerticalIcoTextView
import com.xm98.core.base.ViewHolder
import com.xm98.home.R
import com.xm98.home.other.SoundPlayerManager
import com.xm98.home.ui.widget.UserInfoLayout
import com.xm98.home.ui.widget.WorksCenterView

/**
 * 整页作品列表的适配器：作者、标签、内容、点赞/评论/分享，播放状态来自 [soundPlayerManager]
 */
open class WorksAdapter(val soundPlayerManager: SoundPlayerManager, layoutResId: Int) :
    BaseQuickAdapter<WorksEntity, ViewHolder>(layoutResId) {

    /** 头像动效，见 HomeService.loadAvatarVideo */
    var mHeadAnimEntity: SVGAVideoEntity? = null

    override fun convert(helper: ViewHolder, entity: WorksEntity?) {
        // A null entity binds nothing and leaves the recycled views as they were.
        entity ?: return
        loadUserInfo(helper, entity)
        loadLabel(helper, entity)
        loadContent(helper, entity)
        loadWorksStateInfo(helper, entity)
        setEvent(helper, entity)
    }

    open fun loadUserInfo(helper: ViewHolder, entity: WorksEntity?) {
        entity ?: return
        helper.getView<UserInfoLayout>(R.id.home_works_item_user_info).setWorks(entity)
        // The follow button shows unless subscribe is exactly 1, so every other value counts as
        // not followed.
        helper.setVisible(R.id.home_tv_works_item_subscribe, entity.subscribe != 1)
    }

    open fun loadLabel(helper: ViewHolder, entity: WorksEntity?) {
        helper.setText(R.id.home_tv_works_item_type_name, entity?.type_name ?: "")
    }

    open fun loadContent(helper: ViewHolder, entity: WorksEntity) {
        helper.setImage(R.id.home_works_item_bg, entity.back_image)
        helper.setText(R.id.home_iv_works_item_content_title, entity.contentTitle ?: "")
        val center = helper.getView<WorksCenterView>(R.id.home_works_item_center_view)
        // A work without a voice path shows its text. One with audio shows the author's photo and
        // the avatar animation, which stays null until it has been loaded.
        if (TextUtils.isEmpty(entity.voiceInfo?.path)) center.showTextView(entity.content_text)
        else {
            center.showHeadPhoto(entity.photo ?: "")
            center.setSvgaAnim(mHeadAnimEntity)
        }
        // The play overlay is hidden only while isPlaying reports this work.
        helper.setVisible(R.id.home_iv_bg_works_item_play, !soundPlayerManager.isPlaying(entity))
    }

    open fun loadWorksStateInfo(helper: ViewHolder, entity: WorksEntity?) {
        entity ?: return
        helper.getView<VerticalIcoTextView>(R.id.home_tv_category_item_like).run {
            setText(entity.subscribed_amount.toString())
            setSelect(entity.isLiked)
        }
        helper.getView<VerticalIcoTextView>(R.id.home_works_item_comment).setText(entity.commentCnt.toString())
    }

    open fun setEvent(helper: ViewHolder, entity: WorksEntity?) {
        // Clicks on these seven views go to the adapter's item-child listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.home_tv_category_item_like, R.id.home_works_item_comment,
            R.id.home_works_item_share, R.id.home_tv_works_item_subscribe, R.id.home_works_item_user_info,
            R.id.home_works_item_center_view, R.id.home_iv_bg_works_item_play)
    }

    /**
     * Counts only the loaded works in data, not header or load-more footer rows.
     */
    fun getWorksCount(): Int = data.size
}
