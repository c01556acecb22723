package com.wd.mmshoping.http.api.bean;

import com.wd.mmshoping.http.api.bean.base.BaseBean;

/**
 * 查询二维码 / 版本: reply of GET app/init.
 */
public class Share_ImgBean extends BaseBean {
    private ImgBean data;

    public ImgBean getData() {
        return data;
    }

    /**
     * App start data; also handed around as a sticky event.
     */
    public static class ImgBean {
        private AppVersion appVersion;

        public AppVersion getAppVersion() {
            return appVersion;
        }
    }

    /**
     * The newest app version; mustNew 1 forces the update.
     */
    public static class AppVersion {
        private String version;
        private String downloadUrl;
        private String content;
        private int mustNew;

        public String getVersion() {
            return version;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getContent() {
            return content;
        }

        public int getMustNew() {
            return mustNew;
        }
    }
}
