/*
 * hasMore is false until set, so a page without the flag counts as the last one.
 */
package com.qualanex.toolslibrary.net.basbean;

/**
 * The page part of a list answer: {"hasMore": true} while later pages exist.
 */
public class ResultPageBean {
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
