/*
 * Draws each user tag as a white-text chip whose background cycles through four drawables by
 * position, so position 5 gets 5 % 4 = 1, the second background. Used by UserTagView for its
 * horizontal tag strip.
 */
package fast.com.mimeza.mygoal.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.R;

import java.util.ArrayList;
import java.util.List;

public class NewUserTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Filled once in the constructor; order decides which tag gets which background.
     */
    private List<Integer> bgList = new ArrayList<>();

    public NewUserTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        bgList.add(R.drawable.tag_bg9);
        bgList.add(R.drawable.tag_bg10);
        bgList.add(R.drawable.tag_bg11);
        bgList.add(R.drawable.tag_bg7);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Text colour is fixed white for every chip, whatever the background.
        helper.setText(R.id.item_text, item).setTextColor(R.id.item_text, mContext.getResources().getColor(R.color.white));
        // backgrounds repeat once there are more tags than backgrounds
        helper.setBackgroundRes(R.id.item_text, bgList.get(helper.getPosition() % bgList.size()));
    }

}
