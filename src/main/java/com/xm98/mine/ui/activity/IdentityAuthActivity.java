/*
 * Drives the identity verification screen by switching among three layouts: the input form
 * (user_layout_identity), the manual-auth group (group_id_manually) and the verified result
 * (group). Presenter callbacks choose which layout is shown. The form button sends number and name
 * to the presenter. showAccountValue opens an external app through a custom URI scheme when one
 * can handle it, and otherwise offers a web download page. The manual button goes to the wallet
 * navigator's manual auth, and the "finish_identity_auth_activity" event closes this screen. The
 * presenter.loading flag lets onNewIntent run checkIdentityStatus while stopping onResume from
 * also calling loadIdentityInfo.
 */
package com.xm98.mine.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.User;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.MessageUtils;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerIdentityAuthComponent;
import com.xm98.mine.contract.AccountSecurityContract;
import com.xm98.mine.databinding.UserActivityIdentityAuthResultBinding;
import com.xm98.mine.di.module.IdentityAuthModule;
import com.xm98.mine.presenter.IdentityAuthPresenter;

import org.jetbrains.annotations.NotNull;

import java.net.URLEncoder;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/user/identity_auth")
public class IdentityAuthActivity extends BaseActivity<UserActivityIdentityAuthResultBinding, IdentityAuthPresenter>
        implements AccountSecurityContract.AccountSecurityView{

    /**
     * When true, showConfig closes the screen and syncs the chat room. It is also passed along to
     * the manual auth flow.
     */
    @Autowired(name = "param")
    boolean finishOnSuccess;

    /**
     * Posted as the payload of the "ident_audit_success" event in onUpdateFailure.
     */
    @Autowired(name = "activity_from")
    int activityFrom;

    EditText nameInput;
    EditText numInput;

    /**
     * Set to mPresenter in initData; the lifecycle and callback methods below use it.
     */
    private IdentityAuthPresenter presenter;

    /**
     * 检测支付宝是否安装
     */
    private boolean isAlipayInstalled() {
        // Asks the PackageManager for activities that can view a URI with this scheme. A non-empty
        // list counts as installed.
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent,
                PackageManager.GET_RESOLVED_FILTER);
        return resolveInfoList != null && resolveInfoList.size() > 0;
    }

    /**
     * Switches to the manual-auth layout and hides the form and the result group.
     */
    @Override
    public void onUpdateSuccess() {
        // 显示手动认证布局
        setTitle(R.string.ident_manually);
        findViewById(R.id.user_layout_identity).setVisibility(View.GONE);
        findViewById(R.id.group_id_manually).setVisibility(View.VISIBLE);
        findViewById(R.id.group).setVisibility(View.GONE);
    }

    /**
     * Reloads identity info and saves the cached user with authStatus 1. It then posts
     * "ident_audit_success" carrying activityFrom.
     */
    @Override
    public void onUpdateFailure() {
        presenter.loadIdentityInfo();
        // 缓存更新为已认证
        User user = AccountService.SessionManager.getCurrentUser();
        user.setAuthStatus(1);
        AccountService.SessionManager.saveUser(user);
        MessageUtils.postEventWithObject("ident_audit_success", activityFrom);
    }

    /**
     * 显示已认证的姓名和证件号
     */
    @Override
    public void showConfig(String name, String number) {
        // Only the result group stays visible, and it shows the name and number passed in.
        findViewById(R.id.user_layout_identity).setVisibility(View.GONE);
        findViewById(R.id.group_id_manually).setVisibility(View.GONE);
        findViewById(R.id.group).setVisibility(View.VISIBLE);
        TextView user_tv_identify_name = findViewById(R.id.user_tv_identify_name);
        TextView user_tv_identify_num = findViewById(R.id.user_tv_identify_num);
        user_tv_identify_name.setText(name);
        user_tv_identify_num.setText(number);
        //已认证成功
        if (finishOnSuccess) {
            killMyself();
            AccountService.ChatRoomService.syncChatRoom();
        }
    }

    @Override
    public void onPhoneBindSuccess() {
        // Shows a fixed message saying the ID number or name is incorrect and should be checked
        // and resubmitted.
        showMessage("身份证号码或者姓名不正确，请确认后重新提交");
    }

    @Override
    public void onRealNameSuccess() {
        // 显示身份认证布局
        findViewById(R.id.user_layout_identity).setVisibility(View.VISIBLE);
        findViewById(R.id.group_id_manually).setVisibility(View.GONE);
        findViewById(R.id.group).setVisibility(View.GONE);
    }

    public void onButtonClick(View view) {
            // Trimmed inputs go to the presenter with no local checks, in the order number then
            // name.
            String number = numInput.getText().toString().trim();
            String name = nameInput.getText().toString().trim();
            presenter.submit(number,name);
    }

    public void onManuallyClick(View view) {
        // The order here is name then number, the reverse of presenter.submit.
        String name = nameInput.getText().toString().trim();
        String num = numInput.getText().toString().trim();
        // 手动认证
        RouterManager.getInstance().getWalletNavigator().startManualAuth(name, num, finishOnSuccess);

    }

    /**
     * IdentityAuthManuallyActivity posts this tag after a successful manual submit when its
     * notifyOnSuccess is set, and this screen then closes. The Bundle is not read.
     */
    @Subscriber(tag = "finish_identity_auth_activity")
    public void onMunallyAuthCreateChatRoom(Bundle bundle) {
        killMyself();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // loading is set before the check so that onResume, which follows onNewIntent, skips its
        // own loadIdentityInfo call.
        presenter.loading = true;
        presenter.checkIdentityStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Identity info reloads on each resume except while loading is set.
        if (!presenter.loading) {
            presenter.loadIdentityInfo();
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    /**
     * 已安装支付宝时跳转支付宝进行认证，否则提示下载支付宝
     */
    @Override
    public void showAccountValue(String accountValue) {

        if (isAlipayInstalled()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The value is URL-encoded before it is appended as the url query parameter, so
            // characters such as & or = in it don't split the query. The single-argument encode
            // uses the platform default charset.
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(accountValue)));
            IdentityAuthActivity.this.startActivity(intent);

        } else {
            // When no app handles the scheme, a dialog offers the download. Cancel only closes it;
            // confirm opens the web page, and the lambda returns null to satisfy the callback's
            // return type.
            PickDialog.build(this, 0)
                    .setContent("是否下载并安装支付宝完成认证?")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, dialog -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://m.alipay.com"));
                        IdentityAuthActivity.this.startActivity(intent);
                        return null;
                    }).show();
        }
    }

    @Override
    protected void initViews() {
        // Each button forwards to its handler and then records the click for analytics tracking.
        binding.userBtnIdentityFaceRecognition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The manual-auth button runs onManuallyClick and then records the click the same way.
        binding.userBtnIdentityAuthManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onManuallyClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with IdentityAuthModule bound to this view and injects
        // mPresenter.
        DaggerIdentityAuthComponent
                .builder()
                .appComponent(appComponent)
                .identityAuthModule(new IdentityAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserActivityIdentityAuthResultBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityIdentityAuthResultBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter alias and the injected extras are both set here, before any click handler
        // can read them.
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        nameInput = binding.userEdtIdentityName;
        numInput = binding.userEdtIdentityNum;
        this.presenter = mPresenter;

        ARouter.getInstance().inject(this);
    }


}
