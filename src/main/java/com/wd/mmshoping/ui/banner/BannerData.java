package com.wd.mmshoping.ui.banner;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * One picture of an XBanner; the title is not shown.
 */
public class BannerData implements BaseBannerInfo {

    private String url;

    public BannerData(String url, String title) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
