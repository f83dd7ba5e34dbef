/*
 * Binds one team member into a row of the member list: nickname, age, a score and a sign-in time,
 * with dashed placeholders when values are not positive. Taps on the row's bt button are forwarded
 * to the activity's child click listener.
 */
package com.mimeza.goalcountdown.teamGoal;

import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<MemberBean.RetDataBean, BaseViewHolder> {
    public TeamMemberAdapter(int layoutResId, List<MemberBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean.RetDataBean item) {
        helper.setText(R.id.memberName, Tool.getOkStr(item.getNickName()) );
        // Ages of zero or below show the dashed placeholder instead of a number.
        if(item.getAge()>0){
            helper.setText(R.id.memberRank,Tool.getOkStr(""+item.getAge()) );
        }else{
            helper.setText(R.id.memberRank,Tool.getOkStr("----") );
        }
        // The same rule applies to learn: only positive values are shown, with the score suffix
        // appended.
        if(item.getLearn()>0){
            helper.setText(R.id.memberContinue, Tool.getOkStr(item.getLearn()+"(分)"));
        }else{
            helper.setText(R.id.memberContinue,"----");
        }

        // No field of the item is read here, so the sign-in time is always the placeholder.
        helper.setText(R.id.memberSignTime, "----");

       helper.addOnClickListener(R.id.bt);
    }
}
