/*
 * Shows one work, adding owner-specific touches on top of the base fragment's loading. When the
 * base loads the label and state info, these overrides check the presenter's ownership flag. The
 * owner sees a private tag on works whose open value is 1 and a "more" action; everyone else sees
 * a plain "share" action. The title shows the work's nickname, and tapping the head photo returns
 * RESULT_OK to the host activity.
 */
package com.xm98.home.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.WorksEntity
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.ui.view.VerticalIcoTextView
import com.xm98.core.util.setVisible
import com.xm98.home.R
import com.xm98.home.di.UserWorksNewComponent
import com.xm98.home.di2.WorksNewFragmentModule

class UserWorksNewFragment : WorksBaseNewFragment() {

    companion object {
        /**
         * The keys are plain string literals, so any code reading these arguments must use the
         * same strings.
         */
        fun newInstance(worksWorksEntity: WorksEntity, position: Int, from: String) =
            UserWorksNewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param_works_entity", worksWorksEntity)
                    putInt("position", position)
                    putString("from", from)
                }
            }

        /**
         * Has no arguments at all, unlike newInstance, so no entity, position or source is set.
         */
        fun newEmptyInstance() = UserWorksNewFragment()
    }

    override fun loadLabel(entity: WorksEntity?) {
        super.loadLabel(entity)
        // Both must hold: open equal to 1 and a presenter that reports the work as the viewer's
        // own; a null entity or presenter fails the check.
        if (entity?.open == 1&&presenter?.isMyWorks()==true) {
            findViewById<TextView>(R.id.home_tv_works_item_label).setVisible(true)
            findViewById<TextView>(R.id.home_tv_works_item_label).text = "仅自己可见"
            findViewById<TextView>(R.id.home_tv_works_item_label).setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.home_ic_works_private,
                0,
                0,
                0
            )
        }else{
            // Clears the lock drawable set by the other branch before hiding, so the label carries
            // no stale icon.
            findViewById<TextView>(R.id.home_tv_works_item_label).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            findViewById<TextView>(R.id.home_tv_works_item_label).setVisible(false)
        }
        // A null entity or nickname gives an empty title.
        setTitle(entity?.nickName ?: "")
    }

    override fun loadWorksStateInfo(entity: WorksEntity?) {
        super.loadWorksStateInfo(entity)
        // A null presenter counts as not the owner and gets the share icon and text.
        if(presenter?.isMyWorks()==true){
            findViewById<VerticalIcoTextView>(R.id.home_works_item_share).setIco(R.mipmap.home_ic_works_user_more)
            findViewById<VerticalIcoTextView>(R.id.home_works_item_share).setText("更多")
        }else{
            findViewById<VerticalIcoTextView>(R.id.home_works_item_share).setIco(R.mipmap.home_ic_works_item_share)
            findViewById<VerticalIcoTextView>(R.id.home_works_item_share).setText("分享")
        }

    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.home_tv_works_item_top_title).text = title
    }

    /**
     * Returns RESULT_OK so the host's caller can react to the user leaving through the head photo.
     */
    override fun onHeadPhotoClick() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Injects this fragment through the component, with this fragment passed to both modules.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        UserWorksNewComponent
            .builder()
            .appComponent(appComponent)
            .downloadModule(DownloadModule(this))
            .worksNewFragmentModule(WorksNewFragmentModule(this))
            .build()
            .inject(this)
    }
}
