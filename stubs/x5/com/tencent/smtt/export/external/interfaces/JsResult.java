// Stand-in for X5's JsResult: the answer to a JavaScript alert/confirm dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void cancel();

    void confirm();
}
