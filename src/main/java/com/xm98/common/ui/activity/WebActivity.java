/*
 * Shows a URL inside an X5 WebView placed in a pull-to-refresh layout, and serves as the view for
 * WebPresenter, the JavaScript bridge contract and the share listener. The WebView client
 * callbacks drive the progress bar, the close button and the toolbar title, while JavaScript alert
 * and confirm calls become a toast and a PickDialog. initData also binds WebMessengerService and
 * swaps Messenger objects with it. Once connected, the activity sends a message with what 3, and
 * ClientHandler stores the user and token it gets back; guild invites (what 4) and selected users
 * (what 0) travel over the same channel. onDestroy destroys the WebView and unbinds the service.
 */
package com.xm98.common.ui.activity;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.common.R;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.bean.Token;
import com.xm98.common.bean.User;
import com.xm98.common.bean.WebShare;
import com.xm98.common.bean.WebShareItem;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.contract.WebContract;
import com.xm98.common.databinding.CommonActivityWebBinding;
import com.xm98.common.di.component.DaggerWebComponent;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.WebModule;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.model.constant.ModeConstants;
import com.xm98.common.presenter.AndroidInterface;
import com.xm98.common.presenter.JsContract;
import com.xm98.common.presenter.WebPresenter;
import com.xm98.common.service.AccountService;
import com.xm98.common.service.WebMessengerService;
import com.xm98.common.ui.view.X5WebView;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.util.ToastHelper;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Description 通用Web Activity
 */
@Route(path = "/common/web")
public class WebActivity extends BaseActivity<CommonActivityWebBinding, WebPresenter> implements WebContract.View, DownloadContract.View, JsContract, UMShareListener {

    /**
     * ARouter fills this from the "url" extra; if it is still null, initData falls back to the
     * Intent extra before loading.
     */
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "title")
    String title;
    /**
     * getViewConfig reads this to decide whether the navigation bar with the share icon shows, and
     * updateShareItem can replace it at runtime.
     */
    @Autowired(name = "share_item")
    WebShareItem shareItem;
    @Autowired(name = "right_custom_type")
    @ModeConstants.ModeQualifier
    int rightCustomType;
    /**
     * Returned as-is by isLoaded.
     */
    @Autowired(name = "web_is_analysis")
    boolean webAnalysis;
    /**
     * Zero means no banner tracking. Any other value triggers trackBannerSide, with a value of 1
     * passed as true.
     */
    @Autowired(name = "home_banner_type")
    int homeBannerType;

    private X5WebView webView;
    private ProgressBar progressBar;

    private SmartRefreshLayout refreshLayout;

    /**
     * Set only in onServiceConnected, and sendMessage uses it without a check, so messages can go
     * out only after the service has connected.
     */
    private Messenger serviceMessenger;
    /**
     * Wraps ClientHandler, so replies from the service are handled there. It is sent both in the
     * bind Intent and as replyTo of the what 3 request.
     */
    private Messenger clientMessenger;

    private ShareAction shareAction;

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onConsoleMessage(ConsoleMessage arg0) {
            return super.onConsoleMessage(arg0);
        }

        // The alert text becomes a toast, and the result is confirmed at once so the page script
        // can go on. Returning true suppresses the default WebView dialog.
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            ToastHelper.showToast(s1);
            jsResult.confirm();
            return true;
        }

        // The script's confirm() result is resolved only when the user taps a button: confirm for
        // positive, cancel for negative.
        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            PickDialog.build(WebActivity.this, 0)
                    .setContent(s1)
                    .setPositiveButton(R.string.confirm, pickDialog -> {
                        jsResult.confirm();
                        return null;
                    }).setNegativeButton(R.string.cancel, pickDialog -> {
                        jsResult.cancel();
                        return null;
                    }).show();
            return true;
        }


        @Override
        public void onProgressChanged(WebView view, int progress) {

            // The progress value passes straight to the bar, whose range is set in the layout.
            progressBar.setProgress(progress);

        }

        @Override
        public void onReceivedTitle(WebView view, String titleStr) {
            super.onReceivedTitle(view, titleStr);
            // A title supplied by the caller always wins, and the page's own title is used only
            // when none was given.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            } else if (!TextUtils.isEmpty(titleStr)) {
                setTitle(titleStr);
            }
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Stops any pull-to-refresh animation started by reload. The close button shows only
            // when there is web history to step back through.
            refreshLayout.closeHeaderOrFooter();
            if (WebActivity.this.webView.canGoBack()) {
                binding.baseToolbarClose.setVisibility(View.VISIBLE);
            } else {
                binding.baseToolbarClose.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The Messenger is created from the binder first so that sendMessage can reach the
            // service. The what 3 request carries clientMessenger as replyTo so the service knows
            // where to answer.
            serviceMessenger = new Messenger(service);
            Message message = Message.obtain();
            message.what = 3;
            message.replyTo = clientMessenger;
            sendMessage(message);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public void showToolbar() {
        // Posted to the UI thread so callers on other threads can toggle the toolbar.
        runOnUiThread(() -> findViewById(R.id.toolbar).setVisibility(View.VISIBLE));
    }

    @Override
    public boolean isLoaded() {
        return webAnalysis;
    }

    @NotNull
    @Override
    public Handler getHandler() {
        return this.handler;
    }

    /** 获取URL链接 */
    @Override
    public String getUrl() {
        // Reads the Intent extra, not the url field, so it can differ when the URL came only
        // through ARouter.
        return getIntent().getStringExtra("url");
    }

    /** 获取WebChromeClient */
    @Override
    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    /** 获取WebPresenter */
    @Override
    public WebPresenter getWebPresenter() {
        return this.mPresenter;
    }

    /** 获取WebViewClient */
    @Override
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /**
     * 邀请公会成员
     */
    @Override
    public void guildInvite(@NotNull String guildId, @NotNull String userId, @NotNull String channelId, @NotNull String name, @NotNull String avatar) {
        // Packs the invite fields under the keys the service reads (guildId, id, targetId, name,
        // logo) and sends them as what 4.
        Message msg = new Message();
        msg.what = 4;
        Bundle data = new Bundle();
        data.putString("guildId", guildId);
        data.putString("id", userId);
        data.putString("targetId", channelId);
        data.putString("name", name);
        data.putString("logo", avatar);
        msg.setData(data);
        sendMessage(msg);

    }

    // 好友选择页返回后，把活动分享给选中的好友
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4116 with non-null data is handled. The
        // selected users and the "param" string go to the presenter for sharing.
        if (requestCode == 4116 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<SelectUser> selectUserList = data.getParcelableArrayListExtra("friend_select_list");
                String param = data.getStringExtra("param");
                mPresenter.shareActiveToFriend(selectUserList, param);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history first, and leaves the activity only when there is no
        // earlier page.
        if (!webView.canGoBack()) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and destroyed, then nulled before super.onDestroy. unbindService
        // is always called, which relies on initData having bound the service.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
            webView = null;
        }
        unbindService(serviceConnection);
        super.onDestroy();

    }

    @Override
    public ViewConfig getViewConfig() {
        // The navigation bar appears only when a share item exists and isShareOpen is true. The
        // share icon and its click handler are configured either way.
        boolean isOpen = null != shareItem && shareItem.isShareOpen();
        return super.getViewConfig().withNavigationBarVisible(isOpen).withRightIconRes(R.mipmap.profile_ic_share_black).withRightClickListener(v -> {
            mPresenter.startShare(shareItem);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public X5WebView getWebView() {
        return webView;
    }

    @Override
    protected void initViews() {
        // Close finishes the activity whatever the web history, unlike the back button.
        binding.baseToolbarClose.setOnClickListener(v -> {
            this.killMyself();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.baseToolbarBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void initOverlay() {
        // Posts a back press to the UI thread, so it either goes back one page or closes the
        // activity.
        runOnUiThread(this::onBackPressed);
    }

    public void hideToolbar() {
        runOnUiThread(() -> findViewById(R.id.toolbar).setVisibility(View.GONE));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity as their view, so one component injects WebPresenter
        // and the download side together.
        DaggerWebComponent.builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .downloadModule(new DownloadModule(this))
                .build().inject(this);
    }

    @Override
    protected CommonActivityWebBinding inflateBinding(@NotNull LayoutInflater inflater) {
        // Fills the autowired fields from the launch extras while the binding is being created.
        ARouter.getInstance().inject(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is a string. If parsing fails, the exception is swallowed and
            // hardware acceleration is simply not requested.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignore) {

        }
        return CommonActivityWebBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressBar = findViewById(R.id.progressBar);

        refreshLayout = findViewById(R.id.refreshLayout);
        // isRefreshEnabled returns false here, so pull-to-refresh, which reloads the page, is on
        // only when a subclass overrides it.
        refreshLayout.setEnableRefresh(isRefreshEnabled());//是否启用下拉刷新功能
        refreshLayout.setOnRefreshListener(refreshLayout1 -> reload());

        // The WebView is built in code and added to the refresh layout with -1 by -1 (MATCH_PARENT
        // in both directions).
        webView = new X5WebView(this, null);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Exposes AndroidInterface to page JavaScript under the name "android".
        webView.addJavascriptInterface(new AndroidInterface(this), "android");
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        //get url from intent
        Intent intent = getIntent();
        // Falls back to the raw Intent extras when ARouter left these fields null.
        if (url == null) {
            url = intent.getStringExtra("url");
        }
        if (title == null) {
            title = intent.getStringExtra("title");
        }
        webView.loadUrl(url);
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView);
        //区分首页触发的webview
        if (homeBannerType != 0) {
            // The event uses the activity's current title, and true only when the banner type is
            // 1.
            SensorsEventTracker.getInstance().trackBannerSide(getTitle().toString(), homeBannerType == 1);
        }

        // The handler holds the presenter through a WeakReference. The "Client" extra carries a
        // Message whose replyTo is clientMessenger, and BIND_AUTO_CREATE starts the service if it
        // is not running.
        ClientHandler clientHandler = new ClientHandler();
        clientHandler.bindPresenter(mPresenter);
        Intent serviceIntent = new Intent(this, WebMessengerService.class);
        Message messenger = Message.obtain();
        clientMessenger = new Messenger(clientHandler);
        messenger.replyTo = clientMessenger;
        serviceIntent.putExtra("Client", messenger);
        bindService(serviceIntent, serviceConnection, Service.BIND_AUTO_CREATE);
    }

    public void updateShareItem(WebShareItem item) {
        // The field is always replaced, but the toolbar icon is only ever shown, never hidden,
        // here. The click reads shareItem when tapped, so a later update is used.
        this.shareItem = item;
        if (null != item && item.isShareOpen()) {
            runOnUiThread(() -> {
                ImageView shareImage = findViewById(R.id.base_toolbar_right);
                if (null != shareImage) {
                    shareImage.setVisibility(View.VISIBLE);
                    shareImage.setImageResource(R.mipmap.profile_ic_share_black);

                    shareImage.setOnClickListener(v -> {
                        mPresenter.startShare(shareItem);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });

        }
    }

    public void startShareCallBack(WebShareItem item) {
        this.mPresenter.startShareCallBack(item);
    }

    /**
     * A RemoteException is printed and the message is dropped, with no retry.
     */
    private void sendMessage(Message message) {
        try {
            serviceMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUsersSelected(ArrayList<SelectUser> userList, String entity) {
        // Sends the chosen users and the entity string to the service as what 0.
        Message msg = Message.obtain();
        msg.what = 0;
        Bundle data = new Bundle();
        data.putString("entity", entity);
        data.putParcelableArrayList("user", userList);
        msg.setData(data);
        sendMessage(msg);
    }

    public void shareWeb(WebShare webShare) {

        // Each share gets a new ShareAction with this activity as its callback, and the presenter
        // performs the actual sharing.
        shareAction = new ShareAction(this);
        shareAction.setCallback(this);

        mPresenter.startShareThree(this, webShare, shareAction);
    }

    protected boolean isRefreshEnabled() {
        // Subclasses override this to turn on pull-to-refresh.
        return false;
    }

    @Override
    public void onJsMessage(Object message) {

    }

    @NotNull
    @Override
    public String getGameParams() {
        return "";
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onResult(SHARE_MEDIA shareMedia) {

    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {

    }


    /**
     * A static nested class, so the handler holds no implicit reference to the activity.
     */
    private static class ClientHandler extends Handler {
        private WeakReference<WebPresenter> presenterRef;

        void bindPresenter(WebPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            // Only what 3 is handled. The "user" JSON becomes a User, the "token" string is
            // wrapped in a Token, and both are saved to the session. All other messages are
            // ignored.
            if (msg.what == 3) {
                User user = JsonUtils2.fromJson(data.getString("user"), User.class);
                AccountService.SessionManager.saveUser(user);
                Token token = new Token();
                token.setToken(data.getString("token"));
                AccountService.SessionManager.saveToken(token);
            }
        }
    }
}
