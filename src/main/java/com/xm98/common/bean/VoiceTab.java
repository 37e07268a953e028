/*
 * Represents one voice tab: a display name, colors, an icon, guide text, a show type, flags for
 * background music and content, an embedded VoiceContent and a selection flag. isSelect is plain
 * mutable state, set through the three-argument constructor or setSelect. The embedded content is
 * stored by reference, so changes made to it elsewhere show up through getContent.
 */
package com.xm98.common.bean;

public class VoiceTab {

    private String color;
    private VoiceContent content;
    private String font_color;
    private String guide_text;
    private boolean has_bgm;
    private boolean has_content;
    private String icon;
    private int id;
    private String name;
    private boolean isSelect;
    private int show_type;
    public VoiceTab() {

    }

    public void setContent(VoiceContent content) {
      this.content = content;
    }

    public VoiceContent getContent() {
      return content;
    }

    public void setGuideText(String guide_text) {
      this.guide_text = guide_text;
    }

    public String getGuideText() {
        return guide_text;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getId() {
      return id;
    }

    public String getName() {
        return name;
    }

    public int getShowType() {
        return show_type;
    }

    public boolean isHasBgm() {
        return has_bgm;
    }

    public boolean isHasContent() {
        return has_content;
    }

    /**
     * True for id 0, which is also the id of a tab made with the no-argument constructor until
     * setId runs.
     */
    public boolean isIdZero() {
        return id == 0;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets only id, name and selection; every other field stays null, false or 0 until its setter
     * is called.
     */
    public VoiceTab(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    public void setHasBgm(boolean has_bgm) {
      this.has_bgm = has_bgm;
    }

    public void setHasContent(boolean has_content) {
        this.has_content = has_content;
    }

    public String getFontColor() {
        return font_color;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setFontColor(String font_color) {
      this.font_color = font_color;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public String getColor() {
        return color;
    }

    public void setShowType(int show_type) {
      this.show_type = show_type;
    }

    public void setColor(String color) {
      this.color = color;
    }
}
