package com.xm98.common.model.codes;

/** @Description 多媒体类型 */
public interface MediaTypes {
    /**
     * Marker annotation with no members; it tags parameters that should hold one of the constants
     * below.
     */
    @interface MediaTypeQualifier {}

    /** 语音 */
    String voiceType = "voice";

    /** 图片 */
    String imageType = "img";

    /** 视频 */
    String videoType = "video";
}
