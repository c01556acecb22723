/*
 * Stand-in for XBanner (com.stx.xhb.xbanner, not served from Maven Central): one banner item as the banner
 * reads it.
 */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    // What the page's image is loaded from, usually a url
    Object getXBannerUrl();
}
