package home.fragment;

import androidx.lifecycle.Observer;

import banner.BannerItem;
import posters.PosterResponse;

import com.velrolin.hoba.core.home.HomeFragment;
import com.ocnyang.pagetransformerhelp.BannerViewPager;

import java.util.ArrayList;

public class BannerObserver implements Observer<PosterResponse> {

    public final HomeFragment homeFragment;

    public BannerObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(PosterResponse homeData) {
        // A fresh list on each emission, so banners from earlier emissions never pile up.
        homeFragment.extraItems = new ArrayList<>();
        // Only image URLs containing "example-brand" are kept. All other banners are dropped.
        for (BannerItem m : homeData.getBanners()) {
            if (m.getImageUrl().contains("example-brand")) {
                homeFragment.extraItems.add(new t8.b_2(m.getImageUrl()));
            }
        }
        // If no banner matched, the pager is left exactly as it was.
        if (homeFragment.extraItems != null && homeFragment.extraItems.size() != 0) {
            BannerViewPager bannerRecycler = homeFragment.binding.viewPagerPosters;

            bannerRecycler
                    .c(
                            homeFragment.extraItems, new BannerItemClickListener(homeFragment)

                    );
            u8.c_2 viewPagerTransformer = new u8.c_2();

            bannerRecycler.j.setPageTransformer(true, viewPagerTransformer);

            bannerRecycler.o = false;
            bannerRecycler.d(false);

        }
    }
}
