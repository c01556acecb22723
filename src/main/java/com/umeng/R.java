package com.umeng;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131755393;
        public static final int umeng_socialize_popup_dialog = 2131755555;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689522;
        public static final int umeng_socialize_sharetodouban = 2131690122;
        public static final int umeng_socialize_sharetolinkin = 2131690123;
        public static final int umeng_socialize_sharetorenren = 2131690124;
        public static final int umeng_socialize_sharetosina = 2131690125;
        public static final int umeng_socialize_sharetotencent = 2131690126;
        public static final int umeng_socialize_sharetotwitter = 2131690127;

        private string() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131427662;
        public static final int umeng_socialize_oauth_dialog = 2131427671;
        public static final int umeng_socialize_share = 2131427672;

        private layout() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131231655;
        public static final int root = 2131231818;
        public static final int socialize_image_view = 2131231956;
        public static final int socialize_text_view = 2131231957;
        public static final int umeng_back = 2131232449;
        public static final int umeng_del = 2131232450;
        public static final int umeng_image_edge = 2131232451;
        public static final int umeng_share_btn = 2131232452;
        public static final int umeng_share_icon = 2131232453;
        public static final int umeng_socialize_follow = 2131232454;
        public static final int umeng_socialize_follow_check = 2131232455;
        public static final int umeng_socialize_share_bottom_area = 2131232456;
        public static final int umeng_socialize_share_edittext = 2131232457;
        public static final int umeng_socialize_share_titlebar = 2131232458;
        public static final int umeng_socialize_share_word_num = 2131232459;
        public static final int umeng_socialize_titlebar = 2131232460;
        public static final int umeng_title = 2131232461;
        public static final int umeng_web_title = 2131232462;
        public static final int webView = 2131232488;

        private id() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131165555;
        public static final int umeng_socialize_btn_bg = 2131165556;
        public static final int umeng_socialize_copy = 2131165557;
        public static final int umeng_socialize_copyurl = 2131165558;
        public static final int umeng_socialize_delete = 2131165559;
        public static final int umeng_socialize_edit_bg = 2131165560;
        public static final int umeng_socialize_menu_default = 2131165562;
        public static final int umeng_socialize_more = 2131165563;
        public static final int umeng_socialize_share_music = 2131165564;
        public static final int umeng_socialize_share_video = 2131165565;
        public static final int umeng_socialize_share_web = 2131165566;

        private drawable() {
        }
    }
}
