/*
 * Static helpers that start a Glide load of any model object into an image view, scoped to the
 * given context, optionally with a placeholder.
 */
package com.selnetia.school_admin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlideUtils {
    public static void setImage(Context context, ImageView imageView, Object object) {
        Glide.with(context).load(object).into(imageView);
    }

    /**
     * Skips the load when context is null; the other helpers pass context to Glide unchecked.
     */
    public static void setImageOnCircularView(Context context, CircleImageView imageView, Object object) {
        if (context != null)
            Glide.with(context).load(object).into(imageView);
    }

    /**
     * placeHolder is a drawable resource id shown until the load completes.
     */
    public static void setImageWithPlaceHolder(Context context, ImageView imageView, Object object, int placeHolder) {
        Glide.with(context).load(object).apply(RequestOptions.placeholderOf(placeHolder)).into(imageView);
    }
}
