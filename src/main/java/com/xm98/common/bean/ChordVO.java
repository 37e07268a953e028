package com.xm98.common.bean;

import java.util.List;

/**
 * 和弦 placed on the lyrics: its name, the character index it sits on and the text range it covers.
 */
public class ChordVO {

    private String name;
    private String chord;
    private int index;
    private int position;
    private List<Integer> indexes;
    private List<Double> range;

    public String getName() {
        return name;
    }

    public String getChord() {
        return chord;
    }

    public int getIndex() {
        return index;
    }

    public int getPosition() {
        return position;
    }

    public List<Integer> getIndexes() {
        return indexes;
    }

    public void setIndexes(List<Integer> indexes) {
        this.indexes = indexes;
    }

    public List<Double> getRange() {
        return range;
    }
}
