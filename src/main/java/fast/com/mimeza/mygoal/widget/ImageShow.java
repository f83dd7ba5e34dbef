/*
 * Thumbnail that loads an image from a relative path and opens it full-size when tapped. The
 * binding and the stored context are set only in the Context-only constructor, and init reads
 * both.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.ImageItemBinding;

public class ImageShow extends RelativeLayout {
    private ImageItemBinding _binding;
    private Context mcontext;

    public ImageShow(Context context) {
        super(context);
        mcontext = context;
        // Attaches the image_item layout directly to this view.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.image_item,this,true);
    }

    public ImageShow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resolves url through GoalManager.getFullUrl twice: once for the Glide load into the small
     * view, and again inside the tap handler that passes the same full URL to Tool.showPhoto.
     */
    public void init(final String url){
        Glide.with(getContext()).load(GoalManager.getInstance().getFullUrl(url)).into(_binding.ivShowSmall);
        _binding.ivShowSmall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.showPhoto(mcontext,GoalManager.getInstance().getFullUrl(url));
            }
        });
    }
}
