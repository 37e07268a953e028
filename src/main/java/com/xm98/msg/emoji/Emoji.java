/*
 * Holds one emoji entry: its text form or bracketed tag, its code point and the drawable resource
 * id that draws it. EmojiManager fills these fields when it loads its lists.
 */
package com.xm98.msg.emoji;

public class Emoji{
    private String tag;
    private int resId;
    private String characters;
    private int codePoint;

    public static Emoji emoji(int codePoint) {
        final Emoji emoji = new Emoji();
        emoji.characters = codePointToString(codePoint);
        return emoji;
    }

    /**
     * Code points above 0xFFFF become a surrogate pair of two chars; any other code point becomes
     * a single char.
     */
    private static String codePointToString(int codePoint) {
        final StringBuilder builder = new StringBuilder();
        for (char c : Character.toChars(codePoint)) {
            builder.append(Character.toString(c));
        }
        return builder.toString();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getCodePoint() {
        return codePoint;
    }

    public void setCharacters(String characters) {
        this.characters = characters;
    }

    public void setCodePoint(int codePoint) {
        this.codePoint = codePoint;
    }

    public String getTag() {
        return tag;
    }

    public String getCharacters() {
        return characters;
    }

    public int getResId() {
        return resId;
    }
}
