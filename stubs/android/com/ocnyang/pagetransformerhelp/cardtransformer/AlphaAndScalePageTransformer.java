package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for one of PageTransformerHelp's page transformers (not served): pages fade and shrink
 * as they leave the middle.
 */
public class AlphaAndScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = 1 - Math.min(1, Math.abs(position)) * 0.2f;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - Math.min(1, Math.abs(position)) * 0.5f);
    }
}
