/*
 * Collects a name, an ID number and one photo per slot, then submits them for manual identity
 * review. initData injects the launch extras, pre-fills both inputs and shows the slots from
 * mPresenter.getInfos() in a horizontal list. Tapping a slot's photo stores its index in
 * currentPosition and opens a one-item picker, and onActivityResult writes the first picked path
 * into that slot. The submit button calls initOverlay, which checks name, number and every slot
 * before calling submitIdentity. initViews dereferences submitButton, which is assigned only in
 * initData, so initData must run first.
 */
package com.xm98.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.bean.IndentityManuallyInfo;
import com.xm98.mine.component.DaggerIdentityAuthManuallyComponent;
import com.xm98.mine.contract.UploadContract;
import com.xm98.mine.databinding.UserActivityIdentityAuthManuallyBinding;
import com.xm98.mine.di.module.IdentityAuthManuallyModule;
import com.xm98.mine.presenter.IdentityAuthManuallyPresenter;
import com.xm98.mine.ui.adapter.IdentityAuthManuallyAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

@Route(path = "/user/identity_auth_manually")
public class IdentityAuthManuallyActivity extends BaseActivity<UserActivityIdentityAuthManuallyBinding, IdentityAuthManuallyPresenter>
        implements UploadContract.UploadView {

    /**
     * These view fields are assigned from the binding in initData.
     */
    EditText nameInput;
    EditText numInput;

    RecyclerView imagesRecycler;

    RadiusTextView submitButton;

    /**
     * These are null when the extras are absent. setText(null) then leaves the fields empty.
     */
    @Autowired(name = "ID_NAME")
    String presetName;
    @Autowired(name = "ID_NUM")
    String presetNum;

    @Autowired(name = "param")
    boolean notifyOnSuccess;

    private IdentityAuthManuallyAdapter adapter;
    /**
     * Index of the slot whose photo was last tapped. onActivityResult writes the picked path into
     * this slot.
     */
    private int currentPosition;


    /**
     * Runs the checks in order: name, number, then each slot in list order. The first failure
     * shows a toast and sends nothing. With two slots and the second empty, the toast names the
     * second slot's title.
     */
    public void initOverlay() {

        String name = nameInput.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input counts as empty.
        if (StringUtils.isEmpty(name)) {
            // 请输入真实姓名
            ToastHelper.showToastResource(R.string.input_real_name);
            return;
        }

        String num = numInput.getText().toString().trim();
        if (StringUtils.isEmpty(num)) {
            // 请输入身份代码
            ToastHelper.showToastResource(R.string.input_identity_code);
            return;
        }

        // Holds each slot's stored photo value in adapter order. The list only reaches the
        // presenter if every slot is filled.
        ArrayList<String> urls = new ArrayList<>();
        for (IndentityManuallyInfo info :
                adapter.getData()) {
            if (StringUtils.isEmpty(info.getIdPhoto())) {
                ToastHelper.showToast("请选择" + info.getTitle());
                return;
            } else {
                urls.add(info.getIdPhoto());
            }
        }

        // 如果所有图片都选择了
        mPresenter.submitIdentity(num, name, urls);
    }

    /**
     * On success shows a toast. If notifyOnSuccess is set, it also creates the chat room and posts
     * the event that closes IdentityAuthActivity. The screen closes in both cases.
     */
    @Override
    public void onUploadSuccess() {
        ToastHelper.showToast("提交成功!");
        if(notifyOnSuccess){
            AccountService.ChatRoomService.createChatRoom();
            MessageUtils.postEvent("finish_identity_auth_activity");
        }
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results with request code 4096 are read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4096) {
                ArrayList<String> result = data.getStringArrayListExtra("key_picture_arraylist");
                if (!CollectionUtils.isEmpty(result)) {
                    // Only the first picked path is kept. Refreshing just that item redraws the
                    // one slot.
                    adapter.getData().get(currentPosition).setIdPhoto(result.get(0));
                    adapter.notifyItemChanged(currentPosition);
                }
            }
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    @Override
    protected void initViews() {

        // Submitting goes through initOverlay's checks, and the click is then recorded for
        // analytics tracking.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initOverlay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdentityAuthManuallyComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new IdentityAuthManuallyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserActivityIdentityAuthManuallyBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityIdentityAuthManuallyBinding.inflate(inflater);
    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setWindowBackgroundColor(getResources().getColor(R.color.divPrimary));
        // Injection must come before presetName and presetNum are read below.
        ARouter.getInstance().inject(this);

        setTitle(R.string.ident_manually);

        nameInput = binding.userEdtIdentityName;
        numInput = binding.userEdtIdentityNum;
        imagesRecycler = binding.userRcyIdentityInfo;
        submitButton = binding.userBtnIdentitySubmit;

        // 显示预设值
        nameInput.setText(presetName);
        numInput.setText(presetNum);
        // The adapter shows the list returned by getInfos(). Photo changes are made in place on
        // its items, and initOverlay reads them back from there.
        adapter = new IdentityAuthManuallyAdapter(R.layout.user_recycle_item_identity_auth_manually, mPresenter.getInfos());



        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imagesRecycler.setAdapter(adapter);

        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {

            // The listener gets a generic adapter, so the item is cast to the slot bean type.
            IndentityManuallyInfo info = (IndentityManuallyInfo) adapter.getData().get(position);

            if (view.getId() == R.id.user_id_auth_manually_delete) {
                // Clearing to an empty string makes initOverlay treat the slot as unfilled again.
                info.setIdPhoto("");
                adapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.user_id_auth_manually_photo) {
                // The index has to be saved before the picker opens, so onActivityResult knows
                // which slot to fill. The picker is asked for one item.
                currentPosition = position;
                RouterManager.getInstance()
                        .getMediaNavigator()
                        .openPicker(IdentityAuthManuallyActivity.this, 1, false, false);
            }
        });
    }
}
