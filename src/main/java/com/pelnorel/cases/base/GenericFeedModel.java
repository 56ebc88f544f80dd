/*
 * Carries a page number for feed queries, set only by the constructor.
 */
package com.pelnorel.cases.base;

public class GenericFeedModel extends GenericModel {

    private int page;

    public GenericFeedModel(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
