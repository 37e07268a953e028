/*
 * Shows an explanation dialog for account details: BaseDialog gets its view binding from
 * createBinding, then initView wires the action view so that tapping it closes the dialog and
 * records the click with the analytics tracker.
 */
package com.xm98.mine.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.dialog.BaseDialog;
import com.xm98.mine.R;
import com.xm98.mine.databinding.UserDialogAccountDetailInstructionBinding;

public class AccountDetailIntroductionDialog extends BaseDialog<UserDialogAccountDetailInstructionBinding> {

    @Override
    protected UserDialogAccountDetailInstructionBinding createBinding(@NonNull LayoutInflater inflater) {
        return UserDialogAccountDetailInstructionBinding.inflate(inflater);
    }

    @Override
    protected void initView(View dialogView, AlertDialog dialog) {

        dialogView.findViewById(R.id.user_tv_account_detail_instrution_action)
                .setOnClickListener(v->{
                    // The dialog is dismissed first, and the analytics call is made after the
                    // close has been requested.
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

    }

}
