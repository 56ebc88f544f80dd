package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

/**
 * Field names match the JSON keys of the meta pagination block.
 */
public class Pagination {
    private int total;
    private int last_page;

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }
}
