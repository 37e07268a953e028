/*
 * Holds a title, a subtitle, an idPhoto string and an idPhotoDefault int, with getters and setters
 * that store values unchecked.
 */
package com.xm98.mine.bean;

public class IndentityManuallyInfo {

    private String title;
    private String subTitle;
    private String idPhoto;
    /**
     * This int is kept apart from the idPhoto string, and nothing here chooses between the two; it
     * stays 0 until set.
     */
    private int idPhotoDefault;

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public int getIdPhotoDefault() {
        return idPhotoDefault;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setIdPhotoDefault(int idPhotoDefault) {
        this.idPhotoDefault = idPhotoDefault;
    }
}
