/*
 * Shows a works author's avatar and nickname in a LinearLayout that inflates its binding into
 * itself at construction. setShowInfo toggles the live badge and hides it when show is true.
 */
package com.xm98.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.xm98.common.bean.WorksEntity
import com.xm98.home.databinding.CommonUserinfoLayoutBinding

/**
 * 作品作者信息：头像、昵称；作者直播中时显示直播标识
 */
class UserInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views directly to this LinearLayout.
     */
    private val binding = CommonUserinfoLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setWorks(works: WorksEntity) {
        binding.commonHeadUserPhoto.setPhoto(works.photo)
        binding.commonHeadUserName.setNickName(works.nickName)
    }

    /**
     * true 显示作者信息，false 显示直播中
     */
    fun setShowInfo(show: Boolean) {
        binding.commonHeadUserLiveIng.visibility = if (show) View.GONE else View.VISIBLE
    }
}
