package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131755415;

        private style() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131427673;
        public static final int upush_notification_banner = 2131427674;

        private layout() {
        }
    }

    public static final class id {
        public static final int u_push_notification_banner_image = 2131232444;
        public static final int u_push_notification_content = 2131232445;
        public static final int u_push_notification_icon = 2131232446;
        public static final int u_push_notification_title = 2131232447;
        public static final int u_push_notification_top = 2131232448;

        private id() {
        }
    }
}
