/*
 * Carrier of share settings: Builder collects values through chained setters, and buid copies them
 * into a new ShareInfo that has getters but no setters. Unset strings stay null, isRed stays false
 * and the image id stays 0. OneKeyShareUtils reads the platform, texts, path and picture fields to
 * build the Umeng media.
 */
package com.wd.mmshoping.utils.share;

/**
 * What a share carries: the platform, texts, the mini program page and the picture. Made with
 * Builder.
 */
public class ShareInfo {

    private String platform;
    private boolean isRed;
    private String title;
    private String content;
    private String path;
    private int shareImgID;
    private String shareImgUrl;

    /**
     * Copies each builder field once, so later builder calls do not change a ShareInfo that was
     * already built.
     */
    private ShareInfo(Builder builder) {
        platform = builder.platform;
        isRed = builder.isRed;
        title = builder.title;
        content = builder.content;
        path = builder.path;
        shareImgID = builder.shareImgID;
        shareImgUrl = builder.shareImgUrl;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * When true, a successful share also triggers ShareListener.onShareMy.
     */
    public boolean isRed() {
        return isRed;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public int getShareImgID() {
        return shareImgID;
    }

    /**
     * Takes priority over shareImgID when non-empty.
     */
    public String getShareImgUrl() {
        return shareImgUrl;
    }

    /**
     * One builder can produce several ShareInfo objects, and each buid takes a snapshot of its
     * current values.
     */
    public static class Builder {

        private String platform;
        private boolean isRed;
        private String title;
        private String content;
        private String path;
        private int shareImgID;
        private String shareImgUrl;

        /**
         * OneKeyShareUtils.SHARE_WX or SHARE_CIRCLE.
         */
        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        /**
         * 是否红包分享
         */
        public Builder setIsred(boolean isRed) {
            this.isRed = isRed;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * The mini program page the card opens, with its query.
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * The picture used when there is no picture address.
         */
        public Builder setShareImgID(int shareImgID) {
            this.shareImgID = shareImgID;
            return this;
        }

        public Builder setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
            return this;
        }

        /**
         * No field is checked here; a missing platform only surfaces when shareShow reports it as
         * an error.
         */
        public ShareInfo buid() {
            return new ShareInfo(this);
        }
    }
}
