/*
 * Parses the raw Alipay result string into its status, result and memo. It splits the string on
 * ';' and takes the text between '={' and the last '}' of each part. Only the status has a getter;
 * toString rebuilds the string in status, memo, result order.
 */
package com.xm98.mine.pay;

import android.text.TextUtils;

/**
 * The string Alipay's PayTask returns, "resultStatus={9000};result={…};memo={…}", split into its
 * three parts.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // With null or empty input, all three fields stay null.
        if (TextUtils.isEmpty(rawResult)) return;
        for (String part : rawResult.split(";")) {
            // This test must come before the "result" test, because "resultStatus" also starts
            // with "result" and would otherwise be stored as result.
            if (part.startsWith("resultStatus")) resultStatus = valueOf(part);
            else if (part.startsWith("result")) result = valueOf(part);
            else if (part.startsWith("memo")) memo = valueOf(part);
        }
    }

    /** The text between the first "={" and the last "}". */
    private static String valueOf(String part) {
        int start = part.indexOf("={");
        int end = part.lastIndexOf("}");
        // For "resultStatus={9000}", start is 12 and end is 18, giving "9000". A part without "={"
        // gives "".
        return start < 0 || end < start ? "" : part.substring(start + 2, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
