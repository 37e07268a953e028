/*
 * Key names for a web page's URL, title, share item and analysis flag.
 */
package com.xm98.common.config;

public interface WebConstants {
    String WEB_URL = "url";
    String WEB_TITLE = "title";
    String WEB_SHARE_ITEM = "share_item";
    String WEB_IS_ANALYSIS = "is_analysis";
}
