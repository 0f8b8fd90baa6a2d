/*
 * Rebuilds the home banner from a poster response: it keeps only banners whose image URL contains
 * a fixed substring, stores them in the fragment's bannerItems, and when any remain hands them to
 * the fragment's banner pager with a page transformer and playback off.
 */
package home.fragment;

import androidx.lifecycle.Observer;

import banner.BannerItem;
import posters.PosterResponse;

import com.velrolin.hoba.core.home.HomeFragment;
import com.ocnyang.pagetransformerhelp.BannerItemBean;
import com.ocnyang.pagetransformerhelp.BannerViewPager;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer;

import java.util.ArrayList;

public class BannerObserver implements Observer<PosterResponse> {

    public final HomeFragment homeFragment;

    public BannerObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(PosterResponse posters) {
        // A fresh list each time, so banners from an earlier response never linger.
        homeFragment.bannerItems = new ArrayList<>();
        for (BannerItem m : posters.getBanners()) {
            if (m.getImageUrl().contains("example-brand")) {
                homeFragment.bannerItems.add(new BannerItemBean(m.getImageUrl()));
            }
        }
        // With no matching banners the pager is left as it was.
        if (homeFragment.bannerItems != null && homeFragment.bannerItems.size() != 0) {
            BannerViewPager bannerPager = homeFragment.binding.viewPagerPosters;

            bannerPager
                    .setData(
                            homeFragment.bannerItems, new BannerItemClickListener(homeFragment)

                    );
            AlphaAndScalePageTransformer viewPagerTransformer = new AlphaAndScalePageTransformer();

            bannerPager.viewPager.setPageTransformer(true, viewPagerTransformer);

            // Both the flag and the playing state are cleared so the pager does not advance on its
            // own.
            bannerPager.autoPlay = false;
            bannerPager.setPlaying(false);

        }
    }
}
