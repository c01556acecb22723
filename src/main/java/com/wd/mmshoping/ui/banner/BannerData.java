package com.wd.mmshoping.ui.banner;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * One picture of an XBanner, with its title.
 */
public class BannerData implements BaseBannerInfo {

    private String url;
    private String title;

    public BannerData(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
