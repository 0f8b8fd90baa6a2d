/*
 * Supplies the click callback the banner pager requires; a click on any banner position has no
 * effect.
 */
package home.fragment;

import com.ocnyang.pagetransformerhelp.OnBannerItemClickListener;
import com.velrolin.hoba.core.home.HomeFragment;

public class BannerItemClickListener implements OnBannerItemClickListener {
    public BannerItemClickListener(HomeFragment homeFragment) {

    }

    @Override
    public void onBannerItemClick(int position) {
        // Banner clicks are ignored.
    }
}
