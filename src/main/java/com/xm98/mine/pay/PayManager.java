/*
 * Runs an Alipay payment for an order string on a background thread and reports the outcome
 * through a PayListener. pay2 starts a thread that calls PayTask.pay and posts the raw result
 * string to a Handler. The Handler parses the string with PayResult and calls onSuccess or
 * onStatus with a message. setPayListener can replace the listener at any time, and whichever
 * listener is set when the result arrives receives it.
 */
package com.xm98.mine.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;

/**
 * <p>描述：支付处理类</p>
 * <p> 1，支付之后的结果处理采用接口回调形式完成</p>
 */
public class PayManager {

    /**
     * Tags messages sent from the payment thread; the Handler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Passed to PayTask when a payment starts.
     */
    private Activity activity;
    /**
     * May be null; every callback checks it before use, so with no listener set the result is only
     * logged.
     */
    private PayListener listener;

    /**
     * A Handler built with the no-argument constructor uses the Looper of the thread that creates
     * PayManager, so handleMessage runs on that thread; creating PayManager on the main thread
     * puts the callbacks on the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the string PayTask returned; PayResult extracts its status code
                    // from it.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.e(PayManager.class, "pay: " + payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        if(PayManager.this.listener!=null){
                            PayManager.this.listener.onSuccess();
                        }
                    } else {
                        // Non-success results are dropped without notice when no listener is set.
                        if(PayManager.this.listener!=null){
                            // Each status other than 9000 maps to a fixed message: 8000 means the
                            // result is still being confirmed, 4000 asks the user to check that
                            // Alipay is installed, 6001 means the payment was cancelled, and
                            // anything else gets a generic text. For example, a user cancel
                            // arrives as 6001 and produces the cancel message.
                            if (TextUtils.equals(resultStatus, "8000")) {
                                PayManager.this.listener.onStatus("支付结果确认中");
                            } else if (TextUtils.equals(resultStatus, "4000")) {
                                PayManager.this.listener.onStatus("请检查是否安装了支付宝");
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                PayManager.this.listener.onStatus("取消支付");
                            } else {
                                PayManager.this.listener.onStatus("其他原因");
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    public PayManager(Activity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setPayListener(PayListener listener) {
        this.listener = listener;
    }


    /**
     * 支付宝支付业务
     *
     */
    public void pay2(final String orderInfo) {
        // The runnable captures orderInfo and the activity field; it reads the field when it runs,
        // not when pay2 is called.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // pay blocks this worker thread until the Alipay flow returns its result string,
                // which is why it runs off the caller's thread.
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Handing the result over through the Handler moves the listener calls off the
                // worker thread and onto the Handler's thread.
                handler.sendMessage(msg);
            }
        };

        // Each pay2 call starts its own thread, so overlapping calls report back in the order
        // their PayTask calls finish.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * onSuccess is called only for status 9000; every other status reaches onStatus with a display
     * message.
     */
    public interface PayListener{
        void onSuccess();
        void onStatus(String msg);
    }
}
