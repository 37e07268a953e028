/*
 * Pairs an image path with a video path in a Response subtype; the constructor stores both as
 * passed.
 */
package com.xm98.mine.bean;

import com.xm98.core.bean.Response;

public class ImagesAndVideoBean extends Response {

    public String imagePath;
    public String videoPath;

    public ImagesAndVideoBean(String imagePath, String videoPath) {
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }
}
