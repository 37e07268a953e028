/*
 * Zero-based page counter that starts and resets at FIRST_PAGE and goes up by one for each
 * successful non-empty load-more.
 */
package com.xm98.core.base;

public class PageCounter {
    public static final int FIRST_PAGE = 0;
    public static final int MAX_PAGES = 30;

    private int page;

    PageCounter() {
        reset();
    }

    void reset() {
        page = FIRST_PAGE;
    }

    int getPage() {
        return page;
    }

    void nextPage() {
        page++;
    }
}
