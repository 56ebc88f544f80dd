/*
 * Holds one store's fields as the JSON gives them, with getters only and view type 0; nothing here
 * sets the fields.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos;

import com.ixberio.ui.adapters.TypableView;

/**
 * Field names match the JSON keys; lat and lng come as strings.
 */
public class Store implements TypableView {

    private String name;
    private String street_address;
    private String email;
    private String phone1;
    private String phone2;
    private String iframe_url;
    /**
     * The coordinates stay strings, so callers must parse them before any numeric use.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public String getStreet_address() {
        return street_address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getIframe_url() {
        return iframe_url;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
