/*
 * Describes one chat-room category tab: a name, an int room type, normal and selected icon and
 * font colour strings, a tag remark, a string type and an int default_menu. As a Parcelable,
 * writeToParcel and the Parcel constructor handle the nine fields in one fixed order, and CREATOR
 * rebuilds instances from that stream. isTypeOne and isTypeNegativeOne test the string type
 * against fixed values. The other members are plain accessors.
 */
package com.xm98.chatroom.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 直播间分类
 */
public class HomeChatRoomTab implements Parcelable {

    private String name;
    /**
     * chatroom_type is an int, separate from the string type field; each has its own accessors.
     */
    private int chatroom_type;
    private String icon;
    private String select_icon;
    private String font_color;
    private String select_font_color;
    private String tag_remark;
    private String type;
    /**
     * Read through getDefaultMenu and defaults to 0 until set.
     */
    private int default_menu;

    public int getChatroomType() {
        return chatroom_type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setName(String name){
        this.name = name;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName(){
        return this.name;
    }

   public String getSelectFontColor(){
        return this.select_font_color;
    }

   public String getSelectIcon(){
        return this.select_icon;
    }

   public String getTagRemark(){
        return this.tag_remark;
    }

    public String getType(){
        return this.type;
    }

    /**
     * TextUtils.equals handles null, so a null type makes both checks return false. The match is
     * exact text, so "01" or " 1" does not count as "1".
     */
    public boolean isTypeOne() {
        return TextUtils.equals("1", type);
    }
    public boolean isTypeNegativeOne() {
        return TextUtils.equals("-1", type);
    }

    /**
     * Strings and ints are interleaved: name, chatroom_type, icon, select_icon, font_color,
     * select_font_color, tag_remark, type, default_menu. The constructor must call readString and
     * readInt in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeInt(this.chatroom_type);
        parcel.writeString(this.icon);
        parcel.writeString(this.select_icon);
        parcel.writeString(this.font_color);
        parcel.writeString(this.select_font_color);
        parcel.writeString(this.tag_remark);
        parcel.writeString(this.type);
        parcel.writeInt(this.default_menu);
    }

    /**
     * Mirrors writeToParcel step by step. Swapping just the first two reads, for example, would
     * read the name's bytes as an int and misalign every later field.
     */
    protected HomeChatRoomTab(Parcel in) {
        name = in.readString();
        chatroom_type = in.readInt();
        icon = in.readString();
        select_icon = in.readString();
        font_color = in.readString();
        select_font_color = in.readString();
        tag_remark = in.readString();
        type = in.readString();
        default_menu = in.readInt();
    }

    /**
     * Parcelable requires this; createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates.
     */
    public static final Creator<HomeChatRoomTab> CREATOR = new Creator<HomeChatRoomTab>() {
        @Override
        public HomeChatRoomTab createFromParcel(Parcel in) {
            return new HomeChatRoomTab(in);
        }

        @Override
        public HomeChatRoomTab[] newArray(int size) {
            return new HomeChatRoomTab[size];
        }
    };

    public void setChatroomType(int chatroom_type){
        this.chatroom_type = chatroom_type;
    }

   public int getDefaultMenu(){
        return this.default_menu;
    }

    /**
     * Builds an empty tab for the setters to fill: strings null, ints 0.
     */
    public HomeChatRoomTab() {
    }

   public String getFontColor(){
        return this.font_color;
    }

    public void setSelectFontColor(String select_font_color) {
        this.select_font_color = select_font_color;
    }

    public void setSelectIcon(String select_icon) {
        this.select_icon = select_icon;
    }

    public void setTagRemark(String tag_remark) {
        this.tag_remark = tag_remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFontColor(String font_color) {
        this.font_color = font_color;
    }

    public void setDefaultMenu(int default_menu) {
        this.default_menu = default_menu;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
