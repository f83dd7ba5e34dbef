/*
 * Adapter for motto rows. It binds the title and registers the click area as a child click for the
 * adapter's item-child listener. It sets the selection icon background from the bean's select
 * flag.
 */
package fast.com.mimeza.mygoal;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.bean.GeYanListBean;

import java.util.List;

public class MottoAdapter extends BaseQuickAdapter<GeYanListBean.RetDataBean, BaseViewHolder> {


    public MottoAdapter(int layoutResId, @Nullable List<GeYanListBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GeYanListBean.RetDataBean retDataBean) {
        baseViewHolder.setText(R.id.itemMotto, retDataBean.getTitle())
                .addOnClickListener(R.id.itemMottoClick);
        // Both branches set a background so a recycled holder never keeps the previous row's
        // selection state.
        if (retDataBean.isSelect()) {
            baseViewHolder.setBackgroundRes(R.id.iconSelect, R.drawable.motto_select);
        } else {
            baseViewHolder.setBackgroundRes(R.id.iconSelect, R.drawable.motto_un_select);
        }
    }
}
