package com.xm98.msg.bean;

import java.util.List;

/**
 * @describe： 逗逗玩
 *
 */
public class Tease {


    /**
     * contents : ["（可爱）掐表情： "," 造型： ","（可爱）掐表情： "]
     * content : test
     */

    public List<Item> images;
    /**
     * Parsed from the payload; any of these may be null when absent.
     */
    public List<String> contents;
    public String content;


    public static class Item {
        public String id;
        public String image;
    }
}
