package com.xm98.account.contract;

/**
 * Lets a flow check the agreement checkbox before it continues.
 */
public interface AgreementView {

    /**
     * 是否同意协议
     *
     * @return true 同意
     */
    boolean isAgreed();

}
