/*
 * A Fresco progress bar drawable that installs itself as the progress image of a SimpleDraweeView.
 * It also gives the view a 300 ms fade-in.
 */
package com.pelnorel.ui.progress;

import android.content.Context;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageProgressLoader extends ProgressBarDrawable {

    public void setProgress(Context context, SimpleDraweeView simpleDraweeView) {
        // Each call builds a new hierarchy and replaces the view's current one, so any placeholder
        // or scaling set earlier on that view is dropped.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(300)
                .setProgressBarImage(this).build();
        simpleDraweeView.setHierarchy(hierarchy);
    }

}
