/*
 * Feeds a RecyclerView of goal cards. refresh() rebuilds the row list, putting a blank header bean
 * at position 0 unless _isShowOhter is set, and adding a blank "no data" bean when the server list
 * is empty; add() appends further pages. onCreateViewHolder and onBindViewHolder turn each row
 * into a banner header, an empty-state row or a data-bound goal card by view type, and each card
 * builds its own nested plan list and click handlers. Every call on
 * GoalManager.getInstance().getGoalReq() is guarded by isGoalReqOk(). setShowOhter() must run
 * before refresh(), because refresh reads the flag to decide on the header row and binding reads
 * it again to hide card controls.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.widget.FastAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.databinding.ItemGoalCreateIndexBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Row kinds come from the inherited getItemViewType: type 0 binds as the banner header, type 3 as
 * the empty-state row, and any other type as a goal card. refresh() records placeholder positions
 * in the inherited _headIndex and _noDataIndex lists.
 */
public class GoalMyListAdapter extends FastAdapter {

    /**
     * Context used for data-binding inflation, Glide loads, dialogs and every startActivity call
     * made from the rows.
     */
    private Context context;
    /**
     * One entry per adapter position, placeholders included, so a position maps straight to an
     * index here. Placeholders are blank beans rather than null, so onBindViewHolder does not
     * return early for them.
     */
    private List<MyGoalListBean.RetDataBean> _data = new ArrayList<>();
    /**
     * When true, refresh() inserts no header row, and goal cards hide the sign button, the share
     * menu and the plan area.
     */
    private boolean _isShowOhter = false;

    /**
     * Guide news for the empty-state row. It stays null until the GetGuideNews callback in the
     * constructor runs.
     */
    GoalGuidleBean guideBean;
    public boolean isShowOhter() {
        return _isShowOhter;
    }

    /**
     * Only updates the flag. The row list and any bound cards keep their old layout until
     * refresh() or another bind runs.
     */
    public void setShowOhter(boolean _isShowOhter) {
        this._isShowOhter = _isShowOhter;
    }

    /**
     * updatePlan is kept for the delete-goal request. Passing null leaves iUpdatePlan at its
     * default null.
     */
    public GoalMyListAdapter(Context context, IUpdatePlan updatePlan) {
        super(context);
        this.context = context;
        if(updatePlan != null)
            iUpdatePlan = updatePlan;

        // The guide request is sent only when the goal request object is ready. Otherwise
        // guideBean stays null and the empty-state row shows no guide image.
        if(GoalManager.getInstance().isGoalReqOk())
        {
            GoalManager.getInstance().getGoalReq().GetGuideNews(context, new IGetData() {
                @Override
                public void getData(GoalGuidleBean bean) {
                    // An empty-state row bound before this runs gets no image or click handler
                    // until it is bound again, for example after refresh().
                    guideBean = bean;
                }
            });
        }

    }

    /**
     * Rebuilds everything from scratch. Example with _isShowOhter false and an empty list: _data
     * becomes [header, no-data], 0 goes into _headIndex and 1 into _noDataIndex. With _isShowOhter
     * true and three goals, _data holds just the three goals and neither index list gets a new
     * entry.
     */
    public void refresh(List<MyGoalListBean.RetDataBean> data)
    {
        // Clears the inherited row bookkeeping first so that indices from the previous list do not
        // mark rows of the new one.
        resetState();
        _data.clear();
        if(!_isShowOhter) {
            // The header position is recorded and its blank bean added together, so both refer to
            // index 0.
            _headIndex.add(0);
            _data.add(new MyGoalListBean.RetDataBean());
        }
        if(null != data && data.size() > 0)
        {
            _data.addAll(data);
        }
        else{
            // Uses the size before adding, so the no-data row lands at index 1 below a header, or
            // at 0 without one.
            _noDataIndex.add(_data.size());
            _data.add(new MyGoalListBean.RetDataBean());
        }
        // A full notify is used because every row may have changed kind or content.
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current last row; null or empty input does nothing. Example: with
     * 11 rows and 5 new goals, the goals take positions 11 to 15 and only that range is reported
     * as inserted. The placeholder index lists are left as they are.
     */
    public void add(List<MyGoalListBean.RetDataBean> data)
    {
        if(data != null && data.size() > 0)
        {
            int index = _data.size();
            _data.addAll(index, data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    /**
     * Types 0 and 3 inflate plain layouts into hand-made holders. Every other type inflates the
     * goal card through data binding, so its holder reaches views via getBind().
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0)
            return new HolderHeader(LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_head,parent,false));
        else if(viewType == 3)
        {
            return new HolderNoData(LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_no_data,parent,false));
        }
        else {
            ItemGoalCreateIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_goal_create_index,parent,false);
            HolderItem holderItem = new HolderItem(binding);
            return holderItem;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Reads by adapter position, so _data must stay in step with the count reported by
        // getItemCount.
        final MyGoalListBean.RetDataBean info = _data.get(position);
        if(info == null)
            return;
        final int viewType = getItemViewType(position);
        if(viewType == 0)
        {
            HolderHeader headerHolder = (HolderHeader) holder;
            // The two banner pages are drawable resource ids, which GlideImageLoader passes to
            // Glide as the load source.
            List<Integer> datas = new ArrayList<>();
            datas.add(R.drawable.goal_tab_2);
            datas.add(R.drawable.goal_tab_1);
            headerHolder._banner.setImages(datas);
            headerHolder._banner.isAutoPlay(true);
            headerHolder._banner.setDelayTime(3000);
            // Images, autoplay and the 3000 ms page delay are set and the banner is started on
            // every bind of the header.
            headerHolder._banner.start();
            headerHolder._banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Page 0 resets the goal day and opens the cash-goal entry, the same action as
                    // the empty-state button. Any other page opens the help list when the request
                    // object is ready.
                    if(position == 0 )
                    {
                        GoalManager.getInstance().resetGoalDay();
                        GoalManager.getInstance().enterCashGoal(context);
                    }
                    else{
                        if(GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().getGoalHelpList(context);
                        }
                    }
                }
            });
        }
        else if(3 == viewType){
            HolderNoData holderNoData = (HolderNoData) holder;

            // The image is loaded and opens the guide only when getRet_object() holds at least
            // one entry; GotoWeb reads entry 0 as well.
            if(guideBean != null && guideBean.getRet_object().size() > 0)
            {
                Glide.with(context).load(GoalManager.getInstance().getFullUrl(
                        guideBean.getRet_object().get(0).getLogo()))
                        .into(holderNoData.imageView);

                holderNoData.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(GoalManager.getInstance().isGoalReqOk()){
                            // guideBean is read from the field at click time, not captured at bind
                            // time.
                            GoalManager.getInstance().getGoalReq().GotoWeb(context, guideBean);
                        }
                    }
                });
            }
            // The create button is wired on every bind, whether or not the guide data has arrived.
            holderNoData.btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoalManager.getInstance().resetGoalDay();
                    GoalManager.getInstance().enterCashGoal(context);
                }
            });
        }
        else
        {
            final HolderItem holderItem = (HolderItem) holder;
            holderItem.getBind().goal.setText(Tool.getOkStr(info.getTitle()));
            // Progress shows remaining over challenge days. For example, getRemaning 3 and
            // getChallenDay 21 give "进度：3/21". The bar below uses the same two numbers as its
            // maximum and progress.
            holderItem.getBind().costNum.setText(String.format("进度：%d/%d",info.getRemaning(),info.getChallenDay()));
            holderItem.getBind().progress.setMax(info.getChallenDay());
            holderItem.getBind().progress.setProgress(info.getRemaning());
            holderItem.getBind().leftDay.setText(String.format("剩余假期%d天",info.getRemaDay()));

            holderItem.getBind().talkNum.setText(String.format("评论 %s",Tool.getNumToK(info.getReplyNum())));
            // Cleared before the conditional set because holders are recycled. Without this, a
            // card with no new replies today would keep the "+N" text of an earlier goal. The same
            // pattern repeats for onlookers and likes.
            holderItem.getBind().talkNumAdd.setText("");
            if(info.getReplyNumToday() > 0)
                holderItem.getBind().talkNumAdd.setText(String.format("+%s",Tool.getNumToK(info.getReplyNumToday())));

            holderItem.getBind().watchNum.setText(String.format("围观 %s",Tool.getNumToK(info.getOnlookNum())));
            holderItem.getBind().watchNumAdd.setText("");
            if(info.getOnlookNumToday() > 0)
                holderItem.getBind().watchNumAdd.setText(String.format("+%s",Tool.getNumToK(info.getOnlookNumToday())));

            holderItem.getBind().zanNum.setText(String.format("点赞 %s",Tool.getNumToK(info.getLikeNum())));
            holderItem.getBind().zanNumAdd.setText("");
            if(info.getLikeNumToday() > 0)
                holderItem.getBind().zanNumAdd.setText(String.format("+%s",Tool.getNumToK(info.getLikeNumToday())));

            // A positive balance takes priority over integral. When neither is positive, the gold
            // text is cleared.
            if(info.getBalance() > 0)
                holderItem.getBind().gold.setText(String.format(Locale.CHINA,"挑战金￥%.1f",info.getBalance()));
            else if(info.getIntegral() > 0)
                holderItem.getBind().gold.setText(String.format(Locale.CHINA,"梦想豆%d",info.getIntegral()));
            else
                holderItem.getBind().gold.setText("");

            // Thank money is balance times proportion divided by 100; for example, balance 50.0
            // and proportion 10 give 5.0, shown as "感谢金￥5.0". It is computed from balance even
            // when the gold line shows integral instead.
            holderItem.getBind().thankGold.setText(String.format(Locale.CHINA,"感谢金￥%.1f",info.getBalance()*info.getProportion() / 100));

            // Tapping the whole card opens the goal detail screen keyed by aid.
            holderItem.getBind().bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoalContentActivity.class);
                    intent.putExtra("aid",info.getAid());
                    context.startActivity(intent);
                }
            });
            //当前假期状态 (-1未完成,0表示未签到,1表示已签到,2表示已完成)
            if(info.getState() == -1)
            {
                // States -1 and 2 hide the modify-plan link, while 0 and all other values keep it.
                // Any value other than -1, 2 and 0 gets the signed look.
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_red_25);
                holderItem.getBind().btSign.setText("未完成");
                holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
            }
            else if(info.getState() == 2)
            {
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
                holderItem.getBind().btSign.setText("已完成");
                holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
            }
            else if(info.getState() == 0)
            {
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_yellow_25);
                holderItem.getBind().btSign.setText("未签到");
                holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
            }
            else{
                holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
                holderItem.getBind().btSign.setText("已签到");
                holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
            }

            // Both branches set visibility explicitly, so a recycled holder never keeps the other
            // mode's owner controls.
            if(_isShowOhter)
            {
                holderItem.getBind().btSign.setVisibility(View.GONE);
                holderItem.getBind().llShareAndBj.setVisibility(View.GONE);
                holderItem.getBind().llAllPlan.setVisibility(View.GONE);
            }
            else{
                holderItem.getBind().btSign.setVisibility(View.VISIBLE);
                holderItem.getBind().llShareAndBj.setVisibility(View.VISIBLE);
                holderItem.getBind().llAllPlan.setVisibility(View.VISIBLE);
            }

            // The more button opens a drop-down menu with picture share and video share, plus
            // delete for finished or failed goals.
            holderItem.getBind().llShareAndBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View contentView = LayoutInflater.from(context).inflate(R.layout.square_pop_dlg1,null);
                    // The last constructor argument makes the popup focusable. The content view is
                    // inflated without a parent, so its own wrap-content size is used.
                    final PopupWindow pop = new PopupWindow(contentView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true);

                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Drops below the button, shifted horizontally by the button width negated
                    // plus the x170 dimension. For example, a width of 300 px and an x170 of 170
                    // px give an x offset of -130.
                    pop.showAsDropDown(view, (int) (-view.getWidth()+context.getResources().getDimension(R.dimen.x170)), 0);
                    pop.setOutsideTouchable(true);
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    View btnShare = contentView.findViewById(R.id.btnShare);
                    View btnShareVideo = contentView.findViewById(R.id.btnShareVideo);
                    View delGoal = contentView.findViewById(R.id.delGoal);
                    View viewKong = contentView.findViewById(R.id.viewKong);

                    // Video share passes the remaining count as "day" and the total onlookers,
                    // earlier plus today's, as "num".
                    btnShareVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pop.dismiss();
                            Intent intent = new Intent(context, SelectVideoActivity.class);
                            intent.putExtra("day", info.getRemaning());
                            intent.putExtra("num", info.getOnlookNum() + info.getOnlookNumToday());
                            intent.putExtra("title", info.getTitle());
                            context.startActivity(intent);
                        }
                    });
                    // Delete is offered only for state 2 or -1. For any other state, both the
                    // delete entry and the spacer view are hidden.
                    if(info.getState() == 2 || info.getState() == -1){
                        delGoal.setVisibility(View.VISIBLE);
                        viewKong.setVisibility(View.VISIBLE);
                        delGoal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pop.dismiss();
                                // The dialog is shown first and then configured as a plain confirm
                                // box with the del_goal_tip text and two button labels. Its timer
                                // and modify callbacks return null.
                                final CreateTimerDialog dialog = new CreateTimerDialog(context);
                                dialog.show();
                                dialog.setData(false, false, null, 0);
                                dialog.setFinishToast(context.getResources().getString(R.string.del_goal_tip), "删除", "再想想");
                                dialog.setOnClick(new CreateTimerDialog.Onclick() {

                                    @Override
                                    public View.OnClickListener OnTimerOk() {
                                        return null;
                                    }

                                    @Override
                                    public View.OnClickListener OnTimerCancel() {
                                        return null;
                                    }

                                    @Override
                                    public View.OnClickListener OnSaveOk() {
                                        return new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                if (GoalManager.getInstance().isGoalReqOk()) {
                                                    // iUpdatePlan is the callback given to the
                                                    // constructor and may be null.
                                                    GoalManager.getInstance().getGoalReq().DelAim(context, info.getAid(), iUpdatePlan);
                                                }
                                            }
                                        };
                                    }

                                    @Override
                                    public View.OnClickListener OnSaveCancel() {
                                        return new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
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
                    }
                    else{
                        delGoal.setVisibility(View.GONE);
                        viewKong.setVisibility(View.GONE);
                    }
                    // Picture share sends the same three extras as video share, but to a different
                    // screen.
                    btnShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pop.dismiss();
                            Intent intent = new Intent(context, GoalSignShareActivity.class);
                            intent.putExtra("day", info.getRemaning());
                            intent.putExtra("num", info.getOnlookNum() + info.getOnlookNumToday());
                            intent.putExtra("title", info.getTitle());
                            context.startActivity(intent);
                        }
                    });
                }
            });

            // Opens the sign screen with aid, pid and a text summary of the plans; state 1 also
            // sets bSign. Each plan becomes one numbered line. For example, two plans with the
            // first finished give "1：Read  <已完成> \n2：Run  <未完成> \n" followed by a dashed separator
            // line.
            holderItem.getBind().btSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoalSignActivity.class);
                    intent.putExtra("aid", info.getAid());
                    String content = "";
                    if(info.getState() == 1)
                    {
                        intent.putExtra("bSign", true);
                        //显示已经签到的计划列表
                        if(info.getPlanList() != null && info.getPlanList().size() > 0) {
                            for (int i = 0; i < info.getPlanList().size(); i++) {
                                MyGoalListBean.RetDataBean.PlanListBean bean = info.getPlanList().get(i);
                                String contentState = "";
                                if (bean.isFinish())
                                    contentState = "已完成";
                                else
                                    contentState = "未完成";

                                content += String.format("%d：%s  <%s> \n", i + 1, bean.getPlanContent(), contentState);
                            }

                            if (info.getPlanList().size() > 0)
                                content += "--------------------------------\n";
                        }
                        // The state-1 branch and the other branch put the same content and pid;
                        // only bSign differs.
                        intent.putExtra("content", content);
                        intent.putExtra("pid", info.getPid());
                    }
                    else{
                        //其他的显示全部列表，并标示完成和未完成
                        if(info.getPlanList() != null && info.getPlanList().size() > 0) {
                            for (int i = 0; i < info.getPlanList().size(); i++) {
                                MyGoalListBean.RetDataBean.PlanListBean bean = info.getPlanList().get(i);
                                String contentState = "";
                                if (bean.isFinish())
                                    contentState = "已完成";
                                else
                                    contentState = "未完成";

                                content += String.format("%d：%s  <%s> \n", i + 1, bean.getPlanContent(), contentState);
                            }

                            if (info.getPlanList().size() > 0)
                                content += "--------------------------------\n";
                        }

                        intent.putExtra("content", content);
                        intent.putExtra("pid", info.getPid());
                    }
                    context.startActivity(intent);
                }
            });

            // Drops any child views left in llPlanItem from an earlier bind of this recycled
            // holder.
            holderItem.getBind().llPlanItem.removeAllViews();
            // The modify-plan link sends the title and the aid turned into a string by
            // concatenation with "".
            holderItem.getBind().llModifyPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(GoalManager.getInstance().isGoalReqOk()){
                        GoalManager.getInstance().getGoalReq().GoToActivityModifyPlan(context,
                                info.getTitle(), info.getAid()+"");
                    }
                }
            });

            // Nested scrolling is off so the plan list moves with the outer list instead of
            // scrolling on its own.
            holderItem.getBind().rvPlan.setNestedScrollingEnabled(false);
            // A fresh plan adapter is made on every bind and starts with null data. The
            // child-click handler below captures this instance and this goal's info.
            final PlanListAdapter listAdapter = new PlanListAdapter(R.layout.plan_item, null);
            initRecyclerView(holderItem.getBind().rvPlan, listAdapter, LinearLayoutManager.VERTICAL);
            listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                    int id = view.getId();
                    if(id == R.id.llClick)
                    {
                        // Taps the double-click check reports within its 500 ms window are
                        // skipped. Otherwise the plan's finished flag is sent flipped, along with
                        // its content, total time, aid and tid as strings.
                        if(!Tool.isFastDoubleClick(500)){
                            if(GoalManager.getInstance().isGoalReqOk()){
                                GoalManager.getInstance().getGoalReq().updateAimPlan(context,
                                        info.getPlanList().get(position).getPlanContent(),
                                        info.getPlanList().get(position).getTotalTime()+"",
                                        !info.getPlanList().get(position).isFinish(),
                                        info.getAid() + "",
                                        info.getPlanList().get(position).getTid() + "",
                                        new IUpdatePlan() {
                                            @Override
                                            public void update() {
                                                // Sets the row's flag to the opposite of the flag in
                                                // info's plan list at that position, reading it
                                                // again when the update arrives, then redraws the
                                                // whole plan list.
                                                listAdapter.getData().get(position).setFinish(!info.getPlanList().get(position).isFinish());
                                                listAdapter.notifyDataSetChanged();
                                            }
                                        }, new IUpdatePlanShow() {
                                            @Override
                                            public void ShowToast(int yuqi) {
                                                // Only a yuqi of zero or less shows the prompt to go
                                                // and sign; positive values show nothing here.
                                                if(yuqi <= 0)
                                                {
                                                    final CreateTimerDialog dialog = new CreateTimerDialog(context);
                                                    dialog.show();
                                                    dialog.setData(false, false, null,0);
                                                    dialog.setFinishToast("您的今日计划已完成，去签到。", "好的", "再想想");
                                                    dialog.setOnClick(new CreateTimerDialog.Onclick() {

                                                        @Override
                                                        public View.OnClickListener OnTimerOk() {
                                                            return null;
                                                        }

                                                        @Override
                                                        public View.OnClickListener OnTimerCancel() {
                                                            return null;
                                                        }

                                                        @Override
                                                        public View.OnClickListener OnSaveOk() {
                                                            return new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    // Builds the same intent and content summary as the
                                                                    // card's sign button, then closes the prompt after
                                                                    // starting the screen.
                                                                    Intent intent = new Intent(context, GoalSignActivity.class);
                                                                    intent.putExtra("aid", info.getAid());
                                                                    String content = "";
                                                                    if(info.getState() == 1)
                                                                    {
                                                                        intent.putExtra("bSign", true);
                                                                        //显示已经签到的计划列表
                                                                        if(info.getPlanList() != null && info.getPlanList().size() > 0) {
                                                                            for (int i = 0; i < info.getPlanList().size(); i++) {
                                                                                MyGoalListBean.RetDataBean.PlanListBean bean = info.getPlanList().get(i);
                                                                                String contentState = "";
                                                                                if (bean.isFinish())
                                                                                    contentState = "已完成";
                                                                                else
                                                                                    contentState = "未完成";

                                                                                content += String.format("%d：%s  <%s> \n", i + 1, bean.getPlanContent(), contentState);
                                                                            }

                                                                            if (info.getPlanList().size() > 0)
                                                                                content += "--------------------------------\n";
                                                                        }
                                                                        intent.putExtra("content", content);
                                                                        intent.putExtra("pid", info.getPid());
                                                                    }
                                                                    else{
                                                                        if(info.getPlanList() != null && info.getPlanList().size() > 0) {
                                                                            for (int i = 0; i < info.getPlanList().size(); i++) {
                                                                                MyGoalListBean.RetDataBean.PlanListBean bean = info.getPlanList().get(i);
                                                                                String contentState = "";
                                                                                if (bean.isFinish())
                                                                                    contentState = "已完成";
                                                                                else
                                                                                    contentState = "未完成";

                                                                                content += String.format("%d：%s  <%s> \n", i + 1, bean.getPlanContent(), contentState);
                                                                            }

                                                                            if (info.getPlanList().size() > 0)
                                                                                content += "--------------------------------\n";
                                                                        }

                                                                        intent.putExtra("content", content);
                                                                        intent.putExtra("pid", info.getPid());
                                                                    }
                                                                    context.startActivity(intent);
                                                                    dialog.dismiss();
                                                                }
                                                            };
                                                        }

                                                        @Override
                                                        public View.OnClickListener OnSaveCancel() {
                                                            return new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    dialog.dismiss();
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
                                        });
                            }
                        }
                    }
                    else if(id == R.id.tvTodo)
                    {
                    }
                }
            });

            // Each plan takes the goal's state before being handed to the plan adapter. The tip
            // then invites the user to modify the plans.
            if(info.getPlanList() != null && info.getPlanList().size() > 0)
            {
                for (int i = 0; i < info.getPlanList().size(); i++) {
                    info.getPlanList().get(i).setState(info.getState());
                }
                listAdapter.addData(info.getPlanList());
                listAdapter.notifyDataSetChanged();
                holderItem.getBind().tipShowContent.setText("今日有新计划>>>");
                holderItem.getBind().tipShowBtn.setText("点击修改");
            }
            else
            {
                // With no plans, the plan adapter is emptied. Finished or failed goals hide the
                // whole plan area, overriding the VISIBLE set above, while other states ask the
                // user to add a plan.
                if(listAdapter.getData() != null)
                {
                    listAdapter.getData().clear();
                    listAdapter.notifyDataSetChanged();;
                }
                if( info.getState() == -1 || info.getState() == 2)
                {
                    holderItem.getBind().llAllPlan.setVisibility(View.GONE);
                }
                else{
                    holderItem.getBind().tipShowContent.setText("您还未添加任何计划>>>");
                    holderItem.getBind().tipShowBtn.setText("点击添加");
                }
            }
        }
    }


    /**
     * Header holder. The banner gets GlideImageLoader once at creation, and onBindViewHolder
     * supplies the images and starts it.
     */
    class HolderHeader extends RecyclerView.ViewHolder
    {
        Banner _banner;
        public HolderHeader(View viewItem)
        {
            super(viewItem);
            _banner = viewItem.findViewById(R.id.banner);
            _banner.setImageLoader(new GlideImageLoader());
        }
    }

    /**
     * Holds the data binding of a goal card, so binding code reaches each view through getBind().
     */
    class HolderItem extends RecyclerView.ViewHolder
    {
        private ItemGoalCreateIndexBinding _bind;

        public ItemGoalCreateIndexBinding getBind() {
            return _bind;
        }

        public HolderItem(@NonNull ItemGoalCreateIndexBinding binding) {
            super(binding.getRoot());
            _bind = binding;
        }
    }

    /**
     * Banner image loader that hands each path, here drawable resource ids, to Glide for the given
     * ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override public void displayImage(Context context, Object path, ImageView imageView)
        {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Placeholder rows are counted too, so an empty result still shows a header, an empty-state
     * row or both.
     */
    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Gives a nested list a LinearLayoutManager with the given orientation and attaches the
     * adapter. Fixed size is off because the row count varies per goal.
     */
    private void initRecyclerView(RecyclerView rvPlan, BaseQuickAdapter adapter, int orientation) {
        rvPlan.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(orientation);
        rvPlan.setLayoutManager(layoutManager);
        rvPlan.setAdapter(adapter);
    }

    /**
     * Empty-state holder. btLogin and imageView are wired in onBindViewHolder.
     */
    class HolderNoData extends RecyclerView.ViewHolder
    {
        View btLogin;
        TextView content;
        ImageView imageView;
        public HolderNoData(@NonNull View itemView) {
            super(itemView);
            btLogin = itemView.findViewById(R.id.btLogin);
            content = itemView.findViewById(R.id.content);
            imageView = itemView.findViewById(R.id.ivBG);
        }
    }

    /**
     * Callback passed to DelAim when a goal is deleted. It is set only through the constructor and
     * stays null if none was given.
     */
    IUpdatePlan iUpdatePlan;
}
