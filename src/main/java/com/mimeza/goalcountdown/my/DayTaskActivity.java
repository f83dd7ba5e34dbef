/*
 * Lists daily tasks fetched from the server, each row showing a title, the points it awards and an
 * action button. The button's action depends on the task's opType: it opens the membership
 * purchase, to-do, feeling-entry or main screen, opens the app's store page, or shares text. Rows
 * are rebuilt from scratch each time the list loads.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.DayTaskBean;
import com.mimeza.goalcountdown.databinding.ActivityDayTaskBinding;
import com.mimeza.goalcountdown.focus.TodoActivity;
import com.mimeza.goalcountdown.focus.WriteTodoFeelActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DayTaskActivity extends FastActivity {
    /**
     * Created in initView and used afterward by refresh and refreshList.
     */
    protected ActivityDayTaskBinding _bind;

    /**
     * Hides the loading indicator on both outcomes; a null body leaves the previous rows
     * untouched.
     */
    protected void getList(){
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetDayTask().enqueue(new NetManager.CallbackEx<DayTaskBean>() {
            @Override
            public void onOk(Call<DayTaskBean> call, Response<DayTaskBean> response) {
                hideLoading();
                DayTaskBean bean = response.body();
                if(bean!=null) {
                    refreshList(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this,R.layout.activity_day_task);
    }

    @Override
    protected void refresh() {
        Tool.stateBarClear(this,false);
        // Adjusts the head bar to suit the status bar set up on the line above.
        Tool.fixHeadBar(_bind.headBar,this);

        _bind.btClose.setOnClickListener(view -> {
            finish();
        });

        getList();
    }

    protected void refreshList(List<DayTaskBean.RetDataBean> dataList){

        // Old rows are cleared before the null check, so a null list leaves the screen empty.
        _bind.content.removeAllViews();
        if(dataList==null)
            return;
        for(int i=0;i<dataList.size();i++) {
            DayTaskBean.RetDataBean info= dataList.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.day_task_item, null);
            TextView title = v.findViewById(R.id.gainTitle);
            TextView gainPoint = v.findViewById(R.id.gainPoint);
            TextView opView = v.findViewById(R.id.btOp);
            title.setText(info.getTitle());
            // The point count fills the %d slot and is wrapped in a font tag so only that part is
            // colored.
            gainPoint.setText(Html.fromHtml(String.format("可获得<font color='#E43830'>+%d梦想豆</>",info.getAddPoint())));
            // Copied to a local so the click lambda captures this row's type.
            int optype= info.getOpType();
            opView.setText(info.getOpStr());
            opView.setOnClickListener(v2 -> {
                // Any type outside 1 to 6 makes the button do nothing.
                switch (optype){
                    case 1: {
                        Intent intent = new Intent(this,BuyVipActivity.class);
                        startActivity(intent);
                    }break;
                    case 2:{
                        Intent intent = new Intent(this,TodoActivity.class);
                        startActivity(intent);
                    }break;
                    case 3:{
                        Intent intent = new Intent(this,WriteTodoFeelActivity.class);
                        startActivity(intent);
                    }break;
                    case 4:{
                        Intent intent = new Intent(this,MainActivity.class);
                        // Passes 2 under "sss" for the main screen to read.
                        intent.putExtra("sss",2);
                        startActivity(intent);
                    }break;
                    case 5:{
                        // Builds a market URI from the runtime package name, so it points at this
                        // app's own listing.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        }catch (Exception e){
                            // no app store installed
                        }
                    }break;
                    case 6:{
                        // The share type label is set before the share call.
                        Share.setCurrentShareType("分享好友");
                        Share.shareText(this,true,2);
                    }break;
                }
            });
            _bind.content.addView(v);
        }
    }
}
