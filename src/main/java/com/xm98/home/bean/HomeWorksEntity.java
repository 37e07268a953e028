/*
 * Carries one batch of works: a list of WorksEntity plus an int offset and a reset flag, each
 * stored and returned as given, with offset 0, reset false and list null until set.
 */
package com.xm98.home.bean;

import com.xm98.common.bean.WorksEntity;

import java.util.List;

public class HomeWorksEntity {
    private int offset;

    private boolean reset;

    private List<WorksEntity> list;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public List<WorksEntity> getList() {
        return list;
    }

    public void setList(List<WorksEntity> list) {
        this.list = list;
    }
}
