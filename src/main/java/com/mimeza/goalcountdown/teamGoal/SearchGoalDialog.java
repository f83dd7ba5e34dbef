/*
 * Shows an input dialog that sends the typed text either to a direct team lookup or to the keyword
 * search screen. Pressing sure dismisses the dialog, then treats all-digit text with a positive
 * int value as an id. searchTeam queries the Search endpoint with that id as the keyword and,
 * depending on how many results come back, opens the join screen, shows a tip, or falls back to
 * SearchTeamGoalActivity. Any other text goes straight to SearchTeamGoalActivity as the "tag"
 * extra. The views are bound in onCreate, so showInput works only after the dialog has been shown.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;

import retrofit2.Call;
import retrofit2.Response;

public class SearchGoalDialog extends Dialog {

    public static interface Onclick {
        View.OnClickListener sure(String tag);

        View.OnClickListener cancel();
    }

    private Context context;
    private EditText edit;
    private TextView cancel;
    private TextView sure;

    public SearchGoalDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_goal);

        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        sure = findViewById(R.id.sure);
        cancel = findViewById(R.id.cancel);
        edit = findViewById(R.id.edit);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                String tag = edit.getText().toString();
                // Example: "123" becomes id 123. "0", "12a" and "99999999999" open the keyword
                // search instead; the last one is beyond int range, so parseId gives 0.
                if(tag.matches("[0-9]+") && parseId(tag) > 0)
                {
                    int tid = parseId(tag);
                    searchTeam(tid);
                }else
                {
                    Intent it = new Intent(context, SearchTeamGoalActivity.class);
                    it.putExtra("tag", "" + tag);
                    context.startActivity(it);
                }
            }
        });
    }

    /**
     * Returns 0 when the text cannot be parsed, which the caller treats the same as a non-positive
     * id.
     */
    private static int parseId(String tag)
    {
        try {
            return Integer.parseInt(tag);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void searchTeam(int tid)
    {
        Net.MyGoal.Search body = new Net.MyGoal.Search();
        body.keyword = tid + "";
        NetManager.getInstance().create(Net.MyGoal.class).Search(Net.java2Map(body)).enqueue(new NetManager.CallbackEx<TeamSquareBean>() {
            @Override
            public void onOk(Call<TeamSquareBean> call, Response<TeamSquareBean> response) {
                TeamSquareBean b = response.body();
                if(b.isRet_success()){
                    // One match opens JoinTeamActivity for that result's tid; several matches send
                    // the id on to the keyword list so the user can choose.
                    if(b.getRet_data().size() == 1){
                        Intent it = new Intent(context, JoinTeamActivity.class);
                        it.putExtra("teamId", b.getRet_data().get(0).getTid());
                        context.startActivity(it);
                    }else if(b.getRet_data().size() <= 0)
                    {
                        Tool.Tip("未查询到相关内容", context);
                    }else
                    {
                        Intent it = new Intent(context, SearchTeamGoalActivity.class);
                        it.putExtra("tag", "" + tid);
                        context.startActivity(it);
                    }
                }else{
                    // A reply without success and a transport failure both show the same retry
                    // tip.
                    Tool.Tip("服务器走神了,请重试", context);
                }
            }

            @Override
            public void onFailed() {
                Tool.Tip("服务器走神了,请重试", context);
            }
        });
    }

    public void showInput()
    {
        Tool.showInput(edit, context);
    }
}
