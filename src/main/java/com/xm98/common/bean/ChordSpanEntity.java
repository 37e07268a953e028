/*
 * A plain holder that pairs a ChordVO with a ChordHighlightSpan and an int row. It has no logic of
 * its own and is not Parcelable.
 */
package com.xm98.common.bean;

import com.xm98.common.ui.view.lyrics.ChordHighlightSpan;

public class ChordSpanEntity {
    private ChordVO chordInfo;
    private ChordHighlightSpan span;
    private int row;

    public ChordVO getChordInfo() {
        return chordInfo;
    }

    public int getRow() {
        return row;
    }

    public ChordHighlightSpan getSpan() {
        return span;
    }

    public void setChordInfo(ChordVO chordInfo) {
        this.chordInfo = chordInfo;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setSpan(ChordHighlightSpan span) {
        this.span = span;
    }
}
