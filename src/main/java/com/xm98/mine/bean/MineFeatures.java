/*
 * Pairs a feature name with an int image and a show-red flag. The constructor sets the name and
 * image, and isShowRed stays false until setShowRed changes it.
 */
package com.xm98.mine.bean;

public class MineFeatures {

    String name;
    int image;
    boolean isShowRed;

    public MineFeatures(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public boolean isShowRed() {
        return isShowRed;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setShowRed(boolean showRed) {
        isShowRed = showRed;
    }
}
