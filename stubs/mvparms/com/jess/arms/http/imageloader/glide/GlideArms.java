// Stand-in for MVPArms' generated GlideArms: Glide entry points returning GlideRequests.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The generated class also takes Activity and Fragment in with, but this stub does not.
 */
public final class GlideArms {
    private GlideArms() {
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }

    public static GlideRequests with(View view) {
        return new GlideRequests(Glide.with(view));
    }
}
