/*
 * A RecyclerView adapter that shows one card per goal from `_data` and wires each card's buttons
 * to other screens, dialogs and server calls. `refresh` and `add` fill the list. Each `MyHolder`
 * binds one item, keeps it in `_info`, and for goals not in state -1 or 2 runs a one-second
 * `Handler` loop (`_run`) that redraws the time left. The loop is stopped on rebind and on detach
 * and restarted on attach. The delete and move-to-history actions remove the item from the shared
 * `_data` and post `MsgGoalClear` once the list becomes empty.
 */
package com.mimeza.goalcountdown.top;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ItemTopExBinding;
import com.mimeza.goalcountdown.focus.TodoActivity;
import com.mimeza.goalcountdown.my.BuyVipActivity;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.teamGoal.NewGoalMyListAdapter;
import com.mimeza.goalcountdown.widget.FastAdapter;
import com.mimeza.goalcountdown.widget.GoalChangeDayDlg;
import com.mimeza.goalcountdown.widget.GoalChangeTitleDlg;
import com.mimeza.goalcountdown.widget.GoalOpView;
import com.mimeza.goalcountdown.widget.TodoPlanDlg;
import com.google.gson.Gson;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalSignShareActivity;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.SelectVideoActivity;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The holder is an inner class, so each card reads and edits this adapter's `_data` and calls its
 * notify methods directly.
 */
public class AdapterTop extends FastAdapter {
    /**
     * The adapter owns this list; `refresh` copies into it rather than keeping the caller's list,
     * and removals look items up with `indexOf`.
     */
    protected List<MyGoalListBean.RetDataBean> _data=new ArrayList<>();

    public AdapterTop(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list and redraws every row; passing null leaves the list empty.
     */
    public void refresh(List<MyGoalListBean.RetDataBean> data){
        _data.clear();
        if (data!=null)
            _data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last item; `data` must not be null. For example, with 3 items and
     * 2 new ones, `pos` is 3 and rows 3 and 4 are reported as inserted.
     */
    public void add(List<MyGoalListBean.RetDataBean> data){
        int pos=_data.size();
        _data.addAll(pos,data);
        notifyItemRangeInserted(pos,data.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater lf=LayoutInflater.from(_context);
        ItemTopExBinding binding=DataBindingUtil.inflate(lf,R.layout.item_top_ex,parent
        ,false);
        MyHolder holder=new MyHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyGoalListBean.RetDataBean data= _data.get(position);
        if (data!=null)
            ((MyHolder)holder).refresh(data,position);
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Binds one goal card and owns its countdown loop; `_info`, `_handler` and `_run` belong to
     * this holder alone.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        protected ItemTopExBinding _binding;

        public MyHolder(ItemTopExBinding itemView) {
            super(itemView.getRoot());
            _binding=itemView;
            // Pending ticks are removed before any repost, so re-attaching never starts a second
            // loop. Ticking resumes only for goals whose state is neither -1 nor 2, and detaching
            // stops it so off-screen rows do not keep updating.
            itemView.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    _handler.removeCallbacks(_run);
                    if (_info!=null&&_info.getState()!=-1&&_info.getState()!=2)
                        _handler.postDelayed(_run,1000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    _handler.removeCallbacks(_run);
                }
            });
        }

        /**
         * The no-argument `Handler` uses the looper of the thread that builds the holder, normally
         * the UI thread in `onCreateViewHolder`, so `_run` may touch views.
         */
        protected Handler _handler=new Handler();

        /**
         * Opens the plan editor for goal `aid` with the current local time as "year-MM-dd
         * HH:mm:00". `Calendar.MONTH` counts from zero, hence the +1, and seconds are always
         * written as 00; 9:05 becomes "09:05:00".
         */
        protected void addPlan(int aid){
            Intent intent = new Intent(_context, NewPlanAddActivity.class);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(System.currentTimeMillis()));
            int h=cal.get(Calendar.HOUR_OF_DAY);
            int m=cal.get(Calendar.MINUTE);
            String str=String.format("%d-%02d-%02d %02d:%02d:00",
                    cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH),h,m);
            intent.putExtra("date",str);
            intent.putExtra("aid", aid);
            _context.startActivity(intent);
        }

        /**
         * Asks for confirmation before deleting goal `aid`. Only the save-ok and save-cancel
         * buttons get listeners; the other three hooks return null. On confirm the dialog closes
         * first, and the request is sent only when `GoalManager` reports its request object as
         * ready, with `delplan` handed on to `DelAim`.
         */
        protected void showDelDlg(int aid, IUpdatePlan delplan){
            CreateTimerDialog createTimerDialog=new CreateTimerDialog(_context);
            createTimerDialog.show();
            createTimerDialog.setData(false,false,null,0);

            createTimerDialog.setFinishToast(_context.getResources()
                    .getString(R.string.del_goal_tip),"删除","再想想");
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                @Override
                public View.OnClickListener OnSaveOk() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                            if (GoalManager.getInstance().isGoalReqOk()) {
                                GoalManager.getInstance().getGoalReq().DelAim(_context, aid,delplan);
                            }
                        }
                    };
                }

                @Override
                public View.OnClickListener OnSaveCancel() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                        }
                    };
                }

                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerCancel() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerOk() {
                    return null;
                }
            });
        }

        /**
         * Shows an input dialog for a new title. Saving with empty text does nothing and leaves
         * the dialog open. Otherwise the request is sent and the dialog closes at once without
         * waiting. `titleView` changes only when the server reports success, and a failed call
         * changes nothing.
         */
        protected void onModifyTitle(int aid, TextView titleView){
            View view = LayoutInflater.from(_context).inflate(R.layout.my_modify_info_change_nick_dlg,null);
            view.setBackgroundColor(Color.TRANSPARENT);

            AlertDialog alertDialog1 = new AlertDialog.Builder(_context).create();
            alertDialog1.setView(view,0,0,0,0);
            final EditText nickInput=(EditText)view.findViewById(R.id.inputNick);

            TextView btSave=(TextView) view.findViewById(R.id.btSave);
            btSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String nick=nickInput.getText().toString();
                    if (nick.length()>0) {
                        Log.d("111", "name=" + nick);
                        Net.Req.ReqModifyGoalTitle req=new Net.Req.ReqModifyGoalTitle();
                        req.uid= DataManager.getInstance().getUserInfo().getId();
                        req.aid=aid;
                        req.title=nick;
                        NetManager.getInstance().create(Net.Req.class)
                                .modifyGoalTitle(Net.java2MapEx(req))
                                .enqueue(new NetManager.CallbackEx2<CommonRetBean>() {
                                    @Override
                                    public void onOk(CommonRetBean body) {
                                        if (body.isRet_success()){
                                            titleView.setText(nick);
                                        }
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                        alertDialog1.dismiss();
                    }
                }
            });



            // The keyboard is requested in the show listener because the input only has a window
            // to receive it once the dialog is visible.
            alertDialog1.setOnShowListener(dialog -> {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        _context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(nickInput, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            alertDialog1.show();
        }

        private MyGoalListBean.RetDataBean _info;

        /**
         * Rebinds this card to `data`. Every listener is set again here, so a recycled holder
         * never keeps the previous goal's actions. State -1 and 2 are terminal: they get a badge
         * and the close button, and all other states get the live countdown.
         */
        public void refresh(MyGoalListBean.RetDataBean data,int pos){
            _info=data;
            // Stops the previous item's loop before anything else; without this, a recycled holder
            // could run two loops or tick for the old goal.
            _handler.removeCallbacks(_run);
            _binding.goalState.setVisibility(View.GONE);
            //-1未完成，2已完成
            if (data.getState()==2){
                _binding.goalState.setVisibility(View.VISIBLE);
                _binding.goalState.setImageResource(R.drawable.chalenge_success);
            }else if (data.getState()==-1){
                _binding.goalState.setVisibility(View.VISIBLE);
                _binding.goalState.setImageResource(R.drawable.chalenge_faile);
            }
            // Only non-terminal goals start ticking. The first tick comes after one second, and
            // the text set further down covers the time until then.
            if (data.getState()==-1||data.getState()==2) {
                _binding.closeGoal.setVisibility(View.VISIBLE);
                _binding.leftTime.setVisibility(View.GONE);
            }else{
                _binding.closeGoal.setVisibility(View.GONE);
                _binding.leftTime.setVisibility(View.VISIBLE);
                _handler.postDelayed(_run,1000);
            }
            // The flag image depends on whether the goal carries a positive balance or positive
            // points.
            if (data.getBalance()>0||data.getIntegral()>0){
                _binding.goalFlag.setImageResource(R.drawable.goal_flag_1);
            }else {
                _binding.goalFlag.setImageResource(R.drawable.goal_flag_2);
            }
            // The title is prefixed with two full-width (U+3000) spaces before display.
            String title = String.format("　　%s", data.getTitle());
            _binding.goalName.setText(title);
            // One listener opens the goal's detail screen and is shared by the name, the
            // declaration line and the left area.
            View.OnClickListener viewDetailClick = v -> {
                Intent intent = new Intent(_context, GoalContentActivity.class);
                intent.putExtra("aid", data.getAid());
                _context.startActivity(intent);
            };

            _binding.goalName.setOnClickListener(viewDetailClick);
            _binding.tip.setOnClickListener(viewDetailClick);
            _binding.leftNode.setOnClickListener(viewDetailClick);
            // Opens an operations popup below the modify button, shifted left by the `x160`
            // dimension. Each action dismisses the popup before doing its work.
            _binding.btModify.setOnClickListener(v -> {
                GoalOpView goalOpView=new GoalOpView(_context);
                PopupWindow pw=new PopupWindow(goalOpView
                        , ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                int[] location = new int[2];
                v.getLocationOnScreen(location);                // 获取点击View相对屏幕的位置坐标

                pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pw.showAsDropDown (
                        v,
                        -(int)_context.getResources().getDimension(R.dimen.x160),
                        0);
                pw.setOutsideTouchable(true);
                goalOpView.refresh(data);
                goalOpView.setModifyTitleClick(view -> {
                    pw.dismiss();
                    GoalChangeTitleDlg dlg=new GoalChangeTitleDlg(_context);
                    dlg.refresh(data.getAid(), data.getTitle(),_binding.goalName);
                    dlg.show();
                });

                goalOpView.setModifyDayClick(view -> {
                    pw.dismiss();
                    GoalChangeDayDlg dlg=new GoalChangeDayDlg(_context);
                    dlg.show();
                    dlg.refresh(data);
                });

                goalOpView.setShareClick(view -> {
                    pw.dismiss();
                    Intent intent = new Intent(_context,GoalSignShareActivity.class);
                    intent.putExtra("day",data.getRemaning());
                    intent.putExtra("num", data.getOnlookNum()+data.getOnlookNumToday());
                    intent.putExtra("title", data.getTitle());
                    _context.startActivity(intent);
                });

                goalOpView.findViewById(R.id.btShareVideo).setOnClickListener(v1 -> {
                    pw.dismiss();
                    Intent intent = new Intent(_context, SelectVideoActivity.class);
                    intent.putExtra("day", data.getRemaning());
                    intent.putExtra("num", data.getOnlookNum()+data.getOnlookNumToday());
                    intent.putExtra("title", data.getTitle());
                    _context.startActivity(intent);
                });


                // Deleting is limited to VIP users; other users are sent to the purchase screen.
                // The callback looks the item up again with `indexOf` because positions may have
                // shifted since binding, and returns if the item is already gone.
                // `notifyItemRangeChanged` rebinds the rows that moved up, and an emptied list
                // posts `MsgGoalClear`.
                goalOpView.setDelClick(view -> {
                    pw.dismiss();
                    if (DataManager.getInstance().isVip()) {
                        showDelDlg(data.getAid(), ()->{
                            int p=_data.indexOf(data);
                            if (p<0)
                                return;
                            _data.remove(p);
                            notifyItemRemoved(p);
                            notifyItemRangeChanged(p,_data.size());
                            if (_data.size()<=0){
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgGoalClear,null));
                            }
                        });
                    }else{
                        Tool.jumpTo(_context, BuyVipActivity.class);
                    }
                });

            });

            // Fills in the time left right away, so the card is not blank before the first tick.
            String leftTime = parseLeftTime(data.getEndTime());
            _binding.leftTime.setText(leftTime);
            _binding.todoTimes.setText(data.getTodoNum() + "");
            _binding.signDays.setText(data.getSignDay() + "");
            _binding.btPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开计划
                    if (_info.getDataPlan()!=null){
                        if (_info.getDataPlan().isEmpty()){
                            addPlan(_info.getAid());
                        }else{
                            ArrayList<PlanMainItemBean> plans= NewGoalMyListAdapter.parse(_info);
                            PlanMainItemBean plan= plans.get(0);
                            TodoPlanDlg dlg=new TodoPlanDlg(_context);
                            dlg.refresh(plan);
                            dlg.show();
                        }
                    }else{
                        addPlan(_info.getAid());
                    }
                }
            });

            _binding.btShow.setOnClickListener(v -> {
                DataManager.enterGoalShow(_info.getAid(), _context, true);
            });

            // Moves a finished goal to history after a two-button confirm. Each button finds its
            // dialog through the clicked view's tag. The confirm dialog is closed right after the
            // request is sent, and the row is removed only on a successful response, with the same
            // index lookup and empty-list event as delete.
            _binding.closeGoal.setOnClickListener(v -> {
                Tool.createCommonDlgTwoButton(_context, "确定要将此目标移至历史目标吗？", "取消", v1 -> ((androidx.appcompat.app.AlertDialog)v1.getTag()).dismiss()
                        , "确定", v12 -> {
                            NetManager.getInstance().create(Net.Chart.class)
                                    .HideFinishGoal(DataManager.getInstance().getUserInfo().getId(), data.getAid())
                                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                        @Override
                                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                            if (response.body().isRet_success()){
                                                int p=_data.indexOf(data);
                                                if (p<0)
                                                    return;
                                                _data.remove(p);
                                                notifyItemRemoved(p);
                                                notifyItemRangeChanged(p,_data.size());
                                                if (_data.size()<=0){
                                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgGoalClear,null));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });

                            ((androidx.appcompat.app.AlertDialog)v12.getTag()).dismiss();
                        });
            });

            _binding.btTodo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(_context, TodoActivity.class);

                    ArrayList<PlanMainItemBean> plan= NewGoalMyListAdapter.parse(_info);
                    if (plan!=null&&plan.size()>0) {
                        intent.putExtra("data", new Gson().toJson(plan.get(0)));
                        intent.putExtra("isplan",1);
                    }else{
                        intent.putExtra("title",_info.getTitle());
                        intent.putExtra("aid",_info.getAid());
                    }
                    _context.startActivity(intent);
                }
            });
            //btSign

            String sign="未签到";
            // Picks the label from the state: -1 not finished, 2 finished, 0 not signed in, and
            // any other value signed in. The initial value is always overwritten.
            if (data.getState()==-1){
                sign = "未完成";
            }else if (data.getState()==2){
                sign = "已完成";
            }else if (data.getState()==0){
                sign = "未签到";
            }else{
                sign = "已签到";
            }
            _binding.btSign.setText(sign);
            _binding.btSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // `bSign` ends up true only for states other than -1, 2 and 0, which the label
                    // above shows as already signed in.
                    boolean bSign=true;
                    if (data.getState()==-1||data.getState()==2){
                        bSign=false;
                    }else if (data.getState()==0){
                        bSign=false;
                    }

                    Intent intent = new Intent(_context, GoalSignActivity.class);
                    intent.putExtra("aid", _info.getAid());
                    intent.putExtra("bSign", bSign);
                    String content="";
                    // For a goal with plans, builds one line per subject of the first plan,
                    // numbered from 1, marked finished or unfinished by `isOver()`. For two
                    // subjects where only the first is over, the result is "1：A <已完成> \n2：B <未完成>
                    // \n". Without a plan, `content` stays an empty string.
                    if (_info.getDataPlan()==null||_info.getDataPlan().isEmpty()){
                        // 没有计划，内容留空
                    }else{
                        ArrayList<PlanMainItemBean> plans= NewGoalMyListAdapter.parse(_info);
                        PlanMainItemBean plan= plans.get(0);
                        ArrayList<PlanMainItemBean.Subject> subjects= plan.getAllSubject();
                        if (subjects!=null&&subjects.size()>0) {
                            for (int i = 0; i < subjects.size(); i++) {
                                int todo=    subjects.get(i).getExtralInfo().getTodayTodo();
                                int all=subjects.get(i).getExtralInfo().getTodo();
                                String status="已完成";
                                if (!subjects.get(i).isOver()){
                                    status="未完成";
                                }
                                content+=String.format("%d：%s <"+status+"> \n",i+1,
                                        subjects.get(i).getContent());
                            }
                        }
                    }
                    intent.putExtra("content",content);
                    _context.startActivity(intent);
                }
            });

            // A usable intro is shown underlined through an HTML `<u>` tag; otherwise the line is
            // hidden so it takes no space.
            if (Tool.isOkStr(data.getIntro())){
                String s=String.format("<u>目标宣言：%s</u>",data.getIntro());
                _binding.tip.setText(Html.fromHtml(s));
                _binding.tip.setVisibility(View.VISIBLE);
            }else{
                _binding.tip.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the absolute gap between the server end time and now as days, hours, minutes and
         * seconds. The prefix marks a countdown while the end is ahead and elapsed time once it
         * has passed. A gap of 90061 s gives 90061/86400 = 1 day, 3661/3600 = 1 hour, 61/60 = 1
         * minute and 1 second.
         */
        protected String parseLeftTime(String date){
            long d1= Tool.parseServerTimeToLong(date).getTime();
            long d2=System.currentTimeMillis();
            long d3=Math.abs(d1-d2);
            d3/=1000; //单位是秒
            String title="倒计时:";
            if (d2>d1){
                title="已过:";
            }
            long d=d3/(24*3600);
            long h=d3%(24*3600)/3600;
            long m=d3%3600/60;
            long s=d3%60;
            return title+String.format("%d天%d小时%d分%d秒",d,h,m,s);
        }



        /**
         * The task reposts itself before updating, so it ticks every second until `refresh` or
         * detach removes it. It does not check the goal's state itself; it relies on being posted
         * only for non-terminal goals.
         */
        protected Runnable _run=new Runnable() {
            @Override
            public void run() {
                _handler.postDelayed(_run,1000);
                if (_info!=null)
                    _binding.leftTime.setText(parseLeftTime(_info.getEndTime()));
            }
        };

    }
}
