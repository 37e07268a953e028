/*
 * Guard ranking entry with six string fields. Every accessor is plain except getRankValue, which
 * returns "0" when the rank value is missing.
 */
package com.xm98.chatroom.bean;

import com.alibaba.android.arouter.utils.TextUtils;

public class GuardRankItem {
    String id;
    String name;
    String medal;
    String photo;
    String rank;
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

    public String getRankValue() {
        // This TextUtils comes from ARouter, not android.text, and the cast selects its
        // CharSequence isEmpty. Null or empty gives "0", so callers always get a string; for
        // example, "120" is returned as "120" and null becomes "0".
        if (TextUtils.isEmpty((CharSequence) rank_value)){
            return "0";
        }else{
            return this.rank_value;
        }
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
