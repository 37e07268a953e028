/*
 * Prompts for a room password and checks it with a ChatRoomModel request. On success,
 * ChatRoomUnlockObserver hides the keyboard, calls the completion listener and closes the dialog.
 * The room arrives through fragment arguments from newInstance and is read in initView, which
 * shows a toast and closes the dialog when the room or its id is missing.
 */
package com.xm98.chatroom.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.databinding.ChatRoomDialogUnlockBinding;
import com.xm98.chatroom.model.ChatRoomModel;
import com.xm98.common.app.App;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.dialog.BaseDialog;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

/**
 *
 * 密码解锁
 *
 */
public class ChatRoomUnlockDialog extends BaseDialog<ChatRoomDialogUnlockBinding> {

    /**
     * A null room leaves the arguments unset, which initView then treats as bad room data.
     */
    public static ChatRoomUnlockDialog newInstance(ChatRoom room) {
        ChatRoomUnlockDialog dialog = new ChatRoomUnlockDialog();
        if (room != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("chat_room", room);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    @Override
    protected ChatRoomDialogUnlockBinding createBinding(LayoutInflater inflater) {
        return ChatRoomDialogUnlockBinding.inflate(inflater);
    }

    private ChatRoom room;
    /**
     * Package-private so ChatRoomUnlockObserver can call it after a successful request.
     */
    UnlockCompleteListener completeListener;

    public void setCompleteListener(UnlockCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    protected void initView(View rootView, AlertDialog dialog) {
        Bundle bundle = getArguments();
        if (null!=bundle){
            room = bundle.getParcelable("chat_room");
        }
        // Returns before the confirm listener is attached, so a dialog with bad room data never
        // sends a request.
        if (null==room|| TextUtils.isEmpty(room.getId())){
            ToastHelper.showToast("聊天室信息有误");
            dismiss();
            return;
        }
        binding.chatRoomTvUnlockName.setText(room.getName());

        EditText editText = binding.chatRoomEtUnlockPwd;
        // Asks for the keyboard 300 ms after initView runs instead of at once.
        editText.postDelayed(() -> {
            if (editText != null) {
                KeyboardUtils.showSoftInput(editText);
            }
        }, 300);
        binding.chatRoomTvUnlockConfirm.setOnClickListener(v->{
            // The password is trimmed, so input of only spaces counts as empty and no request is
            // sent.
            String pwd = editText.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)){
                ToastHelper.showToast("密码不能为空");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Lifecycle binding is only used when the host activity is a IView; otherwise the
            // request is not tied to the activity's lifecycle.
            IView provider = null;
            if(getActivity() instanceof IView){
                provider = (IView) getActivity();
            }
            // Sends the room id, the current user id and the typed password; only the observer
            // handles the result.
            Observable<String> observable = new ChatRoomModel(App.requireInstance().getAppComponent().repositoryManager())
                    .loadEncodedText(room.getId(), CommonHelper.getCurrentUserId(),pwd);
            BaseObserver<String> observer = new ChatRoomUnlockObserver(this,editText,provider);
            if(provider!=null){
                observable = observable.compose(RxLifecycleUtils.bindToLifecycle(provider));
            }
            observable.subscribe(observer);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected float getWidthRatio() {
        return 0.87f;
    }

    /**
     * Called once the unlock request emits a value, before the dialog is dismissed.
     */
    public interface UnlockCompleteListener {

        void onComplete();
    }

}
