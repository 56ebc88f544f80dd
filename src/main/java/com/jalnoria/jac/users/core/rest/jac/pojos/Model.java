/*
 * A model entry from the models endpoint, holding seven string fields that are read only through
 * getters. It can also act as a list item for adapters keyed on view type. It travels between
 * Android components as a Parcelable: writeToParcel writes the fields in a fixed order, and the
 * parcel constructor must read them back in that same order.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixberio.ui.adapters.TypableView;

public class Model implements Parcelable, TypableView {

    private String slug;
    private String name;
    private String picture;
    private String price;
    private String description_url;
    private String specs_url;
    private String disclaimer;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription_url() {
        return description_url;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getSpecs_url() {
        return specs_url;
    }

    /**
     * Every Model reports view type 0, so an adapter that switches on view type treats all models
     * as one kind of row.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (slug, name, picture, price, description_url, specs_url, disclaimer)
     * must match the read order in Model(Parcel); reordering either side swaps values between
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slug);
        dest.writeString(this.name);
        dest.writeString(this.picture);
        dest.writeString(this.price);
        dest.writeString(this.description_url);
        dest.writeString(this.specs_url);
        dest.writeString(this.disclaimer);
    }

    /**
     * Parcelable requires a static CREATOR; Android calls it to rebuild a Model from a parcel, or
     * to allocate arrays of Model.
     */
    public static final Parcelable.Creator<Model> CREATOR = new Parcelable.Creator<Model>() {
        @Override
        public Model createFromParcel(Parcel source) {
            return new Model(source);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
        }
    };

    /**
     * Reads the seven strings in exactly the order writeToParcel wrote them.
     */
    protected Model(Parcel in) {
        this.slug = in.readString();
        this.name = in.readString();
        this.picture = in.readString();
        this.price = in.readString();
        this.description_url = in.readString();
        this.specs_url = in.readString();
        this.disclaimer = in.readString();
    }
}
