/*
 * Binds each plan row of a list: an optional goal name, the row number, a start time, a priority
 * colour strip and one NewPlanChildView per subject. Tapping a row flips its done state. A row
 * with no child views flips its title flag at once and queues one request with id 0. A row with
 * children queues one request per child id and waits for the replies to update the screen.
 * Requests wait in the FIFO _sendData and checkSend sends one at a time. Each reply updates the
 * plan id, the child states and the title flag, then sends the next request and checks the row
 * again. A finished row with an aid can open a dialog that leads to GoalSignActivity. map,
 * mapInfo, titleList and numberList are all keyed by adapter position.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewPlanChildView;
import com.mimeza.goalcountdown.plan.PlanDoneBean;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

import fast.com.mimeza.mygoal.GoalSignActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives NewPlanChildView callbacks, so a subject toggled inside a row goes into the same
 * request queue as a whole-row tap.
 */
public class NewPlanMainAdapter extends BaseQuickAdapter<PlanMainItemBean, BaseViewHolder> implements NewPlanChildView.IOnPlanItemStateChanged
{


    /**
     * Views of the row bound most recently; they are also stored per position in titleList and
     * numberList.
     */
    private TextView itemNumber, title;
    /**
     * Overwritten on every bind with the helper's adapter position, which can be -1 for a detached
     * holder.
     */
    private int position = 0;
    /**
     * Indexed by adapter position, with null in unused slots; setPlanDone restyles rows through
     * these lists without rebinding.
     */
    private List<TextView> titleList = new ArrayList<>();
    private List<TextView> numberList = new ArrayList<>();
    /**
     * Goal mode hides the level colour strip, the divider line and the goal name on every row.
     */
    private boolean isGoal = false;

    protected boolean _isJustShow = false;

    public void setJustShow(boolean b)
    {
        _isJustShow = b;
    }

    public NewPlanMainAdapter(int layoutResId, List<PlanMainItemBean> data, boolean isgoal)
    {
        super(layoutResId, data);
        isGoal = isgoal;
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each per-position cache is
     * refreshed here before the click listener reads it.
     */
    protected void convert(BaseViewHolder helper, PlanMainItemBean item)
    {
        position = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.bt).addOnClickListener(R.id.todo);

        if (Tool.isOkStr(item.getGoalTitle()))
        {
            helper.setGone(R.id.goalName, true).setText(R.id.goalName, "目标:  " + item.getGoalTitle());
        } else
        {
            helper.setGone(R.id.goalName, false);
        }


        // The child views created below receive this same bean through _info.
        _info = item;
        // Child views cached for this position by an earlier bind are dropped; other rows keep
        // their entries. titleList and numberList are indexed by position.
        map.remove(position);
        // checkSend, checkTileDone and refreshInfo look up the row's bean here by position,
        // because replies arrive after the bind.
        mapInfo.put(position, item);

        // Shown numbers start at 1, so layout position 2 shows "3"; setPlanDone later puts the
        // same text back when a row is undone.
        helper.setText(R.id.itemNumber, "" + (helper.getLayoutPosition() + 1));

        itemNumber = helper.itemView.findViewById(R.id.itemNumber);
        title = helper.itemView.findViewById(R.id.title);
        putRowView(titleList, position, title);
        putRowView(numberList, position, itemNumber);

        LinearLayout llChildPlan = helper.itemView.findViewById(R.id.llChildPlan);
        // A recycled row may still hold child views from another item, so they are cleared before
        // new ones are added.
        llChildPlan.removeAllViews();

        if (item.getAllSubject() == null || item.getAllSubject().size() <= 0)
        {
            llChildPlan.setVisibility(View.GONE);
        } else
        {
            ArrayList<NewPlanChildView> subViews = new ArrayList<>();
            for (int i = 0; i < item.getAllSubject().size(); i++)
            {
                // The container is made visible only inside the loop, which means only when there
                // is at least one subject.
                llChildPlan.setVisibility(View.VISIBLE);
                NewPlanChildView planChildView = new NewPlanChildView(mContext, _info);
                planChildView.setDelegate(this);
                planChildView.init(item.getAllSubject().get(i), helper.getAdapterPosition(), item.getPlanId(), item.getPlanDate());

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llChildPlan.addView(planChildView);
                planChildView.setLayoutParams(lp);


                subViews.add(planChildView);
            }
            // Only rows with subjects get an entry; for the others, later lookups fall back to the
            // bean's title flag in mapInfo.
            map.put(helper.getAdapterPosition(), subViews);

        }

        // bDo false restyles the number and title from the current state but never opens the
        // finish dialog.
        checkTileDone(helper.getAdapterPosition(), false);

        try
        {
            // Formats in the default time zone, and exactly 00:00 hides the line. For example, a
            // time at local midnight counts as "no start time", while 09:30 shows it.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String strTime = format.format(new Date(item.getTime()));
            helper.setText(R.id.time, "计划开始时间：" + strTime);

            if (strTime.equals("00:00"))
            {
                helper.setGone(R.id.time, false);
            } else
                helper.setGone(R.id.time, true);
        } catch (Exception e)
        {
        }

        helper.setText(R.id.title, item.getTitle());
        View viewColor = helper.itemView.findViewById(R.id.levelColor);
        setLevel(item.getTitleSort(), viewColor);

        helper.itemView.findViewById(R.id.llAllPlan).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (_isJustShow == true) return;

                // The new state is the opposite of the current one. For example, with two children
                // of which one is done, isTileDone returns false, so both children get requests
                // with complete true.
                _bPlanDone = !isTileDone(helper.getAdapterPosition());
                _allContent2 = map.get(helper.getAdapterPosition());
                // With no children the title is flipped locally and one request with id 0 goes
                // out. With children, nothing changes on screen until the replies call refreshInfo
                // and checkTileDone.
                if (_allContent2 != null)
                {
                    if (_allContent2.size() <= 0)
                    {
                        setPlanDone(_bPlanDone, helper.getAdapterPosition());
                        item.setTitleDone(_bPlanDone);
                        sendReq(_bPlanDone, 0, helper.getAdapterPosition());
                    } else
                    {
                        for (int i = 0; i < _allContent2.size(); i++)
                            sendReq(_bPlanDone, map.get(helper.getAdapterPosition()).get(i).getId(), helper.getAdapterPosition());

                    }
                } else
                {
                    setPlanDone(_bPlanDone, helper.getAdapterPosition());
                    item.setTitleDone(_bPlanDone);
                    sendReq(_bPlanDone, 0, helper.getAdapterPosition());
                }
            }
        });
        if (isGoal)
        {
            helper.setGone(R.id.levelColor, false);
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.goalName, false);
        }

        if (_isJustShow)
            helper.setGone(R.id.todo, false);
        else
            helper.setGone(R.id.todo, true);

    }

    /**
     * Maps a priority to a strip colour: 1 red, 2 yellow, 3 green, and any other value, including
     * 0, light blue.
     */
    public void setLevel(int level, View view)
    {
        switch (level)
        {
            case 1:
                view.setBackgroundColor(mContext.getColor(R.color.red));
                break;
            case 2:
                view.setBackgroundColor(mContext.getColor(R.color.yellow));
                break;
            case 3:
                view.setBackgroundColor(mContext.getColor(R.color.green));
                break;
            default:
                view.setBackgroundColor(mContext.getColor(R.color.lightBlue));
        }


    }

    /**
     * Item of the most recent bind; it is read only while that bind creates its child views.
     */
    private PlanMainItemBean _info = new PlanMainItemBean();
    /**
     * Shared by the row click and setPlanDone; each call to setPlanDone overwrites it.
     */
    private boolean _bPlanDone = false;
    private List<NewPlanChildView> _allContent2 = new ArrayList<>();

    /**
     * One queued request: the new done state, the content id (0 for the row itself) and the row
     * position, which is used to look up pid and plan date when it is sent.
     */
    public class PlantItemSendPack
    {
        public String _title = "";
        public boolean _done = false;
        public int id = 0;
        public int _position = 0;

        public PlantItemSendPack(boolean done, int id)
        {
            _done = done;
            this.id = id;
        }
    }

    /**
     * Requests waiting to be sent, in FIFO order; _isSending is true while one request is in
     * flight.
     */
    private Queue<PlantItemSendPack> _sendData = new LinkedList<>();
    private boolean _isSending = false;

    // Sends the queued requests one at a time; each response triggers the next.
    private void checkSend(int planPosition)
    {
        if (_isSending == true) return;

        if (_sendData.size() <= 0) return;

        // In read-only mode queued packs stay in the queue and are not dropped.
        if( _isJustShow == true ) return;

        _isSending = true;

        PlantItemSendPack info = _sendData.poll();
        final int packPosition = info._position;

        Net.Req.ReqModifyPlanContent send = new Net.Req.ReqModifyPlanContent();
        send.id = info.id;
        // The user id comes from DataManager's user info, which must already be loaded.
        send.uid = DataManager.getInstance().getUserInfo().getId();
        send.complete = info._done;
        // pid and plandate come from the row the pack was queued for. plandate keeps the first
        // ten characters, so a shorter string throws.
        send.pid = mapInfo.get(packPosition).getPlanId();
        // isall mirrors complete, so marking done and undoing send the same flag in both fields.
        send.isall = info._done;
        send.plandate = mapInfo.get(packPosition).getPlanDate().substring(0, 10);

        // Retrofit runs the call asynchronously and, on Android, delivers the callbacks on the
        // main thread, so views can be touched inside them.
        NetManager.getInstance().create(Net.Req.class).modifyPlanContent(Net.java2Map(send)).enqueue(new Callback<PlanDoneBean>()
        {
            @Override
            public void onResponse(Call<PlanDoneBean> call, Response<PlanDoneBean> response)
            {
                PlanDoneBean bean = response.body();
                // An empty body clears the busy flag and stops. The rest of the queue waits until
                // the next sendReq.
                if (bean == null)
                {
                    _isSending = false;
                    return;
                }
                if (bean.isRet_success() == false)
                    Tool.Tip(bean.getRet_msg(), mContext);
                else
                {
                    // ret_ticket is parsed as an int with -1 as the default. Only a positive value
                    // replaces the row's plan id, so later requests for this row send the new pid.
                    int pid = Tool.getInt(bean.getRet_ticket().toString(), -1);
                    if (pid > 0)
                    {
                        mapInfo.get(packPosition).setPlanId(pid);
                    }
                }

                if (bean.isRet_success() == true && bean.getRet_data() != null && bean.getRet_data().size() > 0)
                {
                    // Each returned entry is matched to subjects and child views by content text
                    // in refreshInfo.
                    for (PlanDoneBean.RetDataBean temp : bean.getRet_data())
                    {
                        refreshInfo(temp.getData(), temp.getId(), temp.getPlanId(), temp.isComplete(), packPosition);
                    }
                }

                // The title flag follows the pack's done value only when the bean has a subject
                // list, even an empty one.
                if (mapInfo.get(packPosition) != null && mapInfo.get(packPosition).getAllSubject() != null)
                {
                    mapInfo.get(packPosition).setTitleDone(info._done);
                }

                // The flag must be cleared before the recursive call, or the next pack would be
                // refused. The call only starts the next request, so checkTileDone runs at once.
                _isSending = false;
                checkSend(packPosition);

                checkTileDone(packPosition, true);
            }

            @Override
            public void onFailure(Call<PlanDoneBean> call, Throwable t)
            {
                // A failure clears the busy flag but does not send the next pack; the queue moves
                // again only on the next sendReq.
                _isSending = false;
            }
        });
    }

    /**
     * Uses the same rule as isTileDone (all child views done, or the title flag when there are
     * none) and applies it with setPlanDone. When bDo is set and the row is done with an aid above
     * 0, it offers to open goal sign-in.
     */
    private void checkTileDone(int planPosition, boolean bDo)
    {
        boolean bAllDone2 = false;
        if (map.get(planPosition) != null)
        {
            boolean bAllDone = true;
            for (int i = 0; i < map.get(planPosition).size(); i++)
            {
                NewPlanChildView v = map.get(planPosition).get(i);
                if (v.isDone() == false)
                {
                    bAllDone = false;
                    break;
                }
            }

            if (map.get(planPosition).size() > 0)
            {
                setPlanDone(bAllDone, planPosition);
                bAllDone2 = bAllDone;
            }
            else
            {
                boolean bd = false;
                if( mapInfo.get(planPosition) != null )
                    bd =  mapInfo.get(planPosition).isTitleDone();

                setPlanDone(bd, planPosition);
                bAllDone2 = bd;
            }
        }
        else
        {
            boolean bd = false;
            if( mapInfo.get(planPosition) != null )
                bd =  mapInfo.get(planPosition).isTitleDone();

            setPlanDone(bd, planPosition);
            bAllDone2 = bd;
        }

        if( bAllDone2 == true && bDo == true && mapInfo.get(planPosition).getAid() > 0 )
        {
            CreateTimerDialog createTimerDialog = new CreateTimerDialog(mContext);
            createTimerDialog.show();
            // The finish prompt reads "plan completed, go to goal sign-in", with "OK" and "No"
            // buttons.
            createTimerDialog.setData(false, false, null, 0);
            createTimerDialog.setFinishToast("已完成计划，去目标签到", "好的", "不了");
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick()
            {
                @Override
                public View.OnClickListener OnSaveOk()
                {
                    return new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            createTimerDialog.dismiss();
                            // Passes the goal aid, bSign false and a list with one line per
                            // subject. For example, two subjects give "1：Read <已完成>" and "2：Run
                            // <已完成>".
                            Intent intent = new Intent(mContext, GoalSignActivity.class);
                            intent.putExtra("aid", mapInfo.get(planPosition).getAid());
                            intent.putExtra("bSign", false);
                            String content = "";
                            if( mapInfo.get(planPosition) != null )
                            {
                                ArrayList<PlanMainItemBean.Subject> aa = mapInfo.get(planPosition).getAllSubject();
                                if( aa != null && aa.size() > 0 )
                                {
                                    for( int i = 0;i < aa.size();i++ )
                                    {
                                        int nTotalMinutes = aa.get(i).getExtralInfo().getTodayTodo();
                                        int nRealMinutes = aa.get(i).getExtralInfo().getTodo();
                                        boolean bOver = aa.get(i).isOver();

                                        String str = String.format( "%d：%s <%s> \n", i + 1, aa.get(i).getContent(), "已完成" );
                                        content += str;
                                    }
                                }
                            }
                            intent.putExtra("content", content);
                            mContext.startActivity(intent);
                        }
                    };
                }

                // Null is returned for the timer and modify buttons, which this prompt does not
                // use.
                @Override
                public View.OnClickListener OnTimerCancel() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnSaveCancel()
                {
                    return new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            createTimerDialog.dismiss();
                        }
                    };
                }

                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }
            });
        }
    }

    /**
     * Has no side effects: a row with child views is done only when every view reports isDone, and
     * an empty or missing list uses the bean's title flag, or false when there is no bean.
     */
    private boolean isTileDone(int planPosition)
    {
        boolean bTileDone = false;
        if (map.get(planPosition) != null)
        {
            boolean bAllDone = true;
            for (int i = 0; i < map.get(planPosition).size(); i++)
            {
                NewPlanChildView v = map.get(planPosition).get(i);
                if (v.isDone() == false)
                {
                    bAllDone = false;
                    break;
                }
            }

            if (map.get(planPosition).size() > 0)
            {
                bTileDone = bAllDone;
            }
            else
            {
                bTileDone = mapInfo.get(planPosition) != null ? mapInfo.get(planPosition).isTitleDone() : false;
            }
        }
        else
        {
            bTileDone = mapInfo.get(planPosition) != null ? mapInfo.get(planPosition).isTitleDone() : false;
        }

        return bTileDone;
    }

    /**
     * Restyles the row through the cached TextViews. Positions past either list are ignored, and a
     * null slot throws inside the try, so nothing changes.
     */
    private void setPlanDone(boolean done, int planPosition)
    {
        _bPlanDone = done;
        try
        {
            if (planPosition >= numberList.size() || planPosition >= titleList.size())
                return;

            if (done)
            {
                // A done row shows the finish background with no number and a gray title. Undoing
                // puts back the number planPosition + 1 and the level background.
                numberList.get(planPosition).setText("");
                titleList.get(planPosition).setTextColor(mContext.getResources().getColor(R.color.planGray));
                numberList.get(planPosition).setBackgroundResource(R.drawable.plan_finish_bg);
            } else
            {
                titleList.get(planPosition).setTextColor(mContext.getResources().getColor(R.color.bk));
                numberList.get(planPosition).setText("" + (planPosition + 1));
                numberList.get(planPosition).setBackgroundResource(R.drawable.level_bg);
            }

        } catch (Exception e)
        {
        }
    }


    // Stores v at index pos and clears any older index that still holds the recycled view.
    private void putRowView(List<TextView> list, int pos, TextView v)
    {
        // indexOf compares views by identity. For example, a view stored at slot 2 and now bound
        // at 7 leaves slot 2 null, the list is padded to eight, and slot 7 holds the view.
        int old = list.indexOf(v);
        if (old >= 0)
            list.set(old, null);
        if (pos < 0)
            return;
        while (list.size() <= pos)
            list.add(null);
        list.set(pos, v);
    }

    /**
     * Queues the request and starts sending if nothing is in flight; otherwise the reply chain
     * picks it up.
     */
    public void sendReq(boolean done, int id, int position)
    {
        PlantItemSendPack a = new PlantItemSendPack(done, id);
        a._position = position;
        _sendData.add(a);
        checkSend(position);
    }


    /**
     * Both maps are keyed by adapter position: map holds the child views of each row and mapInfo
     * holds the bean bound there.
     */
    private HashMap<Integer, List<NewPlanChildView>> map = new HashMap<>();
    private HashMap<Integer, PlanMainItemBean> mapInfo = new HashMap<>();


    /**
     * A subject toggled in a child view queues a request with that subject's id for its row.
     */
    @Override
    public void onChosed(boolean bChosed, String item, int id, int planPosition)
    {
        sendReq(bChosed, id, planPosition);
    }


    /**
     * Matches by exact content text, so subjects with the same content all get the same ids and
     * done state. localId is stored as PContId and pcontId as Id.
     */
    private void refreshInfo(String content, int localId, int pcontId, boolean complete, int planPosition)
    {
        if (mapInfo.get(planPosition) != null)
        {
            for (PlanMainItemBean.Subject info : mapInfo.get(planPosition).getAllSubject())
            {
                if (info.getContent().equals(content))
                {
                    info.getExtralInfo().setPContId(localId);
                    info.getExtralInfo().setId(pcontId);
                }
            }

            // Beans are updated even when the row has no child views; only the view step is
            // skipped.
            if (map.get(planPosition) == null) return;

            for (NewPlanChildView info : map.get(planPosition))
            {
                if (info.getContent().equals(content))
                {
                    info.setDone(complete);
                }
            }
        }
    }

}
