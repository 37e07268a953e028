/*
 * Confirmation dialog with cancel, confirm and a third tips button, each of which closes the
 * dialog. Confirm and tips both go through onConfirmClick, which dismisses and then calls the
 * caller's listener. Before that, tips stores false in SharedPreferences under a per-user key that
 * a caller can read later. The title, the confirm text and the tips text are written to the
 * binding by their setters.
 */
package com.xm98.chatroom.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.chatroom.R;
import com.xm98.chatroom.databinding.ChatRoomDialogHostMikeBinding;
import com.xm98.common.contract.ShowTipsConstants;
import com.xm98.common.dialog.BaseDialog;
import com.xm98.common.util.CommonHelper;

/**
 *
 * 房主麦位弹框
 *
 */
public class ChatRoomHostDialog extends BaseDialog<ChatRoomDialogHostMikeBinding> {

    public static ChatRoomHostDialog newInstance() {
        return new ChatRoomHostDialog();
    }

    public void setContentRes(int contentRes) {
        binding.dialogItemTvContent.setText(contentRes);
    }

    @Override
    protected void onBeforeCreate() {
        binding.chatRoomTvHostMikeCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.chatRoomTvHostMikeConfirm.setOnClickListener(this::onConfirmClick);
        binding.chatRoomTvHostMikeTips.setOnClickListener(v->{
            // The flag is stored before onConfirmClick runs, so it is written whether or not a
            // click listener is set.
            SPUtils.getInstance().put(getSpKey(),false);
            onConfirmClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * The key is the current user id followed by the HOST_MIKE_TIPS constant, so each user has a
     * separate flag; subclasses may override it to use another key.
     */
    protected String getSpKey(){
        return CommonHelper.getCurrentUserId() + ShowTipsConstants.HOST_MIKE_TIPS;
    }

    @Override
    protected ChatRoomDialogHostMikeBinding createBinding(LayoutInflater inflater) {
        return ChatRoomDialogHostMikeBinding.inflate(inflater);
    }

    @Override
    protected void initView(View rootView, AlertDialog dialog) {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        // Unlike ChatRoomDownDialog, the back key and outside taps close this one.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

    }

    @Override
    protected float getWidthRatio() {
        return 0.74f;
    }

    /**
     * 设置标题内容
     * @param title
     */
    public void setTitle(String title){
        // An empty or null title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(title)){
            binding.tvTitle.setVisibility(View.GONE);
        }else {
            binding.tvTitle.setText(title);
        }
    }

    /**
     * 设置确认按钮内容
     * @param text
     */
    public void setConfirmText(String text){
        binding.chatRoomTvHostMikeConfirm.setText(text);
    }

    /**
     * 设置不在提示的内容
     * @param text
     */
    public void setTipsText(String text){
        binding.chatRoomTvHostMikeTips.setText(text);
    }

    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // Dismisses before the listener runs, so the listener is called while the dialog is
        // already closing.
        dismiss();
        if (clickListener!=null){
            clickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
