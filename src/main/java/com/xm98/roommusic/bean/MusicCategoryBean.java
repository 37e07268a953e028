/*
 * Pairs a list of category ids and names with a list of songs, as plain public fields.
 */
package com.xm98.roommusic.bean;

import java.util.ArrayList;
import java.util.List;

public class MusicCategoryBean {
    public ArrayList<Classify> classify;
    public List<MusicBean> music_list;

    public static class Classify {
        public String classify_name;
        public String id;

    }
}
