package com.ocnyang.pagetransformerhelp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for PageTransformerHelp's BannerViewPager, which no registry serves: a pager of banner
 * images. setData(items, listener) shows the items, viewPager is the pager, autoPlay says whether
 * the pages turn by themselves and setPlaying(start) starts or stops that turning.
 */
public class BannerViewPager extends FrameLayout {
    public final ViewPager viewPager;
    public boolean autoPlay = true;
    private List<BannerItemBean> items;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
            postDelayed(this, 3000);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<BannerItemBean> items, OnBannerItemClickListener listener) {
        this.items = items;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(view -> listener.onBannerItemClick(position));
                Glide.with(image).load(items.get(position).url).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPlaying(boolean start) {
        removeCallbacks(turn);
        if (start && autoPlay && items != null && !items.isEmpty()) {
            postDelayed(turn, 3000);
        }
    }
}
