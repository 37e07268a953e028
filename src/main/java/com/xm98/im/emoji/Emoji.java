/*
 * Holds one emoji entry, built either from a Unicode code point (text, code and drawable id, as
 * loaded from resource arrays) or from a bracketed tag mapped to a drawable. Fields the builder
 * never sets keep their Java defaults, so code stays 0 for tag entries and unicode stays null.
 */
package com.xm98.im.emoji;

/**
 * 单个Emoji
 */
public class Emoji {

    private int code;
    private int resourceId;
    private String tag;
    private String unicode;

    /**
     * @param emoji 码点
     * @return 以该码点为内容的 Emoji
     */
    public static Emoji fromCodePoint(int emoji) {
        Emoji e = new Emoji();
        e.setUnicode(codePointToString(emoji));
        return e;
    }

    /**
     * Character.toChars gives one char for a code point up to U+FFFF and a surrogate pair above
     * it; for example 0x1F600 becomes two chars, appended in order.
     */
    private static String codePointToString(int emoji) {
        char[] chars = Character.toChars(emoji);
        StringBuilder buffer = new StringBuilder();
        for (char aChar : chars) {
            buffer.append(Character.toString(aChar));
        }
        return buffer.toString();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setResourceId(int resource) {
        resourceId = resource;
    }

    public int getCode() {
        return code;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    public String getUnicode() {
        return unicode;
    }

    public int getResourceId() {
        return resourceId;
    }

}
