/*
 * Holds one invitation into a guild: the invite id, the invited user's id, and the guild's id,
 * name and logo. Setters fill these values, or they are read from a Parcel.
 */
package com.xm98.common.bean;

import android.os.Parcel;

public class GuildInvite {

    /**
     * 公会 id
     */
    String guildId;
    /**
     * 邀请 id
     */
    String id;
    /**
     * 公会标志
     */
    String logo;
    /**
     * 公会名称
     */
    String name;
    /**
     * 邀请目标用户 id
     */
    String targetId;

    /**
     * Reads five strings in the order id, targetId, guildId, name, logo, which differs from the
     * field declaration order; whatever wrote the parcel must use this same order.
     */
    protected GuildInvite(Parcel in) {
        this.id = in.readString();
        this.targetId = in.readString();
        this.guildId = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
    }

    public String getGuildId() {
        return guildId;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
