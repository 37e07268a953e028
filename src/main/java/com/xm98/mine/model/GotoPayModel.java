/*
 * Creates recharge orders and checks their status for the pay screen. Each order call sends the
 * amount and pay way to a UserService endpoint, together with a channel and a source label that
 * toPayChannel and getSourceName derive from the caller's source type. queryPayStatus then looks
 * up a result by order number. Gson and Application are injected and released in onDestroy.
 */
package com.xm98.mine.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.PayAliInfo;
import com.xm98.common.bean.PayRespBean;
import com.xm98.common.bean.PaySourceType;
import com.xm98.common.bean.PayType;
import com.xm98.common.bean.PayWechatOrder;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.PayContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 支付Model
 * ================================================
 */
@ActivityScope
public class GotoPayModel extends BaseModel implements PayContract.PayModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public GotoPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The three order calls differ only in endpoint and result type; each sends money, payWay and
     * the two derived values in the same order.
     */
    @Override
    public Observable<PayAliInfo> fetchAliPayInfo(int money, @PayType.Val int payWay, @PaySourceType.Val int func, String chatId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).createRechargePayOrder(money, payWay, toPayChannel(func),
                getSourceName(func, chatId)).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<PayWechatOrder> fetchWechatOrder(int money, int payWay, @PaySourceType.Val int func, String chatId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).createWechatRecharge(money, payWay, toPayChannel(func),
                getSourceName(func, chatId)).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<PayRespBean> createPayOrder(int money, int payWay, @PaySourceType.Val int func, String chatId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).createRechargeOrder(money, payWay, toPayChannel(func),
                getSourceName(func, chatId)).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<PayRespBean> queryPayStatus(String orderNo) {
        // Takes an order number obtained from an earlier order call; it creates no order itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPayOrderResult(orderNo).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are dropped after the base teardown, so nothing should use this model once
        // onDestroy has run.
        this.gson = null;
        this.application = null;
    }

    /**
     * Source type 2 maps to channel 2, and every other value, unknown ones included, maps to 1:
     * func 0 gives 1, func 2 gives 2.
     */
    private int toPayChannel(@PaySourceType.Val int func) {
        return func == 2 ? 2 : 1;
    }

    /**
     * Only source 0 reads chatId. A non-empty id gives the room label with the id appended, and
     * null or empty falls back to the chat window label. Values outside 0 to 5 get the unknown
     * label.
     */
    private String getSourceName(@PaySourceType.Val int func, String chatId) {
        switch (func) {
            case 0:
                return !TextUtils.isEmpty(chatId) ? "聊天室ID：" + chatId : "聊天窗口";
            case 1:
                return "钱包";
            case 2:
                return "H5";
            case 3:
                return "装扮大厅";
            case 4:
                return "任务大厅";
            case 5:
                return "新人日签";
            default:
                return "未知";
        }
    }
}
