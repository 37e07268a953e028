/*
 * Builds and shows a purchase dialog from an XPermission and a result callback. create2 fills the
 * two lateinit fields and then calls show, so show must not run before both are set. show inflates
 * the main layout and fills it with the reward list, the title icon, a price button and an
 * agreement link. The price button works only when the agreement box is ticked; it then opens
 * payDialog and closes the main dialog. payDialog is built entirely in code and reports the chosen
 * option to the callback as an integer code.
 */
package com.xm98.chatroom.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.XPermission
import com.xm98.common.config.AppConfig
import com.xm98.common.router.Navigator
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.loadImage
import com.xm98.core.util.parseColorSafe
import com.xm98.core.util.setDrawableSide
import com.xm98.core.util.setPaddingAll
import com.xm98.core.util.setPaddingSide
import com.xm98.core.util.setRoundBackground
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.core.widget.radius.RadiusLinearLayout

class XPermissionDialog(val context: Context) {
    /**
     * Both fields are lateinit; reading them before create2 assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mXPermission: XPermission
    private lateinit var mCallback: (Int) -> Unit

    companion object {
        /**
         * The dialog is shown as soon as the object is returned, so the caller does not need to
         * call show.
         */
        fun create2(
            context: Context,
            xPermission: XPermission,
            callback: (Int) -> Unit
        ): XPermissionDialog {
            val xPermissionDialog = XPermissionDialog(context)
            xPermissionDialog.mXPermission = xPermission
            xPermissionDialog.mCallback = callback
            xPermissionDialog.show()
            return xPermissionDialog
        }
    }

    /**
     * Builds one fixed-size pay button: 214×48 dp, white 17sp text, a side icon, and a background
     * of the given colour with 5 dp rounded corners.
     */
    private fun createPayButton(btnText: String, iconRes: Int, color: String): TextView {
        return TextView(context).apply {
            text = btnText
            textSize = 17f
            setTextColor(Color.WHITE)
            compoundDrawablePadding = dpToPx(14)
            setDrawableSide(iconRes)
            setPaddingSide(dpToPx(46))
            gravity = Gravity.CENTER_VERTICAL
            setRoundBackground(parseColorSafe(color), dpToPx(5))
            layoutParams = LinearLayout.LayoutParams(dpToPx(214), dpToPx(48f)).apply {
                topMargin = dpToPx(7.5f)
                bottomMargin = dpToPx(12.5f)
                marginStart = dpToPx(33.5f)
                marginEnd = dpToPx(34.5f)
            }
        }
    }

    /**
     * The dialog has a close icon and three pay buttons. Each pay button calls mCallback with its
     * code and then dismisses this dialog.
     */
    private fun payDialog() {
        // The variable is declared before it is assigned so that the click lambdas can capture it.
        // It is still null while the views are built and holds the dialog once create returns.
        var dialog: AlertDialog? = null
        dialog = AlertDialog.Builder(context, R.style.dialog).apply {
            val payRoot = RadiusLinearLayout(this@XPermissionDialog.context).apply {
                delegate.setBackgroundColor(Color.WHITE)
                delegate.setRadius(10)
                orientation = LinearLayout.VERTICAL
                setPaddingSide(bottom = dpToPx(25.5f))
                val ivClose = ImageView(this.context).apply {
                    loadImage(R.mipmap.chat_room_ic_xpermission_pay_dialog_close)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.END
                    }
                    setPaddingAll(dpToPx(13))
                    setOnClickListener {
                        dialog?.dismiss()
                    }
                }
                addView(ivClose)

                // The callback receives code 2 from this button, 3 from the second button and 1
                // from the third. The buttons are added in that order, below the close icon.
                val payAlipay = createPayButton(
                    "支付宝支付",
                    R.mipmap.chat_room_ic_xpermission_pay_alipay, "#4cc0fb"
                ).apply {
                    setOnClickListener {
                        mCallback(2)
                        dialog?.dismiss()
                    }
                }
                addView(payAlipay)

                val payWechat = createPayButton(
                    "微信支付",
                    R.mipmap.chat_room_ic_xpermission_pay_wechat, "#4cce8c"
                ).apply {
                    setOnClickListener {
                        mCallback(3)
                        dialog?.dismiss()
                    }
                }
                addView(payWechat)

                val payChicken = createPayButton(
                    "鸡腿支付",
                    R.mipmap.chat_room_ic_xpermission_pay_chicken, "#ffcf29"
                ).apply {
                    setOnClickListener {
                        mCallback(1)
                        dialog?.dismiss()
                    }
                }
                addView(payChicken)
            }


            setView(payRoot)
        }.create()
        dialog.show()
    }

    private fun setRewardList(
        rewards: List<XPermission.RewardsBean>,
        recyclerView: RecyclerView
    ) {
        // When the list is empty, no adapter is set and the RecyclerView stays empty.
        if (rewards.isEmpty()) return
        val adapter =
            object : BaseQuickAdapter<XPermission.RewardsBean, ViewHolder>(rewards) {
                // The child indexes must match the order in getItemView: the image is child 0 and
                // the text is child 1.
                override fun convert(helper: ViewHolder, item: XPermission.RewardsBean) {

                    val rewardLayout = helper.itemView as? ViewGroup
                    rewardLayout?.apply {

                        (getChildAt(0) as RadiusImageView).loadImage(item.icon)
                        var des = item.description
                        // Descriptions longer than five characters are cut to five plus "...", so
                        // "ABCDEFGH" becomes "ABCDE...". The TextView's maxEms and single-line
                        // ellipsizing also limit the width.
                        if (des.length > 5) {
                            des = des.substring(0, 5) + "..."
                        }
                        (getChildAt(1) as TextView).text = des
                    }


                }

                // Each item view is built in code and layoutResId is ignored. The view is a
                // FrameLayout holding a 75 dp rounded image with the text 90 dp below its top
                // edge.
                override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
                    val rewardLayout = FrameLayout(context).apply {
                        setPaddingSide(dpToPx(10))
                    }

                    val radiusImageView = RadiusImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            dpToPx(75), dpToPx(75)
                        )
                        setCornerRadius(dpToPx(5))
                    }
                    rewardLayout.addView(radiusImageView)

                    val descriptionText = TextView(context).apply {
                        textSize = 12f
                        setTextColor(Color.WHITE)
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = dpToPx(90)
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        maxEms = 5
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    rewardLayout.addView(descriptionText)
                    return rewardLayout
                }
            }
        recyclerView.adapter = adapter
    }

    /**
     * Requires mXPermission and mCallback to be set already, as create2 does. Each findViewById
     * result is asserted non-null, so a layout without one of these ids throws here.
     */
    fun show() {
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context, R.style.dialog)

        val view = View.inflate(context, R.layout.inflate_chat_room_dialog_xpermission, null)

        val rewardsBean = mXPermission.rewards
        //设置免费礼物
        val xPermissionRecyclerView: RecyclerView =
            view.findViewById(R.id.xPermissionRecyclerView)!!

        setRewardList(rewardsBean, xPermissionRecyclerView)

        //设置标题
        val ivTitle = view.findViewById<ImageView>(R.id.iv_title)
        ivTitle!!.loadImage(mXPermission.title_icon)

        //设置按钮事件
        val tvBtn = view.findViewById<TextView>(R.id.tv_btn)
        // The button label is the price followed by "元抢"; for example, a price of 6 gives "6元抢".
        tvBtn!!.text = "${mXPermission.price}元抢"
        tvBtn!!.setOnClickListener {
            // The checkbox is read when the button is tapped, so its state at that moment decides
            // whether payDialog opens or a toast asks the user to accept the agreement.
            val cbAgreement = view.findViewById<CheckBox>(R.id.cb_agreement)
            if (!cbAgreement!!.isChecked) {
                ToastHelper.showToast("请阅读并同意充值服务协议")
            } else {
                payDialog()
                // The pay dialog opens first and the main dialog is then dismissed, so closing the
                // pay dialog does not bring the main one back.
                alertDialog?.dismiss()
            }
        }


        //关闭事件
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            alertDialog?.dismiss()
        }

        //设置充值协议
        val tvAgreement = view.findViewById<TextView>(R.id.tv_agreement)
        val paint = tvAgreement!!.paint
        // Underlines the agreement text; tapping it opens AppConfig.payAgreementUrl through the
        // media navigator.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvAgreement!!.setOnClickListener {
            Navigator.getInstance().mediaNavigator
                .open(AppConfig.payAgreementUrl)
        }


        val createAlertDialog = builder.setView(view).create()
        // Removes the decor padding and sets the window to full width, so the inflated view spans
        // the screen. This is done after create, when the window exists, and before show.
        createAlertDialog.window?.let {
            it.decorView.setPaddingAll(0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Assigned before show, so the close, price and agreement handlers that capture
        // alertDialog can dismiss the dialog that is showing.
        alertDialog = createAlertDialog
        createAlertDialog.show()
    }

}
