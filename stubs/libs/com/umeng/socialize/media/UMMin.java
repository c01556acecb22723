/*
 * Stand-in for Umeng share (com.umeng.socialize, not served from Maven Central): a WeChat mini program card;
 * WeChat versions without mini programs open the web page instead.
 */
package com.umeng.socialize.media;

public class UMMin {

    private final String mWebUrl;
    private UMImage mThumb;
    private String mTitle;
    private String mDescription;
    private String mPath;
    private String mUserName;

    public UMMin(String webUrl) {
        mWebUrl = webUrl;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    // The page of the mini program that the card opens
    public void setPath(String path) {
        mPath = path;
    }

    // The mini program's original id
    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public String toString() {
        return "UMMin{" + mUserName + mPath + ", " + mTitle + ", " + mDescription + ", " + mThumb + ", " + mWebUrl + "}";
    }
}
