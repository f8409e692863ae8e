package com.lc.ibps.api.base.page;

import java.io.Serializable;

/**
 * Paging of a query: the page number and the page size (limit).
 */
public class Page implements Serializable {

    /**
     * Final, so setLimit can shrink a page but never change its number.
     */
    private final int pageNo;
    private int limit;

    public Page(int pageNo, int limit) {
        this.pageNo = pageNo;
        this.limit = limit;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
