/*
 * Stand-in for Umeng share (com.umeng.socialize, not served from Maven Central): the platforms a share can
 * go to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
