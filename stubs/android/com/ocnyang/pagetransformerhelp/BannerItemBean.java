package com.ocnyang.pagetransformerhelp;

/**
 * Stand-in for PageTransformerHelp's banner item (not served): the image a banner page shows.
 */
public class BannerItemBean {
    public final String url;

    public BannerItemBean(String url) {
        this.url = url;
    }
}
