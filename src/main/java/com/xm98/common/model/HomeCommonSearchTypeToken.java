/*
 * Subclasses Gson's TypeToken so the erased type List<String> stays readable at runtime;
 * searchModel keeps the model passed in.
 */
package com.xm98.common.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeCommonSearchTypeToken extends TypeToken<List<String>> {

    final HomeCommonSearchModel searchModel;

    HomeCommonSearchTypeToken(HomeCommonSearchModel searchModel) {
        super();
        this.searchModel = searchModel;
    }
}
