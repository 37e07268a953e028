// Stand-in for MVPArms' generated GlideRequest: a RequestBuilder whose load calls keep the type.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.RequestBuilder;

public final class GlideRequest<T> extends RequestBuilder<T> {
    GlideRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // RequestBuilder.load returns the builder itself (or its clone), so the casts hold
    @Override
    public GlideRequest<T> load(String string) {
        return (GlideRequest<T>) super.load(string);
    }

    @Override
    public GlideRequest<T> load(Integer resourceId) {
        return (GlideRequest<T>) super.load(resourceId);
    }

    @Override
    public GlideRequest<T> load(Object model) {
        return (GlideRequest<T>) super.load(model);
    }
}
