/*
 * Data holder for one guard payment option. id, title, diamond, num, units, perious, top and two
 * timestamps are all kept as strings, plus a selection flag. Accessors store and return values
 * unchanged, so any arithmetic on diamond or num needs the caller to parse them.
 */
package com.xm98.chatroom.bean;

public class GuardPayment {

    String id;
    String title;
    String diamond;
    String num;
    String units;
    String perious;
    String top;
    /**
     * created_at and updated_at stay raw strings; this class does no date parsing.
     */
    String created_at;
    String updated_at;
    /**
     * Defaults to false. The accessors isSelect and setSelect drop the underscore.
     */
    boolean is_select;

    public String getCreatedAt(){
        return this.created_at;
    }

    public String getDiamond(){
        return this.diamond;
    }
    public String getId(){
        return this.id;
    }

    public String getNum(){
        return this.num;
    }

   public String getPerious(){
        return this.perious;
    }

   public String getTitle(){
        return this.title;
    }

    public String getTop(){
        return this.top;
    }

    public String getUnits(){
        return this.units;
    }

   public String getUpdatedAt(){
        return this.updated_at;
    }

   public boolean isSelect(){
        return this.is_select;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPerious(String perious) {
        this.perious = perious;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setSelect(boolean select) {
        is_select = select;
    }

}
