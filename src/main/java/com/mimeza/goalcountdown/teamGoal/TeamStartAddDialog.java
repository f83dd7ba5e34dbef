/*
 * Shows a full-width dialog with a tip text and a single confirm button, whose behaviour the
 * caller supplies. The layout is inflated and both views are looked up in onCreate, which Android
 * runs on the first show() or create(). So setBtnClick and setT may only be called after that,
 * since both use those views. The caller also picks one of two welcome texts, inserting the team
 * goal's title into it.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class TeamStartAddDialog extends Dialog
{

    private TextView btnSure;
    private TextView goalState;

    public TeamStartAddDialog(Context context)
    {
        super(context, R.style.MyDialog);    //添加自定义dialog的style
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_dialog);
        setCanceledOnTouchOutside(true);

        initView();

    }

    private void initView()
    {
        btnSure = findViewById(R.id.btnSure);
        goalState = findViewById(R.id.tip);

        // Stretches the window to the full screen width once the content view is set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * Takes the listener interface declared by TeamStartWaittingDialog, so one callback object can
     * serve both dialogs. OneBtn() is called once here, and the listener it returns is attached to
     * the confirm button.
     */
    public void setBtnClick(TeamStartWaittingDialog.TipOnClick onclick)
    {
        btnSure.setOnClickListener(onclick.OneBtn());
    }

    /**
     * Both texts place the title after the same greeting and list the same six items. They differ
     * only in the first item: when isStart is false it says sign-in becomes possible once the team
     * goal has begun.
     */
    public void setT(String title, boolean isStart)
    {
        if (isStart)
        {
            goalState.setText(" 欢迎加入团队目标" + title + "，在这里，您可以\n" +
                    "1、当日计划完成后，进行签到打卡，以示今日目标完成。\n" +
                    "2、对目标制定计划，制定的计划越详细，越容易坚持下去哦~\n" +
                    "3、对计划进行TODO计时，当您在成为更好的自己时，我们也记录下了您的专注时间。\n" +
                    "4、查看所有成员当日的专注时间，越努力越幸运~\n" +
                    "5、留言，为团员加油鼓劲~\n" +
                    "6、邀请志同道合的的小伙伴，一起完成目标。\n");
        }
        else
        {
            goalState.setText(" 欢迎加入团队目标" + title + "，在这里，您可以\n" +
                    "1、团队目标开始后，当日计划完成，可进行签到打卡，以示今日目标完成。\n" +
                    "2、对目标制定计划，制定的计划越详细，越容易坚持下去哦~\n" +
                    "3、对计划进行TODO计时，当您在成为更好的自己时，我们也记录下了您的专注时间。\n" +
                    "4、查看所有成员当日的专注时间，越努力越幸运~\n" +
                    "5、留言，为团员加油鼓劲~\n" +
                    "6、邀请志同道合的的小伙伴，一起完成目标。\n");
        }
    }


    public interface TipOnClick
    {

        View.OnClickListener OneBtn();
    }

}
