// Stand-in for BigImageViewPager's ImagePreview: shows the given images full screen in a dialog, one page
// each (loaded by Glide), starting at the given index, with a "n/m" counter; a tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared builder whose setters store a context, images and a start index; start copies the list,
 * pages it with Glide and an n/m counter, clamps the index, then clears context and index.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private List<String> mImages = new ArrayList<>();
    private int mIndex;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        mImages = images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setImage(String image) {
        mImages = Collections.singletonList(image);
        mIndex = 0;
        return this;
    }

    public void start() {
        final Context context = mContext;
        final List<String> images = new ArrayList<>(mImages);
        // Shows the preview as a full-screen Dialog in the caller's context, where the library's
        // start opens its own preview activity.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        root.addView(pager);
        final TextView counter = new TextView(context);
        counter.setTextColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad, pad, pad);
        root.addView(counter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(context);
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.setOnClickListener(v -> dialog.dismiss());
                Glide.with(context).load(images.get(position)).into(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        int index = Math.max(0, Math.min(mIndex, images.size() - 1));
        pager.setCurrentItem(index, false);
        counter.setText((index + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
        mContext = null;
        mIndex = 0;
    }
}
