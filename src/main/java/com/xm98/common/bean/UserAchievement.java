/*
 * Serializable data holder for one achievement entry, read and written through plain getters and
 * setters, with int constants naming possible values of its type field. Equality and hashing use
 * only id and titleName.
 */
package com.xm98.common.bean;

public class UserAchievement implements java.io.Serializable {

    /**
     * Candidate values for type; setType stores any int without checking against these.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT_DRAWABLE = 2;
    public static final int TYPE_CONTENT = 3;

    public void setId(int id) {
        this.id = id;
    }

    private int id;
    private String name;
    private String icon;
    private String titleName;
    private int show;
    private int type;
    private int status;

    public int getStatus(){
        return this.status;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Entries are equal when ids match and titleNames are equal or both null, so id 5 with
        // titleName "A" equals id 5 "A" even if status differs.
        if (this == o) return true;
        if (o == null || UserAchievement.class != o.getClass()) return false;

        UserAchievement that = (UserAchievement) o;

        if (this.id != that.id) return false;
        return this.titleName != null ? this.titleName.equals(that.titleName) : that.titleName == null;
    }

    public String getTitleName() {
        return titleName;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        // Only a stored value of exactly 1 counts as shown; 0, 2 or negatives give false.
        return show == 1;
    }


    @Override
    public int hashCode() {
        // Built from the same two fields as equals so equal entries hash alike; a null titleName
        // adds 0.
        int result = id;
        result = 31 * result + (titleName != null ? titleName.hashCode() : 0);
        return result;
    }

    public String getIcon() {
        return icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShow() {
        return show;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
