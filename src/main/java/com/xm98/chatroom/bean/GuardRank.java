/*
 * Groups a list of GuardRankItem entries, one current_rank entry, and two long values, next_update
 * and current_time, with plain accessors. Nothing here relates the two times or fixes their unit.
 */
package com.xm98.chatroom.bean;

import java.util.List;

public class GuardRank {
    List<GuardRankItem> guard_ranks;
    GuardRankItem current_rank;
    /**
     * Both longs are 0 until set.
     */
    long next_update;
    long current_time;

    public void setCurrentTime(long time){
        this.current_time = time;
    }

    public long getCurrentTime(){
        return current_time;
    }

    public List<GuardRankItem>getGuardRanks(){
        return this.guard_ranks;
    }

    public long getNextUpdate(){
        return next_update;
    }

    public void setGuardRanks(List<GuardRankItem> guard_ranks){
        this.guard_ranks =guard_ranks;
    }

    public void setNextUpdate(long next_update){
        this.next_update =next_update;
    }

    public GuardRankItem getCurrentRank() {
        return current_rank;
    }

    public void setCurrentRank(GuardRankItem current_rank) {
        this.current_rank = current_rank;
    }
}
