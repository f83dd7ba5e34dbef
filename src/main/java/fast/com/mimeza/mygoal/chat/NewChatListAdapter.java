/*
 * Binds one chat message row. When the sender id equals the current user's id it draws the user's
 * own name, head and tags (sex, plus location when present) from GoalManager; otherwise it uses
 * the peer fields the activity copied onto the row. The time line shows only the clock part for
 * messages from today and only the date part for older ones.
 */
package fast.com.mimeza.mygoal.chat;

import android.widget.ImageView;

import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewChatListAdapter extends BaseQuickAdapter<ChattingBean.RetDataBean, BaseViewHolder> {
    public NewChatListAdapter(int layoutResId, List<ChattingBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattingBean.RetDataBean item) {
        ImageView userPic = helper.getView(R.id.flagPic); //头像
        UserTagView userTag = helper.getView(R.id.userTag); //信息
        helper.setText(R.id.contentMsg,item.getContent());

        // getMyId is a String and FromUid an int, so the id is turned into text before comparing.
        if(GoalManager.getInstance().getGoalReq().getMyId().equals(item.getFromUid()+"")){

            List<String> tagList = new ArrayList<>();
            tagList.clear();
            // Sex is always added as the first tag; location follows only when it is a non-empty
            // string.
            tagList.add(GoalManager.getInstance().getGoalReq().GetUserInfo().getSex());
            if(Tool.isOkStr(GoalManager.getInstance().getGoalReq().GetUserInfo().getLocation())){
                tagList.add(GoalManager.getInstance().getGoalReq().GetUserInfo().getLocation());
            }
            if(Tool.isOkStr(GoalManager.getInstance().getGoalReq().GetUserInfo().getName())){
                helper.setText(R.id.contentTitle,GoalManager.getInstance().getGoalReq().GetUserInfo().getName());
            }else{
                helper.setText(R.id.contentTitle,"");
            }
            GoalManager.getInstance().refreshHead(mContext,userPic, GoalManager.getInstance().getGoalReq().GetUserInfo().getHead());
            userTag.setData(tagList);
        }else {

            userTag.setData(item.getMlist());
            if (Tool.isOkStr(item.getOtherNick())) {
                helper.setText(R.id.contentTitle, item.getOtherNick());
            } else {
                helper.setText(R.id.contentTitle, "");
            }
            GoalManager.getInstance().refreshHead(mContext, userPic, item.getOtherPic());
        }
        // Both dates are formatted as yyyy-MM-dd HH:mm:ss, so the first 10 characters are the date
        // and everything from index 11 is the time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();

        // If the message's date part equals today's, the row shows characters 11 onward, for
        // example 14:05:09; otherwise it shows the date part in yyyy-MM-dd form. This relies on
        // parserServerTimeWithFormat returning a string of at least 11 characters.
        if(simpleDateFormat.format(date).substring(0,10).equals(Tool.parserServerTimeWithFormat(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss").substring(0,10))){
            helper.setText(R.id.timeMsg,Tool.parserServerTimeWithFormat(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss").substring(11));
        }else{
            helper.setText(R.id.timeMsg,Tool.parserServerTimeWithFormat(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss").substring(0,10));
        }

    }
}
