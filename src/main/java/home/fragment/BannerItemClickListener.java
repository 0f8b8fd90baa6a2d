package home.fragment;

import com.velrolin.hoba.core.home.HomeFragment;

/**
 * Passed to the banner pager. The fragment argument is not kept, so every click does nothing.
 */
public class BannerItemClickListener implements t8.d_2 {
    public BannerItemClickListener(HomeFragment homeFragment) {

    }

    @Override
    public void a(int position) {
        // Banner clicks are ignored.
    }
}
