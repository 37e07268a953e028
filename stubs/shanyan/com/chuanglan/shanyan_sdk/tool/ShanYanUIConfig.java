// Stand-in for the Shanyan one-key login SDK's ShanYanUIConfig: the auth page's look, kept as named values.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    public final Map<String, Object> values;
    public final List<Object[]> customViews;

    private ShanYanUIConfig(Builder builder) {
        values = builder.values;
        customViews = builder.customViews;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<Object[]> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setNavColor(int color) { return set("navColor", color); }
        public Builder setNavText(String text) { return set("navText", text); }
        public Builder setNavReturnImgHidden(boolean hidden) { return set("navReturnImgHidden", hidden); }
        public Builder setAuthNavHidden(boolean hidden) { return set("authNavHidden", hidden); }
        public Builder setLogoImgPath(Drawable logo) { return set("logoImg", logo); }
        public Builder setLogoWidth(int width) { return set("logoWidth", width); }
        public Builder setLogoHeight(int height) { return set("logoHeight", height); }
        public Builder setLogoOffsetY(int offsetY) { return set("logoOffsetY", offsetY); }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setNumFieldOffsetY(int offsetY) { return set("numFieldOffsetY", offsetY); }
        public Builder setNumberSize(int size) { return set("numberSize", size); }
        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setSloganOffsetY(int offsetY) { return set("sloganOffsetY", offsetY); }
        public Builder setSloganTextSize(int size) { return set("sloganTextSize", size); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnImgPath(Drawable background) { return set("logBtnImg", background); }
        public Builder setLogBtnOffsetY(int offsetY) { return set("logBtnOffsetY", offsetY); }
        public Builder setLogBtnTextSize(int size) { return set("logBtnTextSize", size); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setAppPrivacyOne(String name, String url) { return set("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int privacyColor) { return set("appPrivacyColor", new int[]{baseColor, privacyColor}); }
        public Builder setPrivacyOffsetY(int offsetY) { return set("privacyOffsetY", offsetY); }
        public Builder setUncheckedImgPath(Drawable img) { return set("uncheckedImg", img); }
        public Builder setCheckedImgPath(Drawable img) { return set("checkedImg", img); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }

        /**
         * In the Shanyan SDK, a view added here is placed on the one-key auth page and its
         * listener runs when the view is tapped. This stub only stores the four arguments in a
         * list. It never shows the view and never calls the listener.
         */
        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface listener) {
            customViews.add(new Object[]{view, finish, landscape, listener});
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
