/*
 * Describes one recharge option: price, coin count, bonus coins, and flags for selection and first
 * recharge. The fields are public and can also be reached through the getters and setters.
 */
package com.xm98.common.bean;

public class RechargeAmount {

    public int id;
    /**
     * 赠送金币
     */
    public String gave_count;

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 价格
     */
    public String price;

    /**
     * 可兑换金币数量
     */
    public String count;

    /**
     * 是否是选中状态
     */
    public boolean is_select;

    /**
     * 是否首次充值
     */
    public boolean is_first_recharge;

    /**
     * Price, count and gave_count are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    public String getGaveCount() {
        return gave_count;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public boolean isFirstRecharge() {
        return is_first_recharge;
    }

    public boolean isSelect() {
        return is_select;
    }

    public String getCount() {
        return count;
    }

    public void setGaveCount(String gaveCount) {
        gave_count = gaveCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Sets is_select on this option only; nothing here clears the flag on other options, so
     * keeping a single option selected is up to the caller.
     */
    public void setSelect(boolean isSelect) {
        is_select = isSelect;
    }

    public void setFirstRecharge(boolean firstRecharge) {
        is_first_recharge = firstRecharge;
    }
}
