/*
 * Holds two Response objects side by side in public mutable fields, both assigned by the
 * constructor.
 */
package com.xm98.mine.presenter;

import com.xm98.core.bean.Response;

public class ResponsePair {

    public Response first;
    public Response second;

    public ResponsePair(Response first, Response second) {
        this.first = first;
        this.second = second;
    }
}
