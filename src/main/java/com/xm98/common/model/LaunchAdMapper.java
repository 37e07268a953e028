package com.xm98.common.model;

import com.xm98.common.bean.LaunchAd;

import io.reactivex.functions.Function;

/**
 * A stateless singleton, so one instance is shared by all streams.
 */
public final class LaunchAdMapper implements Function<LaunchAd, LaunchAd> {
    public static final LaunchAdMapper INSTANCE = new LaunchAdMapper();

    private LaunchAdMapper() {
    }

    @Override
    public LaunchAd apply(LaunchAd adModel) throws Exception {
        // The model is changed in place and the same object is returned.
        LaunchAdModel.toAgeBean(adModel);
        return adModel;
    }
}
