package com.xm98.dolphin.umeng;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int umeng_socialize_popup_dialog = 2131821313;
        public static final int Theme_UMDefault = 2131821060;
    }

    public static final class string  {

        private string() {
        }

        public static final int umeng_socialize_sharetodouban = 2131755703;
        public static final int umeng_socialize_sharetolinkin = 2131755704;
        public static final int umeng_socialize_sharetorenren = 2131755705;
        public static final int umeng_socialize_sharetosina = 2131755706;
        public static final int umeng_socialize_sharetotencent = 2131755707;
        public static final int umeng_socialize_sharetotwitter = 2131755708;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int umeng_socialize_delete = 2131231214;
        public static final int umeng_socialize_edit_bg = 2131231215;
    }
}
