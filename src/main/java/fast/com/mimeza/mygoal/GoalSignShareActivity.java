/*
 * Shows a full-screen card for one goal check-in: a random background picture, today's date, the
 * user's name and avatar, the goal title, the day count and a watch count. When the intent flags a
 * feeling entry, free text is shown instead of the goal block. initView(Bundle) inflates the
 * layout, reads the intent extras and, when isGoalReqOk holds, asks the goal request object for a
 * tip, which arrives later through onGetGoalSignTip. The share button passes the share layout to
 * goalSignSharePic with this activity as the IGoalSignShare callback, and onBegainCreateSendPic
 * switches between the share overlay and the normal view. Closing goes through onClose, which can
 * open GoalContentActivity before finishing.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;

import fast.com.mimeza.mygoal.widget.GoalSignDlg;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class GoalSignShareActivity extends FastActivity implements IGoalSignShare {
    private ImageView bg;
    private RelativeLayout btBack,btRight;
    private RelativeLayout headBar;
    private TextView content,goal,myName,day,year,month,dayNow,watchNum,shareText;
    protected TextView feelNode;
    private ImageView head;

    private LinearLayout shareShowNode,dayNode;
    private RelativeLayout share;

    protected LinearLayout goalSignNode;
    private RelativeLayout unShareNode;

    private List<String> monthList;
    private int unusedCount = 0;
    /**
     * Id from the "aid" extra; a value above 0 makes onClose open GoalContentActivity, while 0,
     * the default, just finishes.
     */
    private int aid=0;
    /**
     * Cash gained by this check-in, read from the "addCash" extra and passed on to
     * GoalContentActivity by onClose.
     */
    protected float _addCash;
    /**
     * Points gained, from "addPoint"; together with _addCash it decides whether the gain dialog
     * appears.
     */
    protected int _addPoint;

    protected void getSignTip(){
        if(GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().goalSignShareGetTip(this, this);
        }
    }

    @Override
    public void onGetGoalSignTip(String str) {
        // Tips that Tool.isOkStr rejects leave the current text in place, so a failed lookup keeps
        // whatever the layout shows.
        if( Tool.isOkStr(str)){
            content.setText(str);
        }
    }

    @Override
    public void onBegainCreateSendPic(boolean doing) {
        // true hides the header bar and the normal panel so only the share layout is on screen
        // while the picture is made; false restores them and then finishes the activity.
        if(doing){
            shareShowNode.setVisibility(View.VISIBLE);
            unShareNode.setVisibility(View.GONE);
            headBar.setVisibility(View.GONE);
        }else{
            shareShowNode.setVisibility(View.GONE);
            unShareNode.setVisibility(View.VISIBLE);
            headBar.setVisibility(View.VISIBLE);
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_sign_share_activity);
        initView();

        aid = getIntent().getIntExtra("aid",0);

        Window _window = getWindow();
        // Hides the status bar so the card fills the whole screen.
        _window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSignTip();
    }

    private void initView() {
        bg=(ImageView)findViewById(R.id.bg);
        btBack = (RelativeLayout) findViewById(R.id.btBack);
        btRight=(RelativeLayout)findViewById(R.id.btRight);
        headBar=(RelativeLayout)findViewById(R.id.headBar);
        content=(TextView)findViewById(R.id.content);
        head=(ImageView)findViewById(R.id.head);
        myName=(TextView)findViewById(R.id.myName);
        goal=(TextView)findViewById(R.id.goal);

        day=(TextView)findViewById(R.id.day);
        dayNode=(LinearLayout)findViewById(R.id.dayNode);
        watchNum=(TextView)findViewById(R.id.watchNum);
        year=(TextView)findViewById(R.id.year);
        month=(TextView)findViewById(R.id.month);
        dayNow=(TextView)findViewById(R.id.dayNow);

        shareShowNode=(LinearLayout)findViewById(R.id.shareShowNode);
        shareText = (TextView)findViewById(R.id.shareText);
        unShareNode=(RelativeLayout)findViewById(R.id.unShareNode);
        share=(RelativeLayout)findViewById(R.id.share);
        feelNode = (TextView)findViewById(R.id.feelNode);
        goalSignNode=(LinearLayout)findViewById(R.id.goalSignNode);

        int[] bgs=new int[]{
                R.drawable.a39,R.drawable.a38,
                R.drawable.a12,R.drawable.a13,
                R.drawable.a14,R.drawable.a4,
                R.drawable.a5,R.drawable.a20,
                R.drawable.a19,R.drawable.a21,
                R.drawable.a23,R.drawable.a26,
                R.drawable.a27
        };
        // Picks one of the 13 backgrounds with equal chance; for example nextInt returning 4 loads
        // bgs[4].
        final int cur=new Random().nextInt(bgs.length);
        Glide.with(this).load(bgs[cur]).into(bg);

        final Calendar calendar=Calendar.getInstance();
        dayNow.setText(calendar.get(Calendar.DATE)+"");
        year.setText(calendar.get(Calendar.YEAR)+"");
        monthList=Arrays.asList(getResources().getStringArray(R.array.time));
        // Calendar.MONTH is zero-based, so January reads element 0 of the time array, which
        // therefore needs at least 12 entries.
        month.setText(monthList.get(calendar.get(Calendar.MONTH)));

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation bar is hidden before goalSignSharePic is asked to build the
                // picture.
                BarUtils.setNavBarVisibility(GoalSignShareActivity.this,false);
                if(GoalManager.getInstance().isGoalReqOk()){
                    GoalManager.getInstance().getGoalReq().goalSignSharePic(GoalSignShareActivity.this,share,GoalSignShareActivity.this);
                }
            }
        });
        Intent intent = getIntent();
        boolean isFeel = intent.getBooleanExtra("isTodoFeeling",false);
        if(!isFeel) {
            // A missing day extra counts as day 1.
            int day = intent.getIntExtra("day", 1);//1是第一天 以此类推
            int num = intent.getIntExtra("num", 1);
            // Any count under 500 is replaced by a random one: nextInt(180) yields 0 to 179, the
            // modulo by 180 leaves it unchanged, and adding 500 gives 500 to 679; for example 37
            // becomes 537. Counts of 500 or more are kept as sent.
            if(num<500){//显示500-679次
                Random random = new Random();
                int i  = random.nextInt(180)%(679-500+1) + 500;
                num = i;
            }
            String title = Tool.getOkStr(intent.getStringExtra("title"));
            // A missing or empty title falls back to a fixed sample goal text.
            if(title.length()<=0)
                title = "背单词，每天早上背15个单词";
            refresh(day, num, title);

            feelNode.setVisibility(View.GONE);
            goalSignNode.setVisibility(View.VISIBLE);

            _addCash = intent.getFloatExtra("addCash",0);
            _addPoint = intent.getIntExtra("addPoint",0);
            // The gain dialog opens only when cash or points are above 0; with both at 0 nothing
            // pops up.
            if(_addCash>0||_addPoint>0){
                GoalSignDlg dlg = new GoalSignDlg(this);
                dlg.refreshGain(_addCash,_addPoint);
                dlg.show();
            }
        }else{
            // Feeling mode: the goal block is hidden and the "content" extra is shown as plain
            // text; the day, count and gain extras are not read.
            feelNode.setVisibility(View.VISIBLE);
            goalSignNode.setVisibility(View.GONE);

            String str = intent.getStringExtra("content");
            feelNode.setText(str);
        }

        myName.setText(Tool.getOkStr(GoalManager.getInstance().getGoalReq().getMyName()));
        if(GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().refreshHead(this, head, GoalManager.getInstance().getGoalReq().getMyHead());
        }
    }

    /**
     * Shared by the back button and system back, so both routes pass the same aid and gains when
     * aid is above 0.
     */
    protected void onClose() {
        if(aid>0) {
            Intent intent = new Intent(this, GoalContentActivity.class);
            intent.putExtra("aid", aid);
            intent.putExtra("addPoint", _addPoint);
            intent.putExtra("addCash", _addCash);
            startActivity(intent);
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        onClose();
    }

    /**
     * Day and count are both kept at 1 or more; for example firstDay 0 shows "1" and watchNum -3
     * shows "1". The parameter watchNum hides the field, hence this.watchNum.
     */
    private void refresh(int firstDay,int watchNum,String goalStr){
        if(firstDay<=0)
            firstDay=1;
        day.setText(firstDay+"");
        goal.setText(goalStr);

        if(watchNum>0)
            this.watchNum.setText(String.format("%d",watchNum));
        else
            GoalSignShareActivity.this.watchNum.setText("1");
    }

    /**
     * Unlike onGetGoalSignTip, this always overwrites the tip, after passing the input through
     * Tool.getOkStr.
     */
    void refreshTip(String str){
        content.setText(Tool.getOkStr(str));
    }

    @Override
    protected void refresh() {
    }
}
