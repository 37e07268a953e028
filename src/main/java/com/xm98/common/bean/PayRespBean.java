/*
 * Holds the balances, limit and success flag returned for a payment, as plain fields with one
 * getter and one setter each and no logic or checks between them.
 */
package com.xm98.common.bean;

/**
 * [支付结果实体类]
 */

public class PayRespBean {
    /**
     * 余额
     */
    private double color_balance;
    /**
     * 钻石余额
     */
    private double diamond_balance;
    /**
     * 金币余额
     */
    private double gold_balance;
    /**
     * 额度
     */
    private double limit;
    /**
     * 是否支付成功
     */
    private boolean is_pay_success;

    /**
     * All balances and the limit are doubles and read as 0.0 when never set.
     */
    public double getColorBalance() {
        return color_balance;
    }

    public double getDiamondBalance() {
        return diamond_balance;
    }

    public double getGoldBalance() {
        return gold_balance;
    }

    public double getLimit() {
        return limit;
    }

    /**
     * Gives false until setPaySuccess(true) is called or the field is filled, since a boolean
     * field starts false.
     */
    public boolean isPaySuccess() {
        return is_pay_success;
    }

    public void setColorBalance(double color_balance) {
        this.color_balance = color_balance;
    }

    public void setDiamondBalance(double diamond_balance) {
        this.diamond_balance = diamond_balance;
    }

    public void setGoldBalance(double gold_balance) {
        this.gold_balance = gold_balance;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public void setPaySuccess(boolean paySuccess) {
        is_pay_success = paySuccess;
    }
}
