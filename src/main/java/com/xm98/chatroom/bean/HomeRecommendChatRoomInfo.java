/*
 * Holds the home page's recommended chat room payload: an ad list, a plain room list, a titled
 * banner section, a titled rank section and two titled recommendation sections. The banner, rank
 * and recommendation sections all extend SubTitle, which gives each of them an icon and a name.
 * The two recommendation setters mark each section with a personal flag, so a
 * RecommendChatRoomBean read back from either getter records which slot it was stored in.
 */
package com.xm98.chatroom.bean;

import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;

import java.util.List;

public class HomeRecommendChatRoomInfo {
    private List<Banner> ad_list;
    private List<ChatRoom> chatroom_list;
    private BannerBean banner;
    private RankBean rank;
    private RecommendChatRoomBean recommend_official;
    private RecommendChatRoomBean recommend_personal;

    public List<Banner> getAdList() {
        return ad_list;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public List<ChatRoom> getChatroomList() {
        return chatroom_list;
    }

    public RankBean getRank() {
        return rank;
    }

    public RecommendChatRoomBean getRecommendOfficial() {
        return recommend_official;
    }

    public RecommendChatRoomBean getRecommendPersonal() {
        return recommend_personal;
    }

    public void setAdList(List<Banner> ad_list) {
        this.ad_list = ad_list;
    }

    public void setChatroomList(List<ChatRoom> chatroom_list) {
        this.chatroom_list = chatroom_list;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Sets the personal flag on the section before storing it, so the flag always matches this
     * slot. A null argument throws NullPointerException here instead of clearing the field.
     */
    public void setRecommendPersonal(RecommendChatRoomBean recommend_personal) {
        recommend_personal.setPersonal(true);
        this.recommend_personal = recommend_personal;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    /**
     * Works like setRecommendPersonal but marks the section as not personal. A null argument also
     * throws here.
     */
    public void setRecommendOfficial(RecommendChatRoomBean recommend_official) {
        recommend_official.setPersonal(false);
        this.recommend_official = recommend_official;
    }

    public static class RankBean extends SubTitle {

        private List<HomeRankInfo> rank_list;

        public List<HomeRankInfo> getRankList() {
            return rank_list;
        }

        public void setRankList(List<HomeRankInfo> rank_list) {
            this.rank_list = rank_list;
        }
    }

    public static class BannerBean extends SubTitle {
        /**
         * 广告栏列表
         */
        private List<Banner> banner_list;

        public List<Banner> getBannerList() {
            return banner_list;
        }

        public void setBannerList(List<Banner> banner_list) {
            this.banner_list = banner_list;
        }
    }

    /**
     * Package-private base that gives each titled section an icon and a display name. The public
     * subclasses are how outside callers reach these getters.
     */
    static class SubTitle {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class RecommendChatRoomBean extends SubTitle {
        private List<ChatRoom> chatroom_list;
        private int more_id;
        /**
         * Only HomeRecommendChatRoomInfo's two recommendation setters set this flag. A section
         * that never went through them keeps the default of false.
         */
        private boolean isPersonal;

        public List<ChatRoom> getChatroomList() {
            return chatroom_list;
        }

        public int getMoreId() {
            return more_id;
        }

        public boolean isPersonal() {
            return isPersonal;
        }

        public void setPersonal(boolean personal) {
            isPersonal = personal;
        }

        public void setChatroomList(List<ChatRoom> chatroom_list) {
            this.chatroom_list = chatroom_list;
        }

        public void setMoreId(int more_id) {
            this.more_id = more_id;
        }
    }
}
