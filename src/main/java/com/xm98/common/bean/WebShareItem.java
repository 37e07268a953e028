/*
 * Holds the title, text, image, link and code for one share, along with flags, extra page data and
 * the chosen platform. The platform is kept as an int code. setShareMedia turns four Umeng
 * SHARE_MEDIA values into 0 to 3, and getShareMedia turns the code back into a SHARE_MEDIA value.
 * All other fields are stored and returned as given.
 */
package com.xm98.common.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享相关的类
 */
public class WebShareItem {
    /**
     * These are the values meant for share_type; setShareType stores any int without checking that
     * it is one of them.
     */
    public static final int SHARE_TYPE_URL = 0x01;
    public static final int SHARE_TYPE_IMAGE = 0x02;

    private String share_title;
    private String share_content;
    private String share_image;
    private String share_url;
    private String share_code;
    private boolean is_share_open;
    /**
     * The item came from an H5 page.
     */
    private boolean from_web;
    /**
     * Extra data (JSON) the page hands to the share.
     */
    private String extra;
    /**
     * Still readable and writable through getRedirectUrl and setRedirectUrl despite the
     * deprecation mark.
     */
    @Deprecated
    protected String redirect_url;
    /**
     * Public with no accessor, so callers assign and read it directly.
     */
    public String skip_url;
    /**
     * Starts at -1, which getRedirectType returns until setRedirectType is called.
     */
    @Deprecated
    protected int redirect_type = -1;
    /**
     * New items default to SHARE_TYPE_URL.
     */
    private int share_type = SHARE_TYPE_URL;
    // 0 = WEIXIN, 1 = WEIXIN_CIRCLE, 2 = QQ, 3 = QZONE
    private int mShareMedia;

    public void setShareOpen(boolean is_share_open) {
        this.is_share_open = is_share_open;
    }

    public void setShareType(int share_type) {
        this.share_type = share_type;
    }

    public void setFromWeb(boolean fromWeb) {
        this.from_web = fromWeb;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setShareContent(String share_content) {
        this.share_content = share_content;
    }

    public void setShareImage(String share_image) {
        this.share_image = share_image;
    }

    public void setShareTitle(String share_title) {
        this.share_title = share_title;
    }

    public String getShareImage() {
        return share_image;
    }

    public String getShareTitle() {
        return share_title;
    }

    public int getShareType() {
        return share_type;
    }

    public String getShareUrl() {
        return share_url;
    }

    public boolean isShareOpen() {
        return is_share_open;
    }

    public void setRedirectUrl(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getRedirectUrl() {
        return redirect_url;
    }

    /**
     * Codes outside 0 to 3 fall to the default and also give WEIXIN. A new item, whose code starts
     * at 0, reports WEIXIN as well.
     */
    public SHARE_MEDIA getShareMedia() {
        switch (mShareMedia) {
            case 0:
                return SHARE_MEDIA.WEIXIN;
            case 1:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 2:
                return SHARE_MEDIA.QQ;
            case 3:
                return SHARE_MEDIA.QZONE;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }

    public String getShareCode() {
        return share_code;
    }

    public String getShareContent() {
        return share_content;
    }

    public void setShareUrl(String share_url) {
        this.share_url = share_url;
    }

    public int getRedirectType() {
        return redirect_type;
    }

    public void setShareCode(String share_code) {
        this.share_code = share_code;
    }

    public void setRedirectType(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    /**
     * Platforms other than these four leave the stored code untouched, so after setShareMedia(QQ),
     * passing another platform still reads back as QQ. A null argument throws
     * NullPointerException, because a switch on an enum needs a non-null value.
     */
    public void setShareMedia(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                mShareMedia = 0x00;
                break;
            case WEIXIN_CIRCLE:
                mShareMedia = 0x01;
                break;
            case QQ:
                mShareMedia = 0x02;
                break;
            case QZONE:
                mShareMedia = 0x03;
                break;
        }
    }
}
