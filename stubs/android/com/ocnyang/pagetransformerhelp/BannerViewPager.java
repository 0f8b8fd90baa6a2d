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
 * images. c(items, listener) shows the items, j is the pager, o says whether the pages turn by
 * themselves and d(start) starts or stops that turning.
 */
public class BannerViewPager extends FrameLayout {
    public final ViewPager j;
    public boolean o = true;
    private List<t8.b_2> items;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            j.setCurrentItem((j.getCurrentItem() + 1) % items.size());
            postDelayed(this, 3000);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = new ViewPager(context);
        addView(j, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void c(List<t8.b_2> items, t8.d_2 listener) {
        this.items = items;
        j.setAdapter(new PagerAdapter() {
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
                image.setOnClickListener(view -> listener.a(position));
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

    public void d(boolean start) {
        removeCallbacks(turn);
        if (start && o && items != null && !items.isEmpty()) {
            postDelayed(turn, 3000);
        }
    }
}
