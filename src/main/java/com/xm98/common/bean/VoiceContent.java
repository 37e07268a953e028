/*
 * Holds one piece of voice text content (id, title, body text, chord, a background value, and a
 * type with its name) with value equality over id, content, title and chord. bg, type and typeName
 * take no part in equals or hashCode, so two objects that differ only there are equal and hash
 * alike.
 */
package com.xm98.common.bean;

import androidx.annotation.IdRes;

public class VoiceContent {

  @IdRes
  private int bg;
  private String chord;
  private String content;
  private int id;
  private String title;
  public int type;
  public String typeName;

  public void setChord(String chord) {
    this.chord = chord;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getContent() {
    return content;
  }

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (VoiceContent.class != o.getClass())) {
      return false;
    }

    VoiceContent content1 = (VoiceContent) o;

    if (id != content1.id) {
      return false;
    }
    if (content != null ? !content.equals(content1.content) : content1.content != null) {
      return false;
    }
    if (title != null ? !title.equals(content1.title) : content1.title != null) {
      return false;
    }
    return chord != null ? chord.equals(content1.chord) : content1.chord == null;
  }

  @Override
  public int hashCode() {
    // Folds four fields with the multiplier 31, with null counting as 0. For example, content
    // null, id 3 and title and chord null give ((0*31+3)*31+0)*31+0 = 2883.
    int result = content != null ? content.hashCode() : 0;
    result = 31 * result + id;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (chord != null ? chord.hashCode() : 0);
    return result;
  }

  public int getBg() {
    return bg;
  }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

  public void setBg(int bg) {
    this.bg = bg;
  }

  public String getChord() {
    return chord;
  }
}
