/*
 * Shows a swipeable intro of the images in splashImages and then opens MainActivity. onCreate
 * wraps each image in an ImageView and serves the list to a ViewPager through an inline adapter.
 * PageChangeHandler shows the start button only on the last page, and it also enters the main
 * screen when the user drags past that page. Both paths end in enterMain, which calls
 * AppUtil.markInstalled, starts MainActivity and finishes this activity.
 */
package com.nordemex.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lib.common.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Array order is page order; the last entry is the page on which onPageSelected reveals the
     * start button.
     */
    private static final int[] splashImages = new int[]{
            R.mipmap.splash1, R.mipmap.splash2, R.mipmap.splash3, R.mipmap.splash4
    };

    private Button startButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        startButton = findViewById(R.id.btn_start);
        startButton.setVisibility(View.GONE);
        startButton.setOnClickListener(v -> enterMain());

        // All views are built up front and kept in this list, so the adapter hands back the same
        // instance for a position each time that page is instantiated.
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < splashImages.length; i++) {
            final ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(getResources().getDrawable(splashImages[i]));
            views.add(imageView);
        }

        final ViewPager viewPager = findViewById(R.id.viewpager_splash);
        viewPager.setOnPageChangeListener(new PageChangeHandler());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(View container, int position) {
                ViewPager pager = (ViewPager) container;
                pager.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ViewPager pager = (ViewPager) container;
                View view = (View) object;
                pager.removeView(view);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Parcelable saveState() {
                return null;
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Consumes the back key without calling super, so pressing back does nothing here; other
        // keys return false as unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void enterMain() {
        AppUtil.markInstalled();

        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private class PageChangeHandler implements ViewPager.OnPageChangeListener {
        /**
         * onLastPage is set by onPageSelected and dragging by the scroll state. canEnter lets the
         * swipe-to-enter path fire at most once even though onPageScrolled keeps arriving.
         */
        private boolean onLastPage = false;
        private boolean dragging = false;
        private boolean canEnter = true;

        @Override
        public void onPageScrollStateChanged(int state) {
            dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // On the last page a drag that cannot move any further reports a zero pixel offset,
            // which this treats as a swipe past the end.
            if (onLastPage && dragging && positionOffsetPixels == 0 && canEnter) {
                canEnter = false;
                enterMain();
            }
        }

        @Override
        public void onPageSelected(int position) {
            onLastPage = (position == (splashImages.length - 1));
            if (onLastPage) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.GONE);
            }
        }
    }
}
