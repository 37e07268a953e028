/*
 * Names the order-type strings as interface constants, alongside an empty nested Val annotation.
 */
package com.xm98.mine.bean;

/**
 * <pre>
 *     @desc 订单类型：
 * </pre>
 */
public interface OrderType {
    String WITHDRAW = "withdraw";
    String PRESENT = "present";
    String RECHARGE = "recharge";
    String SKILL = "skill";
    String ACTIVITY = "activity";

    @interface Val {

    }
}
