/*
 * Sends notifications in two ways: tagged posts on the default org.simple EventBus, and
 * android.os.Message objects handed to CoreApplication.send. The send helpers differ in the first
 * argument they pass along: sendMessage and sendMessageWithObject pass 5, while sendEmptyMessage
 * and sendObjectMessage pass 3.
 */
package com.xm98.core.util;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;

import com.xm98.core.app.CoreApplication;

import org.simple.eventbus.EventBus;

public class MessageUtils {

    public static void postEvent(String eventTag) {
        postEventWithBundle(eventTag, null);
    }


    public static void sendMessage(int msgWhat) {
        Message msg = new Message();
        msg.what = msgWhat;
        CoreApplication.send(5, msg);
    }


    public static void postEventWithBundle(String eventTag, Bundle bundle) {
        // Subscribers get a Bundle, never null, and postEvent relies on this by passing null.
        if (null == bundle) {
            bundle = new Bundle();
        }
        EventBus.getDefault().post(bundle, eventTag);
    }


    public static void postEventWithObject(String eventTag, @NonNull Object object) {
        EventBus.getDefault().post(object, eventTag);
    }


    public static void sendMessageWithObject(int msgWhat, Object object) {
        Message msg = new Message();
        msg.what = msgWhat;
        msg.obj = object;
        CoreApplication.send(5, msg);
    }

    public static void sendEmptyMessage(int msgWhat) {
        sendObjectMessage(msgWhat, null);
    }

    public static void sendObjectMessage(int msgWhat, Object object) {
        Message msg = new Message();
        msg.what = msgWhat;
        msg.obj = object;
        CoreApplication.send(3, msg);
    }
}
