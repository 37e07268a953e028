/*
 * Holds the app configuration sent by the server as plain fields with read-only getters. These
 * cover a media domain, service and dress hall pages, share texts, three level badge images, a
 * patch status, two tab numbers and a follow flag. It is Serializable, so the whole object can be
 * stored and read back at once.
 */
package com.xm98.common.bean;

import java.io.Serializable;

/**
 * 服务端下发的应用配置 (api-system config), kept in memory and in the settings store.
 */
public class ServerConfig implements Serializable {

    private String udomain;
    private String service_url;
    private String dress_hall_url;
    private String share_title;
    private String share_description;
    private String share_url;
    private String level_badge3;
    private String level_badge4;
    private String level_badge5;
    /**
     * While unset, these ints and the boolean stay 0 and false. patch_status is then not 1, so the
     * flag for a patch check is off.
     */
    private int patch_status;
    private int home_tab;
    private int lead_tab;
    private boolean is_show_follow;

    /**
     * 媒体文件域名
     */
    public String getUdomain() {
        return udomain;
    }

    /**
     * 客服页面
     */
    public String getServiceUrl() {
        return service_url;
    }

    /**
     * 装扮大厅 H5
     */
    public String getDressHallUrl() {
        return dress_hall_url;
    }

    public String getShareTitle() {
        return share_title;
    }

    public String getShareDescription() {
        return share_description;
    }

    public String getShareUrl() {
        return share_url;
    }

    public String getLevelBadge3() {
        return level_badge3;
    }

    public String getLevelBadge4() {
        return level_badge4;
    }

    public String getLevelBadge5() {
        return level_badge5;
    }

    /**
     * 1 = 检查补丁
     */
    public int getPatchStatus() {
        return patch_status;
    }

    public int getHomeTab() {
        return home_tab;
    }

    public int getLeadTab() {
        return lead_tab;
    }

    public boolean isShowFollow() {
        return is_show_follow;
    }
}
