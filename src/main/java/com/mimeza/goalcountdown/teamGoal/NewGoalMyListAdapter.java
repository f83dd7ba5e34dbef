/*
 * Shows a user's goals as a RecyclerView list, with a banner header row, a placeholder row when
 * there are no goals, and a card for each goal with progress, counts, reward text and its plans.
 * refresh replaces the backing list, and add appends to it. onBindViewHolder picks the layout from
 * the inherited item view type and wires clicks that open goal, sign-in, share, video and plan
 * screens, or that delete a goal through GoalManager. Each goal's plan map is turned by the static
 * parse method into PlanMainItemBean rows, which feed a nested NewPlanMainAdapter that the sign
 * and modify buttons later read back.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goalTeamNew.NewPlanMainAdapter;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.mimeza.goalcountdown.widget.FastAdapter;
import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalSignShareActivity;
import fast.com.mimeza.mygoal.IGetData;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.SelectVideoActivity;
import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.databinding.ItemGoalCreateIndexBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NewGoalMyListAdapter extends FastAdapter {

    /**
     * Backing list with one entry per row, header and placeholder rows included; getItemCount
     * returns its size.
     */
    private List<MyGoalListBean.RetDataBean> _data = new ArrayList<>();
    private Context context;
    /**
     * Collects the nested plan adapters made during binding; the list is emptied when row 0 is
     * bound, so it holds only adapters from the latest pass down the list.
     */
    private List<NewPlanMainAdapter> mainAdapters = new ArrayList<>();
    /**
     * Handed to DelAim when a goal is deleted; it stays null if the constructor got null.
     */
    IUpdatePlan iUpdatePlan;
    /**
     * Filled by the guide-news callback; until it arrives, the no-data row shows no guide image.
     */
    GoalGuidleBean guideBean;

	public boolean isShowOhter() {
		return _isShowOhter;
	}

	/**
	 * Only stores the flag and notifies nothing, so rows show the change only once they are bound
	 * again.
	 */
	public void setShowOhter(boolean showOhter) {
		this._isShowOhter = showOhter;
	}

	/**
	 * When true, every item row hides its sign button, share menu and plan area at bind time.
	 */
	private boolean _isShowOhter = false;

    public NewGoalMyListAdapter(Context context, IUpdatePlan iUpdatePlan) {
        super(context);
        this.context = context;
        // The field is assigned only for a non-null listener, so a null argument leaves it at its
        // default null.
        if (iUpdatePlan != null)
            this.iUpdatePlan = iUpdatePlan;

        // Guide news is requested only when GoalManager reports its request object is ready. If
        // the callback comes after the no-data row is bound, the image appears only when that row
        // is bound again.
        if (GoalManager.getInstance().isGoalReqOk())
        {
            GoalManager.getInstance().getGoalReq().GetGuideNews(context, new IGetData() {
                @Override
                public void getData(GoalGuidleBean bean) {
                    guideBean=bean;
                }
            });
        }
    }

    /**
     * Resets inherited state, then fills the list. With null or empty input, one blank bean is
     * added and its index is recorded in _noDataIndex. That index is 0, because the list was just
     * cleared, so the list always has at least one row after a refresh.
     */
    public void refresh(List<MyGoalListBean.RetDataBean> data) {
        resetState();
        _data.clear();
        if (data != null && data.size() > 0) {
            _data.addAll(data);
        } else {
            _noDataIndex.add(_data.size());
            MyGoalListBean.RetDataBean bean = new MyGoalListBean.RetDataBean();
            _data.add(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last row and notifies only the inserted range; null or empty input
     * changes nothing.
     */
    public void add(List<MyGoalListBean.RetDataBean> data) {
        if (data != null && data.size() > 0) {
            int start = _data.size();
            _data.addAll(start,data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the banner header, type 3 the no-data layout, and any other type a
        // data-bound goal card.
        if (0 == viewType) {
            return new HolderHeader(LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_head, parent, false));
        }
        else if (3 == viewType)
        {
            return new HolderNoData(LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_no_data, parent, false));
        }
        ItemGoalCreateIndexBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goal_create_index, parent, false);
        HolderItem holder = new HolderItem(bind);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every row, header and placeholder included, needs a non-null bean at its position, or
        // binding stops here and leaves the holder as it was.
        final MyGoalListBean.RetDataBean bean = _data.get(position);
        if (null == bean)
            return;

        int type = getItemViewType(position);
        if (0 == type) {
            HolderHeader headerHolder = (HolderHeader) holder;
            List<Object> images = new ArrayList<>();
            // The banner holds two local drawables, and the click index follows this order: index
            // 0 opens the cash-goal flow, and any other index opens the help list.
            images.add(R.drawable.goal_tab_2);
            images.add(R.drawable.goal_tab_1);
            headerHolder._banner.setImages(images);
            // Auto-play switches images every 3000 ms; start is called after the images and timing
            // are set.
            headerHolder._banner.isAutoPlay(true);
            headerHolder._banner.setDelayTime(3000);
            headerHolder._banner.start();
            headerHolder._banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int p) {
                    if (p == 0) {
                        // The goal day is reset before entering the cash-goal flow; the no-data
                        // row's button does the same pair of calls.
                        GoalManager.getInstance().resetGoalDay();
                        GoalManager.getInstance().enterCashGoal(context);
                    } else {
                        if (GoalManager.getInstance().isGoalReqOk())
                            GoalManager.getInstance().getGoalReq().getGoalHelpList(context);
                    }
                }
            });
        } else if (3 == type) {
            HolderNoData holderNoData = (HolderNoData) holder;
            // Only the first guide item is used. Its logo path is made into a full URL by
            // GoalManager and loaded with Glide.
            if (guideBean != null && guideBean.getRet_object().size() > 0) {
                Glide.with(context).load(GoalManager.getInstance().getFullUrl(guideBean.getRet_object().get(0).getLogo())).into(holderNoData.imageView);
                holderNoData.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            // The click reads guideBean when tapped, not when bound, and does
                            // nothing unless goal requests are ready.
                            GoalManager.getInstance().getGoalReq().GotoWeb(context, guideBean);
                        }
                    }
                });
            }
            holderNoData.btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoalManager.getInstance().resetGoalDay();
                    GoalManager.getInstance().enterCashGoal(context);
                }
            });
        }
        else {
            HolderItem holderItem = (HolderItem) holder;
            holderItem.getBind().goal.setText(Tool.getOkStr(bean.getTitle()));
            // Progress text and bar share the same numbers: remaning 5 with challenDay 21 shows
            // "进度：5/21" and fills the bar to 5 of a maximum of 21.
            holderItem.getBind().costNum.setText(String.format("进度：%d/%d", bean.getRemaning(), bean.getChallenDay()));

            holderItem.getBind().progress.setMax(bean.getChallenDay());
            holderItem.getBind().progress.setProgress(bean.getRemaning());

            holderItem.getBind().leftDay.setText(String.format("剩余假期%d天", bean.getRemaDay()));
            // Counts are shortened through Tool.getNumToK. Each "+today" label is cleared first,
            // because holders are reused, and is filled only when today's count is above 0.
            holderItem.getBind().talkNum.setText(String.format("评论 %s", Tool.getNumToK(bean.getReplyNum())));
            holderItem.getBind().talkNumAdd.setText("");
            if (bean.getReplyNumToday() > 0)
                holderItem.getBind().talkNumAdd.setText(String.format("+%s", Tool.getNumToK(bean.getReplyNumToday())));

            holderItem.getBind().watchNum.setText(String.format("围观 %s", Tool.getNumToK(bean.getOnlookNum())));

            holderItem.getBind().watchNumAdd.setText("");
            if (bean.getOnlookNumToday() > 0)
                holderItem.getBind().watchNumAdd.setText(String.format("+%s", Tool.getNumToK(bean.getOnlookNumToday())));

            holderItem.getBind().zanNum.setText(String.format("点赞 %s", Tool.getNumToK(bean.getLikeNum())));
            holderItem.getBind().zanNumAdd.setText("");

            if (bean.getLikeNumToday() > 0)
                holderItem.getBind().zanNumAdd.setText(String.format("+%s", Tool.getNumToK(bean.getLikeNumToday())));
            // Money takes precedence over beans. Beans show only when the balance is not positive,
            // and with neither the text is cleared.
            if (bean.getBalance() > 0) {
                //金额
                holderItem.getBind().gold.setText(String.format(Locale.CHINA, "挑战金￥%.1f", bean.getBalance()));
            } else if (bean.getIntegral() > 0) {
                holderItem.getBind().gold.setText(String.format(Locale.CHINA, "梦想豆%d", bean.getIntegral()));
            } else {
                holderItem.getBind().gold.setText("");
            }

            // Thank money is the balance times proportion divided by 100. For example, balance 50
            // and proportion 20 give 1000 / 100.0 = 10.0, shown as "感谢金￥10.0". It is written even
            // when the balance is 0.
            holderItem.getBind().thankGold.setText(String.format(Locale.CHINA, "感谢金￥%.1f", (bean.getBalance() * bean.getProportion()) / 100.0));
            holderItem.getBind().bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoalContentActivity.class);
                    // The goal detail screen gets only the goal's aid.
                    intent.putExtra("aid", bean.getAid());
                    context.startActivity(intent);
                }
            });

            // State -1 and state 2 both hide the modify-plan entry; state 0 and any other value
            // show it. Only the label and background differ between the two states in each pair.
            if (bean.getState() == -1) {
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_red_25);
                holderItem.getBind().btSign.setText("未完成");
                holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
            } else if (bean.getState() == 2) {
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
                holderItem.getBind().btSign.setText("已完成");
                holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
            } else if (bean.getState() == 0) {
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_yellow_25);
                holderItem.getBind().btSign.setText("未签到");
                holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
            } else {
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
                holderItem.getBind().btSign.setText("已签到");
                holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
            }

            // This runs before the plan block below, so that block's hiding of llAllPlan for ended
            // goals without plans still takes effect when others' goals are not being shown.
            if(_isShowOhter)
			{
				holderItem.getBind().btSign.setVisibility(View.GONE);
				holderItem.getBind().llShareAndBj.setVisibility(View.GONE);
				holderItem.getBind().llAllPlan.setVisibility(View.GONE);
			}
            else
			{
				holderItem.getBind().btSign.setVisibility(View.VISIBLE);
				holderItem.getBind().llShareAndBj.setVisibility(View.VISIBLE);
				holderItem.getBind().llAllPlan.setVisibility(View.VISIBLE);
			}


            // The menu is built fresh on every tap, so each popup's buttons refer to the bean
            // bound to this row at bind time.
            holderItem.getBind().llShareAndBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    View menuView = LayoutInflater.from(context).inflate(R.layout.square_pop_dlg1, null);
                    // The true argument makes the popup focusable, and the transparent background
                    // lets it appear as its layout alone.
                    final PopupWindow pop = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);

                    pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    // The horizontal offset is minus the anchor's width plus the x170 dimension,
                    // which shifts the popup left of the anchor's left edge by width minus x170.
                    pop.showAsDropDown(v, (int) (-v.getWidth() + context.getResources().getDimension(R.dimen.x170)), 0);
                    pop.setOutsideTouchable(true);
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    View shareLayout = menuView.findViewById(R.id.btnShare);
                    View menuLayout = menuView.findViewById(R.id.btnShareVideo);
                    View del = menuView.findViewById(R.id.delGoal);
                    View kong = menuView.findViewById(R.id.viewKong);

                    // The video and share entries pass the same extras: day is remaning, num is
                    // total onlookers (past plus today, for example 120 + 3 = 123), and title is
                    // the goal title.
                    menuLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.dismiss();

                            Intent intent = new Intent(context, SelectVideoActivity.class);
                            intent.putExtra("day", bean.getRemaning());
                            intent.putExtra("num", bean.getOnlookNum() + bean.getOnlookNumToday());
                            intent.putExtra("title", bean.getTitle());
                            context.startActivity(intent);
                        }
                    });

                    // Deletion is offered only for goals in state 2 or -1; the spacer view is
                    // shown or hidden together with the delete entry.
                    if (bean.getState() == 2 || bean.getState() == -1) {
                        del.setVisibility(View.VISIBLE);
                        kong.setVisibility(View.VISIBLE);
                        del.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop.dismiss();
                                final CreateTimerDialog ctd = new CreateTimerDialog(context);
                                ctd.show();
                                // CreateTimerDialog is shown first and then configured as a
                                // two-button confirmation; of its callbacks, only OnSaveCancel and
                                // OnSaveOk return listeners.
                                ctd.setData(false, false, null, 0);
                                ctd.setFinishToast(context.getResources().getString(R.string.del_goal_tip), "删除", "再想想");
                                ctd.setOnClick(new CreateTimerDialog.Onclick() {
                                    @Override
                                    public View.OnClickListener OnTimerCancel() {
                                        return null;
                                    }

                                    @Override
                                    public View.OnClickListener OnTimerOk() {
                                        return null;
                                    }

                                    @Override
                                    public View.OnClickListener OnSaveCancel() {

                                        return new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ctd.dismiss();
                                            }
                                        };
                                    }

                                    @Override
                                    public View.OnClickListener OnSaveOk() {
                                        return new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The dialog closes first; the delete request is
                                                // sent only if goal requests are ready, with
                                                // iUpdatePlan as its result listener.
                                                ctd.dismiss();
                                                if (GoalManager.getInstance().isGoalReqOk())
                                                    GoalManager.getInstance().getGoalReq().DelAim(context, bean.getAid(), iUpdatePlan);
                                            }
                                        };
                                    }

                                    @Override
                                    public View.OnClickListener OnModifyOk() {
                                        return null;
                                    }
                                });
                            }
                        });
                    } else {
                        del.setVisibility(View.GONE);
                        kong.setVisibility(View.GONE);
                    }
                    shareLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.dismiss();

                            Intent intent = new Intent(context, GoalSignShareActivity.class);
                            intent.putExtra("day", bean.getRemaning());
                            intent.putExtra("num", bean.getOnlookNum() + bean.getOnlookNumToday());
                            intent.putExtra("title", bean.getTitle());
                            context.startActivity(intent);
                        }
                    });
                }
            });

            holderItem.getBind().btSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoalSignActivity.class);
                    intent.putExtra("aid", bean.getAid());
                    // bSign false and the content text go with the aid to the sign screen; content
                    // stays empty when the goal has no plans.
                    intent.putExtra("bSign", false);

                    String content1 = "";

                    if (bean.getDataPlan() != null && !bean.getDataPlan().isEmpty()) {
                        // Reads the first plan held by this row's own plan list adapter. Each
                        // subject becomes a line such as "1：跑步 <已完成> \n", numbered from 1.
                        List<PlanMainItemBean> data = ((NewPlanMainAdapter) holderItem.getBind().rvPlan.getAdapter()).getData();
                        // Only the first parsed plan is listed, and the order follows the plan
                        // map's key iteration in parse. getAdapter here is the adapter set during
                        // this row's bind, because the plan block below creates it whenever the
                        // plan map is non-empty.
                        ArrayList<PlanMainItemBean.Subject> allSubject = data.get(0).getAllSubject();
                        if (allSubject != null && allSubject.size() > 0) {
                            for (int j = 0; j < allSubject.size(); j++) {
                                int todayTodo = allSubject.get(j).getExtralInfo().getTodayTodo();
                                int getTitleTodo = allSubject.get(j).getExtralInfo().getTodo();
                                String bSign = allSubject.get(j).isOver() ? "已完成" : "未完成";

                                content1 += String.format("%d：%s <%s> \n", j + 1, allSubject.get(j).getContent(), bSign);
                            }
                        }
                    }

                    intent.putExtra("content", content1);
                    context.startActivity(intent);
                }
            });

            holderItem.getBind().llModifyPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing or empty plan map opens the add-plan screen. Otherwise the modify
                    // screen is opened with the goal's first plan.
                    if (bean.getDataPlan() != null) {
                        if (bean.getDataPlan().isEmpty()) {
                            addPlan(bean.getAid());
                        } else {
                            PlanMainItemBean item = ((NewPlanMainAdapter) holderItem.getBind().rvPlan.getAdapter()).getData().get(0);
                            DataManager.getInstance().newEnterModifyPlan(context, item);
                        }
                    } else {
                        addPlan(bean.getAid());
                    }
                }
            });
            // For an ended goal with no plans, the plan area is hidden. For an active goal, it
            // prompts to add a plan, and the plan list keeps no adapter of the goal drawn before.
            holderItem.getBind().rvPlan.setAdapter(null);
            if (bean.getDataPlan() != null) {
                if (bean.getDataPlan().isEmpty()) {
                    if (bean.getState() == -1 || bean.getState() == 2) {
                        holderItem.getBind().llAllPlan.setVisibility(View.GONE);
                    } else {
                        holderItem.getBind().tipShowContent.setText("您还未添加任何计划>>>");
                        holderItem.getBind().tipShowBtn.setText("点击添加");
                    }
                } else {

                    holderItem.getBind().rvPlan.setNestedScrollingEnabled(false);
                    // A new nested adapter is made at each bind of a goal with plans;
                    // setJustShow(true) sets it to show-only mode.
                    NewPlanMainAdapter adapter = new NewPlanMainAdapter(R.layout.new_plan_home_item, null, true);
                    adapter.setJustShow(true);

                    // Binding row 0 marks a new pass down the list, so older adapters are dropped
                    // before this row's adapter is added.
                    if (position == 0)
                        mainAdapters.clear();
                    mainAdapters.add(adapter);
                    initRecyclerView(holderItem.getBind().rvPlan, adapter, LinearLayoutManager.VERTICAL);

                    List<PlanMainItemBean> plans = adapter.getData();
                    // The adapter was built with null data, so its list is cleared before the
                    // parsed plans are added and the view is notified.
                    plans.clear();
                    adapter.addData(parse(bean));
                    adapter.notifyDataSetChanged();

                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View v, int p) {
                            // Child clicks in the nested list only read the view id and start no
                            // action.
                            v.getId();
                        }
                    });

                    // This tip pair replaces the add-plan prompt, which is set in the empty and
                    // null branches.
                    holderItem.getBind().tipShowContent.setText("今日有新计划>>>");
                    holderItem.getBind().tipShowBtn.setText("点击修改");
                }
            } else {
                if (bean.getState() == -1 || bean.getState() == 2) {
                    holderItem.getBind().llAllPlan.setVisibility(View.GONE);
                } else {
                    holderItem.getBind().tipShowContent.setText("您还未添加任何计划>>>");
                    holderItem.getBind().tipShowBtn.setText("点击添加");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /*
    设置recyclerViewh横向或者竖向
     */
    private void initRecyclerView(RecyclerView planCategoryRecyclerView, BaseQuickAdapter adapter, int orientation) {
        // Fixed size is off because the nested plan list grows with its plans; the layout manager
        // is rebuilt each time with the given orientation.
        planCategoryRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(orientation);
        planCategoryRecyclerView.setLayoutManager(layoutManager);
        planCategoryRecyclerView.setAdapter(adapter);
    }

    /**
     * Turns a goal's plan map into one PlanMainItemBean per non-empty list. Header fields come
     * from each list's first entry, and entries with attrId above 0 become subject rows.
     */
    public static ArrayList<PlanMainItemBean> parse(MyGoalListBean.RetDataBean data) {
        ArrayList<PlanMainItemBean> allData = new ArrayList<>();//所有计划的集合；

        // For null data or a null plan map the list is empty, so the sort changes nothing and an
        // empty list is returned.
        if (data == null || data.getDataPlan() == null) {
            Collections.sort(allData, new Comparator<PlanMainItemBean>() {
                @Override
                public int compare(PlanMainItemBean o1, final PlanMainItemBean o2) {
                    return (int) (o2.getTime() - o1.getTime());
                }
            });
            return allData;
        }

        HashMap<Integer, List<MyGoalListBean.RetDataBean.DataPlanBean>> dataPlan = data.getDataPlan();
        // Results follow the HashMap's key iteration order; no sorting is done on this path.
        for (Integer planId : dataPlan.keySet()) {
            List<MyGoalListBean.RetDataBean.DataPlanBean> planDatas = dataPlan.get(planId);
            //设置时间定点任务分支自定义的类
            PlanMainItemBean mainPlan = new PlanMainItemBean();
            // An empty list under a key adds no plan, so the result can be shorter than the map.
            if (planDatas.size() > 0) {
                mainPlan.setPlanId(planDatas.get(0).getId());//设置id
                mainPlan.setTitle(planDatas.get(0).getTitle());//设置title
                mainPlan.setTitleSort(planDatas.get(0).getTitleSort());//任务列表排序
                mainPlan.setType(planDatas.get(0).getCategory());
                String strLocal = planDatas.get(0).getClockDate();
                mainPlan.setClockStr(strLocal);//设置时间
                mainPlan.setTitleTo(planDatas.get(0).getTitleTodo());
                mainPlan.setTitleTodayTodo(planDatas.get(0).getTitleTodayTodo());
                mainPlan.setAid(planDatas.get(0).getAid());
                mainPlan.setGoalTitle(planDatas.get(0).getGoalTitle());

                // Repeat info is copied from the first entry only; later entries keep their own
                // weekday flags in their subjects' extra info.
                ReqCreatePlanBean.RepeatBean repeatBean = new ReqCreatePlanBean.RepeatBean();
                repeatBean.setRepeatType(planDatas.get(0).getRepeatType());
                repeatBean.setMon(planDatas.get(0).isMon());
                repeatBean.setThur(planDatas.get(0).isThur());
                repeatBean.setWed(planDatas.get(0).isWed());
                repeatBean.setTues(planDatas.get(0).isTues());
                repeatBean.setFri(planDatas.get(0).isFri());
                repeatBean.setSat(planDatas.get(0).isSat());
                repeatBean.setSun(planDatas.get(0).isSun());
                mainPlan.setRepeatInfo(repeatBean);

                long parse = 0;
                try {
                    long startTime = Tool.parseServerTimeToLong(planDatas.get(0).getPlanDate()).getTime();
                    parse = startTime;
                    // For repeatType 1 with at least one weekday set, the time is moved to today's
                    // date while keeping the plan's clock time. For example, a plan date at
                    // 07:30:05 becomes today at 07:30:05, built as a "y-MM-dd HH:mm:ss" string and
                    // parsed again.
                    if (repeatBean.getRepeatType() == 1 && (repeatBean.isMon() || repeatBean.isThur() || repeatBean.isWed() || repeatBean.isTues() || repeatBean.isFri() || repeatBean.isSun() || repeatBean.isSat())) {
                        Calendar c = Calendar.getInstance();
                        int y = c.get(Calendar.YEAR);
                        // Calendar months start at 0, so 1 is added before the month is formatted
                        // with two digits.
                        int m = c.get(Calendar.MONTH) + 1;
                        int d = c.get(Calendar.DAY_OF_MONTH);


                        Calendar c1 = Calendar.getInstance();
                        c1.setTime(Tool.parseServerTimeToLong(planDatas.get(0).getPlanDate()));
                        int h = c1.get(Calendar.HOUR_OF_DAY);
                        int mm = c1.get(Calendar.MINUTE);
                        int s = c1.get(Calendar.SECOND);
                        String strTime = String.format("%d-%02d-%02d %02d:%02d:%02d", y, m, d, h, mm, s);
                        startTime = Tool.parseServerTimeToLong(strTime).getTime();

                        parse = startTime;
                    }

                    // If any parse above throws, the exception is caught and setTime is skipped,
                    // so the bean keeps whatever time it had by default.
                    mainPlan.setTime(parse);//设置time
                } catch (Exception e) {
                }

                ArrayList<PlanMainItemBean.Subject> allRow = new ArrayList<>();//设置二级列表的集合
                for (int i = 0; i < planDatas.size(); i++) {
                    MyGoalListBean.RetDataBean.DataPlanBean planSubData = planDatas.get(i);
                    // Entries with attrId above 0 are subjects. Any other entry only sets the
                    // plan's titleDone from its isAll flag, and the last such entry in the list
                    // wins.
                    if (planSubData.getAttrId() > 0) {
                        PlanMainItemBean.Subject oneRow = new PlanMainItemBean.Subject();
                        oneRow.setContent(planSubData.getData());
                        oneRow.setLevel(planSubData.getSort());

                        oneRow.getExtralInfo().setAid(planSubData.getAid());
                        oneRow.getExtralInfo().setAll(planSubData.isAll());
                        oneRow.getExtralInfo().setAttrId(planSubData.getAttrId());
                        oneRow.getExtralInfo().setCategory(planSubData.getCategory());
                        oneRow.getExtralInfo().setClockDate(planSubData.getClockDate());
                        oneRow.getExtralInfo().setComplete(planSubData.isComplete());
                        oneRow.getExtralInfo().setData(planSubData.getData());
                        oneRow.getExtralInfo().setFri(planSubData.isFri());
                        oneRow.getExtralInfo().setGoalTitle(planSubData.getGoalTitle());
                        oneRow.getExtralInfo().setId(planSubData.getId());
                        oneRow.getExtralInfo().setModelId(planSubData.getModelId());
                        oneRow.getExtralInfo().setMon(planSubData.isMon());
                        oneRow.getExtralInfo().setPContId(planSubData.getPContId());
                        oneRow.getExtralInfo().setPlanDate(planSubData.getPlanDate());
                        oneRow.getExtralInfo().setRepeatId(planSubData.getRepeatId());
                        oneRow.getExtralInfo().setRepeatType(planSubData.getRepeatType());
                        oneRow.getExtralInfo().setSat(planSubData.isSat());
                        oneRow.getExtralInfo().setSort(planSubData.getSort());
                        oneRow.getExtralInfo().setSun(planSubData.isSun());
                        oneRow.getExtralInfo().setThur(planSubData.isThur());
                        oneRow.getExtralInfo().setTitle(planSubData.getTitle());
                        oneRow.getExtralInfo().setTitleSort(planSubData.getTitleSort());
                        oneRow.getExtralInfo().setTitleTodayTodo(planSubData.getTitleTodayTodo());
                        oneRow.getExtralInfo().setTitleTodo(planSubData.getTitleTodo());
                        oneRow.getExtralInfo().setTodayTodo(planSubData.getTodayTodo());
                        oneRow.getExtralInfo().setTodo(planSubData.getTodo());
                        oneRow.getExtralInfo().setTues(planSubData.isTues());
                        oneRow.getExtralInfo().setUid(planSubData.getUid());
                        oneRow.getExtralInfo().setWed(planSubData.isWed());
                        // A subject counts as over when its source entry is complete; the sign
                        // button reads this flag to choose its status word.
                        oneRow.setOver(planSubData.isComplete());
                        allRow.add(oneRow);
                    } else {
                        mainPlan.setTitleDone(planSubData.isAll());
                    }
                }
                mainPlan.setAllSubject(allRow);
                mainPlan.setPlanDate(planDatas.get(0).getPlanDate());
                allData.add(mainPlan);
            }
        }
        return allData;
    }


    /**
     * Banner header holder; it gives the banner a Glide-backed loader, so the drawable ids set at
     * bind time are loaded through Glide.
     */
    class HolderHeader extends RecyclerView.ViewHolder {
        Banner _banner;

        public HolderHeader(View view) {
            super(view);
            _banner = view.findViewById(R.id.banner);
            _banner.setImageLoader(new GlideImageLoader());
        }
    }

    /**
     * Holder for the placeholder row: a login button, a text view and the guide image view.
     */
    class HolderNoData extends RecyclerView.ViewHolder {
        View btLogin;
        TextView content;
        ImageView imageView;

        public HolderNoData(View view) {
            super(view);
            btLogin = view.findViewById(R.id.btLogin);
            content = view.findViewById(R.id.content);
            imageView = view.findViewById(R.id.ivBG);
        }

    }

    /**
     * Banner image loader that passes whatever path object it gets, here a drawable resource id,
     * straight to Glide.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }

    }

    /**
     * Holder that keeps the data binding of a goal card, so binding code reaches views through
     * getBind.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        private ItemGoalCreateIndexBinding _bind;

        public ItemGoalCreateIndexBinding getBind() {
            return _bind;
        }

        public HolderItem(ItemGoalCreateIndexBinding binding) {
            super(binding.getRoot());
            _bind = binding;
        }
    }

    /**
     * Opens the add-plan screen with the goal's aid and the current local time at minute
     * precision, seconds fixed at 00. For example, 9:05 gives the time part "09:05:00", with the
     * month taken from Calendar plus 1.
     */
    private void addPlan(int aid) {
        Intent intent = new Intent(context, NewPlanAddActivity.class);
        Calendar c = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        c.setTime(date);
        int h = c.get(Calendar.HOUR_OF_DAY);
        int mm = c.get(Calendar.MINUTE);
        String strTime = String.format("%d-%02d-%02d %02d:%02d:00", c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH), h, mm);
        intent.putExtra("date", strTime);
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }
}
