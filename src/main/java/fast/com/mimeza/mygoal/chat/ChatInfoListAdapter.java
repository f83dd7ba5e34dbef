package fast.com.mimeza.mygoal.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.OtherInfoActivity;
import fast.com.mimeza.mygoal.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatInfoListAdapter extends BaseQuickAdapter<ChatListBean.RetDataBean, BaseViewHolder> {

    public ChatInfoListAdapter(int layoutResId, List<ChatListBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatListBean.RetDataBean item) {
        if (Tool.isOkStr(item.getAvator())) {
            ImageView headPic = helper.getView(R.id.flagPic);
            GoalManager.getInstance().refreshHead(mContext, headPic, item.getAvator());
            headPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OtherInfoActivity.class);
                    intent.putExtra("fid", item.getFromUid());
                    mContext.startActivity(intent);
                }
            });
        } else {
            ImageView headPic = helper.getView(R.id.flagPic);
            headPic.setImageDrawable(null);
            headPic.setOnClickListener(null);
        }
        if (item.getNum() > 0) {
            helper.setVisible(R.id.rvUnread, true);
            if (item.getNum() > 99) {
                helper.setText(R.id.unReadInfo, "···");
            } else {
                helper.setText(R.id.unReadInfo, item.getNum() + "");
            }
        } else {
            helper.setVisible(R.id.rvUnread, false);
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ");// 设置时间格式
        Date curDate = new Date();// 获取当前时间
        String str = formatter.format(curDate);
        String mTime = str.substring(0, 10);
        String mTima12 = Tool.parserServerTimeWithFormat(item.getLastTime(), "yyyy-MM-dd HH:mm:ss").substring(0, 10);

        if (mTime.equals(mTima12)) {
            String timeMs = Tool.parserServerTimeWithFormat(item.getLastTime(), "yyyy-MM-dd HH:mm:ss").substring(11);
            helper.setText(R.id.timeMsg, timeMs);
        } else {
            String timeMs = Tool.parserServerTimeWithFormat(item.getLastTime(), "yyyy-MM-dd HH:mm:ss").substring(0, 10);
            helper.setText(R.id.timeMsg, timeMs);
        }

        helper.setText(R.id.contentTitle, item.getNickName()).setText(R.id.contentMsg, item.getContent());
        helper.addOnLongClickListener(R.id.longClick).addOnClickListener(R.id.longClick).addOnClickListener(R.id.btShare);
        UserTagView utv = helper.getView(R.id.userTag);
        List<String> datas = new ArrayList<>();
        datas.clear();
        if (item.getMale() == 1) {
            datas.add("男生");
        } else {
            datas.add("女生");
        }
        if (Tool.isOkStr(item.getProvince())) {
            datas.add(item.getProvince());
        }
        if (Tool.isOkStr(item.getGrade())) {
            datas.add(item.getGrade());
        }
        utv.setData(datas);
    }
}
