/*
 * Shows one to nine images, using a separate prepared group in the layout for each picture count.
 * The two-argument constructor inflates the layout and runs init, which collects the nine group
 * containers and each group's image views. It then tags every image with its position inside its
 * group and attaches one shared click handler. refreshWithPic hides every group, shows the one
 * matching the list size and loads the URLs into its images with Glide. A tap opens a photo viewer
 * over the paths in srcBig, starting at the tapped position, so srcBig must be set apart from
 * refreshWithPic.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class NinePic extends LinearLayout {
    /**
     * Group containers in count order: element k is the one shown when k + 1 pictures are
     * displayed.
     */
    List<View> _allPic = new ArrayList<>();
    /**
     * Image views of the one-picture group; each _pic_N list below holds the N views of the group
     * for N pictures, in layout order.
     */
    List<ImageView> _pic_1 = new ArrayList<>();
    List<ImageView> _pic_2 = new ArrayList<>();
    List<ImageView> _pic_3 = new ArrayList<>();
    List<ImageView> _pic_4 = new ArrayList<>();
    List<ImageView> _pic_5 = new ArrayList<>();
    List<ImageView> _pic_6 = new ArrayList<>();
    List<ImageView> _pic_7 = new ArrayList<>();
    List<ImageView> _pic_8 = new ArrayList<>();
    List<ImageView> _pic_9 = new ArrayList<>();
    /**
     * Image paths joined by '&', read only when an image is tapped; each part goes through
     * getFullUrl before being shown.
     */
    public String srcBig = "";
    public NinePic(Context context) {
        super(context);
    }

    public NinePic(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before init, because init looks up the group and image views by id
        // among the inflated children.
        inflate(context, R.layout.goal_item_all_pic,this);
        init();
        // Each group is wired on its own, so indices restart at 0 in every group and match
        // positions in that group's list.
        setTagAndClick(_pic_1,_onClickPic);
        setTagAndClick(_pic_2,_onClickPic);
        setTagAndClick(_pic_3,_onClickPic);
        setTagAndClick(_pic_4,_onClickPic);
        setTagAndClick(_pic_5,_onClickPic);
        setTagAndClick(_pic_6,_onClickPic);
        setTagAndClick(_pic_7,_onClickPic);
        setTagAndClick(_pic_8,_onClickPic);
        setTagAndClick(_pic_9,_onClickPic);
    }

    public NinePic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View.OnClickListener _onClickPic = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the position set by setTagAndClick, which becomes the viewer's start
            // index. Example: srcBig "a&b&c" with a tap on the second view of the three-picture
            // group gives three full URLs and start index 1.
            Integer index = Tool.getInt( v.getTag(R.id.tag_pic_index).toString());
            String[] imgs = srcBig.split("&");
            ArrayList<String> as = new ArrayList<>();
            for(int i = 0;i < imgs.length; i++) {
                String url = GoalManager.getInstance().getFullUrl(imgs[i]);
                as.add(url);
            }
            Tool.showPhoto(getContext(),as, index);
        }
    };
    /**
     * Fills the lists every other method relies on; views are added in fixed order, so list
     * positions follow the numbering in the ids.
     */
    protected void init() {
        _allPic.add(findViewById(R.id.totalNum1));
        _allPic.add(findViewById(R.id.totalNum2));
        _allPic.add(findViewById(R.id.totalNum3));
        _allPic.add(findViewById(R.id.totalNum4));
        _allPic.add(findViewById(R.id.totalNum5));
        _allPic.add(findViewById(R.id.totalNum6));
        _allPic.add(findViewById(R.id.totalNum7));
        _allPic.add(findViewById(R.id.totalNum8));
        _allPic.add(findViewById(R.id.totalNum9));

        _pic_1.add((ImageView)findViewById(R.id.pic_1_1));
        _pic_2.add((ImageView)findViewById(R.id.pic_2_1));
        _pic_2.add((ImageView)findViewById(R.id.pic_2_2));
        _pic_3.add((ImageView)findViewById(R.id.pic_3_1));
        _pic_3.add((ImageView)findViewById(R.id.pic_3_2));
        _pic_3.add((ImageView)findViewById(R.id.pic_3_3));
        _pic_4.add((ImageView)findViewById(R.id.pic_4_1));
        _pic_4.add((ImageView)findViewById(R.id.pic_4_2));
        _pic_4.add((ImageView)findViewById(R.id.pic_4_3));
        _pic_4.add((ImageView)findViewById(R.id.pic_4_4));

        _pic_5.add((ImageView)findViewById(R.id.pic_5_1));
        _pic_5.add((ImageView)findViewById(R.id.pic_5_2));
        _pic_5.add((ImageView)findViewById(R.id.pic_5_3));
        _pic_5.add((ImageView)findViewById(R.id.pic_5_4));
        _pic_5.add((ImageView)findViewById(R.id.pic_5_5));

        _pic_6.add((ImageView)findViewById(R.id.pic_6_1));
        _pic_6.add((ImageView)findViewById(R.id.pic_6_2));
        _pic_6.add((ImageView)findViewById(R.id.pic_6_3));
        _pic_6.add((ImageView)findViewById(R.id.pic_6_4));
        _pic_6.add((ImageView)findViewById(R.id.pic_6_5));
        _pic_6.add((ImageView)findViewById(R.id.pic_6_6));

        _pic_7.add((ImageView)findViewById(R.id.pic_7_1));
        _pic_7.add((ImageView)findViewById(R.id.pic_7_2));
        _pic_7.add((ImageView)findViewById(R.id.pic_7_3));
        _pic_7.add((ImageView)findViewById(R.id.pic_7_4));
        _pic_7.add((ImageView)findViewById(R.id.pic_7_5));
        _pic_7.add((ImageView)findViewById(R.id.pic_7_6));
        _pic_7.add((ImageView)findViewById(R.id.pic_7_7));

        _pic_8.add((ImageView)findViewById(R.id.pic_8_1));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_2));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_3));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_4));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_5));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_6));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_7));
        _pic_8.add((ImageView)findViewById(R.id.pic_8_8));

        _pic_9.add((ImageView)findViewById(R.id.pic_9_1));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_2));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_3));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_4));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_5));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_6));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_7));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_8));
        _pic_9.add((ImageView)findViewById(R.id.pic_9_9));
    }

    /**
     * Stores each view's position as a tag under tag_pic_index and gives every view in the list
     * the same listener.
     */
    private void setTagAndClick(List<ImageView> pic,OnClickListener listener){
        for(int i = 0;i < pic.size(); i++) {
           pic.get(i).setOnClickListener(listener);
            pic.get(i).setTag(R.id.tag_pic_index, i);
        }
    }
    public void refreshWithPic(List<String> pic){
        int len = pic.size();
        // Every group is hidden first, so only the group chosen below stays visible and a group
        // shown by an earlier call disappears.
        for(int i = 0;i < _allPic.size(); i++){
            _allPic.get(i).setVisibility(View.GONE);
        }
        // An empty list leaves everything hidden; the check on _allPic skips loading when init has
        // not filled the lists.
        if(len > 0 && !_allPic.isEmpty()) {
            // The group index is the picture count minus one, capped at the last group. Example:
            // 12 paths give 11, capped to 8, so the nine-picture group is shown and the loop stops
            // after its 9 views, leaving 3 paths unloaded.
            int index = len - 1;
            PicArray[] pics = new PicArray[]{

                    new PicArray(_pic_1),
                    new PicArray(_pic_2),
                    new PicArray(_pic_3),
                    new PicArray(_pic_4),
                    new PicArray(_pic_5),
                    new PicArray(_pic_6),
                    new PicArray(_pic_7),
                    new PicArray(_pic_8),
                    new PicArray(_pic_9)};

            if(index >= _allPic.size()){
                index = _allPic.size() - 1;
            }
            _allPic.get(index).setVisibility(View.VISIBLE);
            if(index < 9) {
                PicArray p = pics[index];

                for(int i = 0; i < p._data.size() && i < pic.size(); i++) {
                    // Only the single-picture case resizes its view to the image; the other groups
                    // keep their layout size and Glide loads straight into them.
                    if(index == 0){
                       final ImageView img = p._data.get(i);
                        String url = GoalManager.getInstance().getFullUrl(pic.get(i));
                        Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>(){

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int w = resource.getIntrinsicWidth();
                                int h = resource.getIntrinsicHeight();

                                ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                                // Scales the drawable's intrinsic size by densityDpi / 320.
                                // Example: at 480 dpi the factor is 1.5, so a 200 by 100 drawable
                                // gives a 300 by 150 view; the int cast truncates fractions.
                                float f = getContext().getResources().getDisplayMetrics().densityDpi / 320.0f;
                                layoutParams.height = (int) (h * f);
                                layoutParams.width = (int) (w * f);
                                img.setImageDrawable(resource);
                            }
                        });
                    }else {
                        Glide.with(getContext()).load(GoalManager.getInstance().getFullUrl(pic.get(i))).into(p._data.get(i));
                    }
                }
            }
        }
    }


    /**
     * Wraps one group's image views so refreshWithPic can pick groups by index from an array; the
     * list reference is held, not copied.
     */
    public static class PicArray{
        public List<ImageView> _data;

        public PicArray(List<ImageView> data) {
            _data = data;
        }
    }
}
