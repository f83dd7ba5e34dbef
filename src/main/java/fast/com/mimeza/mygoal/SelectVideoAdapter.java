/*
 * Binds the entries of the video picker grid. Positions 0 to 2 load a local drawable resource,
 * while later positions load an image from the goal manager's base URL plus the entry's relative
 * img path. Each cell shows its check mark only when the entry is flagged as checked.
 */
package fast.com.mimeza.mygoal;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.bean.VideoListBean;

import java.util.List;

public class SelectVideoAdapter extends BaseQuickAdapter<VideoListBean.RetDataBean, BaseViewHolder> {

    public SelectVideoAdapter(int layoutResId, @Nullable List<VideoListBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected  void convert(BaseViewHolder baseViewHolder, VideoListBean.RetDataBean retDataBean) {
        ImageView imageView =  baseViewHolder.itemView.findViewById(R.id.ivSelect);
        int position = baseViewHolder.getAdapterPosition();
        // The split by position assumes the activity's ordering of one picker tile and two bundled
        // videos at the front.
        if(position==0 ||position==1||position==2){

            Glide.with( mContext ).load(retDataBean.getDrawable()).into( imageView );
        }else {
            Glide.with( mContext ).load(GoalManager.getInstance().getBaseUrl() + retDataBean.getImg()).into( imageView );
        }

        baseViewHolder.setVisible( R.id.isCheck ,retDataBean.isCheck());
    }
}
