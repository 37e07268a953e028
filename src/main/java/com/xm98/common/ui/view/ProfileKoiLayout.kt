package com.xm98.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.xm98.common.databinding.ProfileKoiLayoutBinding
import com.xm98.core.util.ImageLoader

/**
 * 个人主页的锦鲤栏：最多三个送过锦鲤的人的头像、锦鲤总数和“送锦鲤”按钮。
 */
class ProfileKoiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = ProfileKoiLayoutBinding.inflate(LayoutInflater.from(context), this)

    /** The page adds this over its content so the koi animation can cross the whole screen. */
    val mKoiAnimPopView = KoiAnimPopView(context)

    private var status = 0

    init {
        orientation = HORIZONTAL
        binding.profileTvKoiCount.text = "0条锦鲤"
    }

    /**
     * Follow status of the profile owner; 0 (not followed) hides the send button.
     */
    fun setStatus(status: Int) {
        this.status = status
        binding.profileTvKoiSend.visibility = if (status == 0) GONE else VISIBLE
    }

    fun setSendEnabled(enabled: Boolean) {
        binding.profileTvKoiSend.isEnabled = enabled
    }

    /**
     * The page calls this after a koi was sent, once [setMembers] has shown the new givers and count, which stay:
     * only the koi animation's layer is cleared.
     */
    fun reset() {
        mKoiAnimPopView.removeAllViews()
    }

    /**
     * [members] are the avatars of the latest givers, [total] the number of koi received.
     */
    fun setMembers(members: List<String>, total: Int) {
        binding.profileLlKoiAvatar.removeAllViews()
        val size = (24 * resources.displayMetrics.density).toInt()
        members.take(3).forEachIndexed { index, photo ->
            val avatar = ImageView(context)
            binding.profileLlKoiAvatar.addView(avatar, LayoutParams(size, size).apply {
                if (index > 0) leftMargin = -size / 4
            })
            ImageLoader.loadWithSize(avatar, photo)
        }
        binding.profileTvKoiCount.text = "${total}条锦鲤"
    }
}
