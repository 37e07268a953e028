/*
 * MVP contract for a web screen on X5WebView: the view exposes its Activity, URL, web view,
 * WebChromeClient and WebViewClient, reports whether it has loaded, can reload, and receives JS
 * messages and selected users with a uid; the model adds nothing.
 */
package com.xm98.common.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.ui.view.X5WebView;

import java.util.ArrayList;

public interface WebContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        boolean isLoaded();

        void onUsersSelected(ArrayList<SelectUser> users, String uid);

        void onJsMessage(Object message);

        Activity getActivity();

        String getUrl();

        WebChromeClient getWebChromeClient();

        WebViewClient getWebViewClient();

        void reload();

        X5WebView getWebView();
    }
}
