package com.ocnyang.pagetransformerhelp;

/**
 * Stand-in for PageTransformerHelp's banner click listener (not served).
 */
public interface OnBannerItemClickListener {
    void onBannerItemClick(int position);
}
