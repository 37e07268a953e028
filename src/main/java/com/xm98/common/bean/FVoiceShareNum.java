/*
 * A public-field record of fVoiceId, userId, a long when and an int num.
 */
package com.xm98.common.bean;

public class FVoiceShareNum {
    public String fVoiceId;
    public String userId;
    public long when;
    public int num;
}
