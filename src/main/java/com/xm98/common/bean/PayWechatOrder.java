/*
 * Two public string fields, mweb_url and ordern_sn, with no methods.
 */
package com.xm98.common.bean;

public class PayWechatOrder {

    public String mweb_url;
    public String ordern_sn;
}
