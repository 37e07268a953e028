/*
 * Has the same six string fields as GuardRankItem, with plain accessors. Unlike GuardRankItem,
 * getRankValue returns rank_value unchanged, including null.
 */
package com.xm98.chatroom.bean;

public class GuardRand {

    String id;
    String name;
    String medal;
    String photo;
    String rank;
    /**
     * rank and rank_value are strings, so ordering by them needs parsing by the caller.
     */
    String rank_value;
   public String getId(){
        return this.id;
    }

   public String getMedal(){
        return this.medal;
    }

   public String getName(){
        return this.name;
    }

   public String getPhoto(){
        return this.photo;
    }

    public String getRank(){
        return this.rank;
    }

   public String getRankValue(){
        return this.rank_value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRankValue(String rank_value) {
        this.rank_value = rank_value;
    }

}
