/*
 * Holds one circle's follow flag and follower count, a nested record of the circle's details, and
 * a list of works, as a mutable bean with no logic. Until they are set, the ints read 0, the
 * boolean reads false, and references read null. The accessors use camelCase while the fields keep
 * snake_case, so anything that reads fields by reflection sees the snake_case names.
 */
package com.xm98.home.bean;

import com.xm98.common.bean.WorksEntity;

import java.util.List;

public class CircleWorksEntity {

    /**
     * setFocusCnt stores any int as given, including negatives, without relating it to the focus
     * flag.
     */
    private int focus_cnt;
    private CircleInfoVoBean circle_info_vo;
    private boolean focus;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * entity.
     */
    public List<WorksEntity> getUser_sound_nest_list() {
        return user_sound_nest_list;
    }

    public void setUser_sound_nest_list(List<WorksEntity> user_sound_nest_list) {
        this.user_sound_nest_list = user_sound_nest_list;
    }

    private List<WorksEntity> user_sound_nest_list;

    public int getFocusCnt() {
        return focus_cnt;
    }

    public CircleInfoVoBean getCircleInfoVo() {
        return circle_info_vo;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocusCnt(int focus_cnt) {
        this.focus_cnt = focus_cnt;
    }

    public void setCircleInfoVo(CircleInfoVoBean circle_info_vo) {
        this.circle_info_vo = circle_info_vo;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    /**
     * A static nested class, so its instances can exist without an enclosing CircleWorksEntity.
     */
    public static class CircleInfoVoBean {

        /**
         * Defaults to 0 until set.
         */
        private int id;
        private String description;
        private String image;
        private String image_self;
        private String image_back;
        private String image_home;
        private String name;
        private int total_works;
        /**
         * No check keeps today_works at or below total_works; each setter stores its value
         * independently.
         */
        private int today_works;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImageBack() {
            return image_back;
        }

        public String getImageHome() {
            return image_home;
        }

        public String getImageSelf() {
            return image_self;
        }

        public String getName() {
            return name;
        }

        public int getTodayWorks() {
            return today_works;
        }

        public int getTotalWorks() {
            return total_works;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageBack(String image_back) {
            this.image_back = image_back;
        }

        public void setImageHome(String image_home) {
            this.image_home = image_home;
        }

        public void setImageSelf(String image_self) {
            this.image_self = image_self;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTodayWorks(int today_works) {
            this.today_works = today_works;
        }

        public void setTotalWorks(int total_works) {
            this.total_works = total_works;
        }

    }
}
