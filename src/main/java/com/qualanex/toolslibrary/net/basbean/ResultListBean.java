/*
 * Either field stays null until set, so check page for null before reading hasMore, and check list
 * before iterating it.
 */
package com.qualanex.toolslibrary.net.basbean;

import java.util.List;

/**
 * The data of a paged list answer: {"list": [...], "page": {...}}.
 */
public class ResultListBean<T> {
    private List<T> list;
    private ResultPageBean page;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public ResultPageBean getPage() {
        return page;
    }

    public void setPage(ResultPageBean page) {
        this.page = page;
    }
}
