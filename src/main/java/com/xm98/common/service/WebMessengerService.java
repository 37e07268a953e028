package com.xm98.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.gson.Gson;
import com.xm98.common.util.CommonHelper;

import timber.log.Timber;

/**
 * Runs in the main process and hands the session (user and token) to the web page screen, which
 * runs in its own process: message 3 is answered with message 3 carrying "user" (JSON) and
 * "token".
 */
public class WebMessengerService extends Service {

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3 && msg.replyTo != null) {
                Message reply = Message.obtain(null, 3);
                Bundle data = new Bundle();
                data.putString("user", new Gson().toJson(CommonHelper.getCurrentUser()));
                data.putString("token", AccountService.SessionManager.getToken());
                reply.setData(data);
                try {
                    msg.replyTo.send(reply);
                } catch (RemoteException e) {
                    Timber.e(e);
                }
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}
