/*
 * Blog category with a name, slug and image. It is decoded from JSON and passed between screens as
 * a Parcelable. Every instance reports view type 0.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixberio.ui.adapters.TypableView;

/**
 * Field names match the JSON keys, so renaming a field changes which value it receives.
 */
public class Category implements Parcelable, TypableView {

    private String name;
    private String slug;
    private String image;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, slug, image must match the read order in the Parcel constructor,
        // or the fields swap values.
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.image);
    }

    /**
     * Android looks up this creator by the field name CREATOR when it rebuilds a Category from a
     * Parcel.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Reads the three strings back in the order writeToParcel wrote them.
     */
    protected Category(Parcel in) {
        this.name = in.readString();
        this.slug = in.readString();
        this.image = in.readString();
    }
}
