/*
 * A blog post from the posts endpoint, holding numeric ids and string fields for dates, content,
 * title, status and image. Like Model, it serves as a list item with a single view type and can be
 * passed as a Parcelable. Parcelling mixes int and string writes, so writeToParcel and the parcel
 * constructor must keep an identical sequence of types and fields.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixberio.ui.adapters.TypableView;

public class Post implements TypableView, Parcelable {

    /**
     * ID, post_author and post_parent are ints; every other field is a String, including
     * comment_count, so callers must parse it before doing arithmetic.
     */
    private int ID;
    private int post_author;
    private String post_date;
    private String post_date_gmt;
    private String post_content;
    private String post_title;
    private String post_excerpt;
    private String post_status;
    private String post_name;
    private String post_modified;
    private String post_modified_gmt;
    private int post_parent;
    private String guid;
    private String comment_count;
    private String image;

    public int getID() {
        return ID;
    }

    public int getPost_author() {
        return post_author;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPost_date_gmt() {
        return post_date_gmt;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getPost_status() {
        return post_status;
    }

    public String getPost_name() {
        return post_name;
    }

    public String getPost_modified() {
        return post_modified;
    }

    public String getPost_modified_gmt() {
        return post_modified_gmt;
    }

    public int getPost_parent() {
        return post_parent;
    }

    public String getGuid() {
        return guid;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getImage() {
        return image;
    }

    /**
     * Always 0, so posts share one row type in any adapter that switches on view type.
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
     * Ints go out at positions 1, 2 and 12 of the sequence and strings everywhere else;
     * Post(Parcel) must call readInt at those same positions. If one position is shifted, every
     * later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.post_author);
        dest.writeString(this.post_date);
        dest.writeString(this.post_date_gmt);
        dest.writeString(this.post_content);
        dest.writeString(this.post_title);
        dest.writeString(this.post_excerpt);
        dest.writeString(this.post_status);
        dest.writeString(this.post_name);
        dest.writeString(this.post_modified);
        dest.writeString(this.post_modified_gmt);
        dest.writeInt(this.post_parent);
        dest.writeString(this.guid);
        dest.writeString(this.comment_count);
        dest.writeString(this.image);
    }

    /**
     * The public no-argument constructor leaves every field at its default: 0 for the ints and
     * null for the strings.
     */
    public Post() {
    }

    /**
     * Mirrors writeToParcel field by field: readInt for ID, post_author and post_parent, and
     * readString for the rest.
     */
    protected Post(Parcel in) {
        this.ID = in.readInt();
        this.post_author = in.readInt();
        this.post_date = in.readString();
        this.post_date_gmt = in.readString();
        this.post_content = in.readString();
        this.post_title = in.readString();
        this.post_excerpt = in.readString();
        this.post_status = in.readString();
        this.post_name = in.readString();
        this.post_modified = in.readString();
        this.post_modified_gmt = in.readString();
        this.post_parent = in.readInt();
        this.guid = in.readString();
        this.comment_count = in.readString();
        this.image = in.readString();
    }

    /**
     * The Parcelable creator Android uses to rebuild a Post from a parcel or to allocate arrays of
     * Post.
     */
    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
