/*
 * Pay method codes: BALANCE is 1, ALIPAY 2 and WECHATPAY 3.
 */
package com.xm98.common.bean;

public interface PayType {

    /*余额支付*/
    int BALANCE = 1;

    /*支付宝支付*/
    int ALIPAY = 2;

    /*微信支付*/
    int WECHATPAY = 3;

    @interface Val {}
}
