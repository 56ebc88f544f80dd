/*
 * Paged response of posts with Meta data, which also implements TypableView with a fixed view
 * type.
 */
package com.jalnoria.jac.users.core.rest.jac.pojos.responses;

import com.ixberio.ui.adapters.TypableView;
import com.jalnoria.jac.users.core.rest.jac.pojos.Post;

import java.util.List;

public class PostsResponse extends BaseMetaResponse implements TypableView {
    private List<Post> data;

    public List<Post> getData() {
        return data;
    }

    /**
     * Every instance reports the same view type, 0.
     */
    @Override
    public int getViewType() {
        return 0;
    }
}
