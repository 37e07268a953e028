/*
 * Holds two strings mapped from the JSON keys order_string and ordern_sn; toString prints them
 * under the labels ordersn and orderString.
 */
package com.xm98.common.bean;

import com.google.gson.annotations.SerializedName;

public class PayAliInfo {

    @SerializedName("order_string")
    public String order_string;

    @SerializedName("ordern_sn")
    public String ordern_sn;

    @Override
    public String toString() {
        return "PayAliInfo{" +
                "ordersn='" + ordern_sn + '\'' +
                ", orderString='" + order_string + '\'' +
                '}';
    }
}
