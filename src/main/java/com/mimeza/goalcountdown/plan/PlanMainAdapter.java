/*
 * Feeds a RecyclerView with the user's plans laid out as an alternating timeline, or with a single
 * placeholder row when there is nothing to show. refresh replaces the list and records the
 * placeholder position. onCreateViewHolder and onBindViewHolder then use the placeholder holder
 * for view type 3 and the plan holder for every other type. Each plan row's center button opens a
 * popup with share, delete and modify actions. Delete asks for confirmation, sends the delete
 * request through delPlan, and on a successful reply asks the clickDel callback to reload.
 */
package com.mimeza.goalcountdown.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Constant;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.widget.FastAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanMainAdapter extends FastAdapter {
    /**
     * Optional listener for taps on the placeholder row. onBindViewHolder checks it for null, so
     * setting it is not required.
     */
    private ClickL clickL;
    /**
     * Rows currently shown. getItemCount reads its size and refresh replaces its contents, so
     * after any refresh it holds at least one entry.
     */
    private ArrayList<PlanMainItemBean> _data = new ArrayList<>();
    /**
     * Called to reload after a successful delete. delPlan calls it without a null check, so it
     * must be non-null whenever a delete can happen.
     */
    clickDel clickDelThis;

    public void add(ArrayList<PlanMainItemBean> fromData) {

    }


    /**
     * Shows the loading dialog, then sends the user id and the plan id as text (42 becomes "42")
     * through the delete-plan request. Both the response path and the failure path hide the
     * dialog. Only a reply with a body that reports success triggers clickDelThis.refreshData, so
     * the list itself is not edited here.
     */
    private void delPlan(int planId, final int index) {
        LoadingDlg.showLoading(_context);
        Net.Req.ReqDelPlan req = new Net.Req.ReqDelPlan();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.planid = planId + "";
        NetManager.getInstance().create(Net.Req.class).delPlan(Net.java2Map(req)).enqueue(new Callback<CommonRetBean>() {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                if (response.body() != null && response.body().isRet_success()) {
                    clickDelThis.refreshData();
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    public PlanMainAdapter(Context context, clickDel clickDelThis) {
        super(context);
        this.clickDelThis = clickDelThis;

    }


    /**
     * Clears the inherited state through resetState, then copies fromData into _data. A null or
     * empty input instead adds one empty placeholder bean and marks position 0 in the inherited
     * _noDataIndex, so exactly one row is shown in that case. notifyDataSetChanged rebinds every
     * row because no per-item changes are tracked.
     */
    public void refresh(ArrayList<PlanMainItemBean> fromData) {
        resetState();
        _data.clear();
        if (fromData != null && fromData.size() > 0) {
            _data.addAll(fromData);
        } else {
            _noDataIndex.add(0);
            _data.add(new PlanMainItemBean());
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 3 selects the placeholder layout and any other type gets a plan row. The
        // anonymous subclass adds nothing to Holder.
        if (3 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.plan_main_item_no_data, parent, false);
            return new Holder(view) {
            };
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.plan_main_item, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The same view-type test as in onCreateViewHolder decides the cast, so the cast matches
        // the holder that was created for this type.
        int value = getItemViewType(position);
        if (3 == value) {
            Holder noDatHolder = (Holder) holder;
            // The listener is set again on every bind and reads clickL at click time, so a
            // listener registered after binding still takes effect.
            noDatHolder.ccvb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickL != null) {
                        clickL.clickL();
                    }
                }
            });
            return;
        }
        MyHolder myHolder = (MyHolder) holder;
        PlanMainItemBean item = _data.get(position);
        // A null bean in the data leaves the recycled row showing whatever it displayed last.
        if (item == null) {
            return;
        }
        myHolder.refresh(item, position);
    }

    public interface clickDel {
        void refreshData();
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Holder for the placeholder row. ButterKnife.bind fills ccvb through the generated binding
     * class.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.ccvb)
        RelativeLayout ccvb;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one plan row. It keeps the bound bean in _info and its position in _index, so the
     * popup actions act on the item bound most recently.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.centerFlag)
        ImageView _centerFlag;
        @BindView(R.id.time1)
        TextView _time1;
        @BindView(R.id.timeNode1)
        RelativeLayout _timeNode1;
        @BindView(R.id.timeNode2)
        RelativeLayout _timeNode2;
        @BindView(R.id.planContent1)
        PlanContentWidget _planContent1;
        @BindView(R.id.time2)
        TextView _time2;
        @BindView(R.id.planContent2)
        PlanContentWidget _planContent2;
        protected int _index = 0;
        /**
         * Dims or restores the whole window by setting its alpha: 0.3 while the popup is open and
         * 1 after it closes. _context must be an Activity, or the cast throws ClassCastException.
         */
        public void backgroundAlpha(float bgAlpha)
        {
            WindowManager.LayoutParams lp = ((Activity) _context).getWindow().getAttributes();
            lp.alpha = bgAlpha ;
            ((Activity) _context).getWindow().setAttributes(lp);
        }

        /**
         * Inflates plan_op_dlg anew on every click and shows it as a popup anchored below the
         * center flag icon.
         */
        @OnClick(R.id.btCenter)
        void onClickCenter(final View v) {
            View view = (LayoutInflater.from(_context)).inflate(R.layout.plan_op_dlg, null);
            // The last argument makes the popup focusable, so it takes focus while it is shown.
            final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            final int[] location = new int[2];
            v.getLocationOnScreen(location);
            // 0x00000000 is a fully transparent ARGB color, so the popup background draws nothing.
            pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
            pop.showAsDropDown(_centerFlag);

            pop.setOutsideTouchable(true);
            // The window is dimmed after the popup is shown. The dismiss listener restores full
            // opacity however the popup closes.
            backgroundAlpha(0.3f);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
            view.findViewById(R.id.btShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the share text from the plan title and the app name, and shares a
                    // link made from the plan id under /Share/MyPlan/. Then it closes the popup.
                    String content = String.format("我定了一个【%s】计划，快来点击查看吧！  ——%s", _info.getTitle(), _context.getResources().getString(R.string.app_name));
                    Share.showShareTextExDlg(_context, _info.getTitle(), content, ConfigManager.getInstance().getFullUrl("/Share/MyPlan/" + _info.getPlanId()));
                    pop.dismiss();
                }
            });
            view.findViewById(R.id.btDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Shows a two-button confirmation and then closes the popup. Only the confirm
                    // button calls delPlan. Each button dismisses the AlertDialog it reads from
                    // the clicked view's tag.
                    Tool.createCommonDlgTwoButton(_context, "确定删除？", "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((AlertDialog) v.getTag()).dismiss();
                            delPlan(_info.getPlanId(), _index);
                        }
                    }, "不删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((AlertDialog) v.getTag()).dismiss();
                        }
                    });
                    pop.dismiss();
                }
            });
            view.findViewById(R.id.btModify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the bound bean to the modify flow through DataManager, then closes the
                    // popup.
                    DataManager.getInstance().enterModifyPlan(_context, _info);
                    pop.dismiss();
                }
            });

        }

        /**
         * Starts as an empty bean and is replaced on every refresh, so the popup actions read the
         * bean from the last bind.
         */
        private PlanMainItemBean _info = new PlanMainItemBean();

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hides both time slots and both content slots, then shows one pair chosen by parity so
         * that rows alternate sides. Index 0 shows _time2 with _planContent1, index 1 shows _time1
         * with _planContent2, and index 2 repeats index 0. The center flag icon comes from the
         * plan type through Constant.
         */
        public void refresh(PlanMainItemBean item, int index) {
            _info = item;
            _index = index;
            _time1.setVisibility(View.GONE);
            _planContent1.setVisibility(View.GONE);
            _time2.setVisibility(View.GONE);
            _planContent2.setVisibility(View.GONE);


            if (index % 2 == 0) {
                refresh(item, _time2, _planContent1, index);
            } else {
                refresh(item, _time1, _planContent2, index);
            }

            _centerFlag.setImageResource(Constant.getResFromePlanType(item.getType()));
            item.isRepeat();

        }

        /**
         * Makes the chosen time view and content view visible, fills the time text, and passes the
         * bean and position on to the content widget.
         */
        private void refresh(PlanMainItemBean item, TextView timeView, PlanContentWidget contentWidget, int index) {

            timeView.setVisibility(View.VISIBLE);
            contentWidget.setVisibility(View.VISIBLE);
            try {
                // The bean's time is read as epoch milliseconds and formatted in the default time
                // zone. The pattern ends in a newline, so the hour and minute sit on the first
                // line and DataManager's selected-day string on the second: 14:05 gives "14:05\n"
                // followed by that string. Any exception is swallowed and leaves the previous text
                // in place.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm\n");
                Date date = new Date(item.getTime());
                String string = format.format(date) + DataManager.getInstance().getPlanSeletDayStr();
                timeView.setText(string);
            } catch (Exception e) {

            }


            contentWidget.refresh(item, index);

        }
    }

    /**
     * Callback for taps on the placeholder row, registered through setClickL.
     */
    public interface ClickL {
        void clickL();
    }

    public void setClickL(ClickL clickL) {
        this.clickL = clickL;
    }
}
