/*
 * Inflates image_item_big into this RelativeLayout. Once init is given a URL, it loads that image
 * into the inner view with Glide and opens a full photo view of the same address on tap.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ImageItemBigBinding;

import fast.com.mimeza.mygoal.GoalManager;

public class ImageShowBig extends RelativeLayout {


    private ImageItemBigBinding _binding;

    public ImageShowBig(final Context context) {
        super(context);
        mcontext = context;
        // Only this constructor inflates the layout and keeps mcontext, and init relies on both.
        _binding = (ImageItemBigBinding) DataBindingUtil.inflate(LayoutInflater.from(mcontext), R.layout.image_item_big,this,true);
    }

    public ImageShowBig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageShowBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Context mcontext;

    public void init(final String url)
    {
        // The URL goes through GoalManager.getFullUrl both here and in the tap handler, so the
        // image shown and the photo opened match.
        Glide.with(getContext()).load(GoalManager.getInstance().getFullUrl(url)).into(_binding.ivShowSmall);
        _binding.ivShowSmall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.showPhoto(mcontext, GoalManager.getInstance().getFullUrl(url));
            }
        });
    }
}
