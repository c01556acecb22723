/*
 * Stand-in for XBanner (com.stx.xhb.xbanner, not served from Maven Central): how pages move while sliding.
 */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    // Pages slide side by side, as the ViewPager moves them
    Default
}
