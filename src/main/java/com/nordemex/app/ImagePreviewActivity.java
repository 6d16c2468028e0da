/*
 * Full-screen image viewer: reads a list of image URLs and a start index from the launching Intent
 * and pages through them in a ViewPager. Each page is a zoomable PhotoView whose image Glide loads
 * from its URL, and tapping a page closes the activity. When the list extra is missing or empty, a
 * message dialog is shown instead and its confirm button finishes the activity.
 */
package com.nordemex.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lib.common.dialog.DialogBuilder;
import com.lib.common.dialog.DialogListener;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseActivity {
    private ArrayList<String> imageUrls;

    /**
     * Builds one PhotoView per position on demand; isViewFromObject can compare by identity
     * because instantiateItem returns the page view itself as the key object.
     */
    class ImagePreviewAdapter extends PagerAdapter {
        private Context context;
        private ArrayList<String> urls;

        public ImagePreviewAdapter(Context c, ArrayList<String> imgs) {
            this.context = c;
            this.urls = imgs;
        }

        public View createPage(final ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide is bound to the adapter's context, the activity, so loads follow that
            // activity's lifecycle.
            Glide.with(this.context).load(this.urls.get(position)).into(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePreviewActivity.this.finish();
                }
            });
            // The page must be added to the container here; destroyItem removes the same view when
            // ViewPager discards that position.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return this.urls.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        this.imageUrls = getIntent().getStringArrayListExtra("com.nordemex.app.extra_image_url_list");
        // Returning here leaves the ViewPager without an adapter; the activity stays open until
        // the dialog's confirm button finishes it.
        if (this.imageUrls == null || this.imageUrls.isEmpty()) {
            DialogBuilder.create(this).setMessage("图片列表为空").setConfirmText("退出").setListener(new DialogListener() {
                @Override
                public void onPositive() {
                    ImagePreviewActivity.this.finish();
                }

                @Override
                public void onNegative() {
                }
            }).show();
            return;
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ImagePreviewAdapter(this, this.imageUrls));
        // The index defaults to 0, and ViewPager clamps an out-of-range value to the valid pages,
        // so an index of 9 with 3 URLs shows the last image.
        viewPager.setCurrentItem(getIntent().getIntExtra("com.nordemex.app.extra_image_index", 0));
    }
}
