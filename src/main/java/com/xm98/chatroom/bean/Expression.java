package com.xm98.chatroom.bean;

/**
 * <pre>
 *     desc  : 表情包
 * </pre>
 */
public class Expression {

    /**
     * 普通消息文本发送
     */
    public static String NORMAL = "0";
    /**
     * 猜拳消息
     */
    public static String MORRA = "1";
    /**
     * 画画猜词
     */
    public static String DRAW = "2";
    /**
     * 掷色子
     */
    public static String DICE = "3";
    /**
     * Type values are strings compared to the server's type; TIGER has no comment but follows the
     * same scheme.
     */
    public static String TIGER = "4";

    // 表情名称
    public String name;
    // 表情icon
    public String url;
    // 表情类型
    public String type;

}
