/*
 * Holds a user's charm and wealth standing: for each track the current and next level's icon URL,
 * point value and label, plus the raw point totals, their preformatted strings and two
 * percentages. Plain getters and setters expose each field. A second set of accessors at the end
 * (grade, value, next value) returns the same level fields under shorter names, so either name
 * reads the same stored value.
 */
package com.xm98.common.bean;

public class LevelBean {

    /**
     * royal_multiple: 驾到倍率
     * royal_type: 驾到类型
     * charm_point: 魅力值
     * wealth_point: 财富值
     * wealth_point_string: 财富值
     * charm_point_string: 魅力值
     */

    String current_charm_icon_url;
    /**
     * Current and next level data come in threes per track (icon URL, point, text), and the charm
     * and wealth tracks mirror each other field for field.
     */
    double current_charm_level_point;
    String current_charm_level_text;
    String current_wealth_icon_url;
    double current_wealth_level_point;
    String current_wealth_level_text;
    String next_charm_icon_url;
    double next_charm_level_point;
    String next_charm_level_text;
    String next_wealth_icon_url;
    double next_wealth_level_point;
    String next_wealth_level_text;
    /**
     * royal_multiple is a double and royal_type an int; both stay 0 until set.
     */
    double royal_multiple;
    int royal_type;
    String user_id;
    /**
     * Numeric totals sit beside string copies (wealth_point_string, charm_point_string); the class
     * never derives one from the other, so setting one leaves the other unchanged.
     */
    double charm_point;
    double wealth_point;
    String wealth_point_string;
    String charm_point_string;
    /**
     * Percentages are stored as given; nothing here computes them from the point fields or clamps
     * them to a range.
     */
    double charm_percentage;
    double wealth_percentage;

    public double getCurrentCharmLevelPoint() {
        return current_charm_level_point;
    }

    public void setCurrentCharmLevelPoint(double current_charm_level_point) {
        this.current_charm_level_point = current_charm_level_point;
    }

    public String getCurrentCharmLevelText() {
        return current_charm_level_text;
    }

    public void setCurrentCharmLevelText(String current_charm_level_text) {
        this.current_charm_level_text = current_charm_level_text;
    }

    public String getCurrentWealthIconUrl() {
        return current_wealth_icon_url;
    }

    public void setCurrentWealthIconUrl(String current_wealth_icon_url) {
        this.current_wealth_icon_url = current_wealth_icon_url;
    }

    public double getCurrentWealthLevelPoint() {
        return current_wealth_level_point;
    }

    public void setCurrentWealthLevelPoint(double current_wealth_level_point) {
        this.current_wealth_level_point = current_wealth_level_point;
    }

    public String getCurrentWealthLevelText() {
        return current_wealth_level_text;
    }

    public void setCurrentWealthLevelText(String current_wealth_level_text) {
        this.current_wealth_level_text = current_wealth_level_text;
    }

    public String getNextCharmIconUrl() {
        return next_charm_icon_url;
    }

    public void setNextCharmIconUrl(String next_charm_icon_url) {
        this.next_charm_icon_url = next_charm_icon_url;
    }

    public double getNextCharmLevelPoint() {
        return next_charm_level_point;
    }

    public void setNextCharmLevelPoint(double next_charm_level_point) {
        this.next_charm_level_point = next_charm_level_point;
    }

    public String getNextCharmLevelText() {
        return next_charm_level_text;
    }

    public void setNextCharmLevelText(String next_charm_level_text) {
        this.next_charm_level_text = next_charm_level_text;
    }

    public String getNextWealthIconUrl() {
        return next_wealth_icon_url;
    }

    public void setNextWealthIconUrl(String next_wealth_icon_url) {
        this.next_wealth_icon_url = next_wealth_icon_url;
    }

    public double getNextWealthLevelPoint() {
        return next_wealth_level_point;
    }

    public void setNextWealthLevelPoint(double next_wealth_level_point) {
        this.next_wealth_level_point = next_wealth_level_point;
    }

    public String getNextWealthLevelText() {
        return next_wealth_level_text;
    }

    public void setNextWealthLevelText(String next_wealth_level_text) {
        this.next_wealth_level_text = next_wealth_level_text;
    }

    public double getRoyalMultiple() {
        return royal_multiple;
    }

    public void setRoyalMultiple(double royal_multiple) {
        this.royal_multiple = royal_multiple;
    }

    public int getRoyalType() {
        return royal_type;
    }

    public void setRoyalType(int royal_type) {
        this.royal_type = royal_type;
    }

    public String getUserId() {
        return user_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public double getCharmPoint() {
        return charm_point;
    }

    public void setCharmPoint(double charm_point) {
        this.charm_point = charm_point;
    }

    public double getWealthPoint() {
        return wealth_point;
    }

    public void setWealthPoint(double wealth_point) {
        this.wealth_point = wealth_point;
    }

    public String getWealthPointString() {
        return wealth_point_string;
    }

    public void setWealthPointString(String wealth_point_string) {
        this.wealth_point_string = wealth_point_string;
    }

    public String getCharmPointString() {
        return charm_point_string;
    }

    public void setCharmPointString(String charm_point_string) {
        this.charm_point_string = charm_point_string;
    }

    public double getCharmPercentage() {
        return charm_percentage;
    }

    public void setCharmPercentage(double charm_percentage) {
        this.charm_percentage = charm_percentage;
    }

    public double getWealthPercentage() {
        return wealth_percentage;
    }

    public void setWealthPercentage(double wealth_percentage) {
        this.wealth_percentage = wealth_percentage;
    }

    public String getCurrentCharmIconUrl() {
        return current_charm_icon_url;
    }

    public void setCurrentCharmIconUrl(String current_charm_icon_url) {
        this.current_charm_icon_url = current_charm_icon_url;
    }

    /**
     * Alias that returns the current wealth level text, the same value getCurrentWealthLevelText
     * returns.
     */
    public String getWealthGrade() {
        return getCurrentWealthLevelText();
    }

    /**
     * Alias that returns the current charm level text.
     */
    public String getCharmGrade() {
        return getCurrentCharmLevelText();
    }

    /**
     * Returns the current wealth level point, not wealth_point: for a bean with wealth_point 1500
     * and current_wealth_level_point 1000, this yields 1000.
     */
    public double getWealthValue() {
        return getCurrentWealthLevelPoint();
    }

    /**
     * Likewise returns current_charm_level_point rather than charm_point.
     */
    public double getCharmValue() {
        return getCurrentCharmLevelPoint();
    }

    /**
     * Alias of getNextWealthLevelPoint, the point value stored for the next wealth level.
     */
    public double getNextWealthValue() {
        return getNextWealthLevelPoint();
    }

    /**
     * Alias of getNextCharmLevelPoint.
     */
    public double getNextCharmValue() {
        return getNextCharmLevelPoint();
    }
}
