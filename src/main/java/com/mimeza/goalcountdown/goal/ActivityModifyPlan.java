/*
 * Edits the plan templates of one aim, whose id comes from the "aid" intent extra. The list is
 * loaded from the server, and the user can add, edit or delete one plan, or delete all of them,
 * each through a CreateTimerDialog. The dialogs write what the user types into the shared content
 * and time fields through TextWatchers, and the button handlers read those fields when they call
 * addPlan, modifyPlan or delPlan. Each of these requests reloads the whole list through setData
 * when the server reports success, so after a change the screen shows the server's list rather
 * than a local edit.
 */
package com.mimeza.goalcountdown.goal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.PlanListBean;

import fast.com.mimeza.mygoal.databinding.ActivityModifyPlanBinding;
import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/*
* 修改计划模版
* */
public class ActivityModifyPlan extends FastActivity {
    protected ActivityModifyPlanBinding _binding;
    /**
     * Mirrors the rows shown in the adapter and is used to look up a plan's content, time and tid
     * by the clicked position. setData replaces this reference with the server's list instead of
     * copying into it.
     */
    private List<PlanListBean.RetDataBean> list = new ArrayList<>();
    private ModifyPlanAdapter modifyPlanAdapter;
    /**
     * Scratch values for the open dialog, shared by the add and edit flows. content holds the plan
     * text and time holds the number typed, which falls back to 30 when the time field is empty.
     */
    String content = "";
    /**
     * Filled from the intent in initView and reused by the reload after each successful change.
     * The add, edit and delete requests read the extra again instead of using this field.
     */
    String aid = "";
    int time = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_plan);
        aid = getIntent().getStringExtra("aid");
        String title = getIntent().getStringExtra("title");
        // A usable title is shown wrapped in 【】, so "Read" becomes "【Read】"; otherwise the
        // layout's own text stays.
        if (Tool.isOkStr(title)) {
            String pan = "【" + title + "】";
            _binding.tvTitle.setText(pan);
        }
        // The list request starts before modifyPlanAdapter is created below, yet its callback uses
        // the adapter; this order relies on the response arriving after initView has returned.
        // Without a usable aid nothing is loaded and the list starts empty.
        if (Tool.isOkStr(aid)) {
            setData(aid);
        }
        // Created with no data; rows arrive later through addData in setData.
        modifyPlanAdapter = new ModifyPlanAdapter(R.layout.modify_item_plan, null);
        initRecyclerView(_binding.recyclerViewPlan, modifyPlanAdapter, RecyclerView.VERTICAL);
        // Handles clicks on a row's children: llClick opens the edit dialog and llDelete opens a
        // delete confirmation. position indexes list, which must stay in step with the adapter's
        // data.
        modifyPlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llClick:
                        CreateTimerDialog modifyDialog = new CreateTimerDialog(ActivityModifyPlan.this);
                        modifyDialog.show();
                        // content and time start from the row's values, so saving without typing
                        // sends the plan unchanged; the dialog fields are then prefilled with the
                        // same values.
                        content = list.get(position).getPlanContent();
                        time = list.get(position).getTotalTime();
                        modifyDialog.setData(true, true, null, 0);
                        modifyDialog.setEtString(
                                list.get(position).getPlanContent(), "" + list.get(position).getTotalTime());//修改计划
                        modifyDialog.setGetValue(new CreateTimerDialog.GetValue() {
                            @Override
                            public TextWatcher GetContent() {
                                return new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        // Every edit overwrites content, so the value sent is
                                        // whatever the field holds when the save button is
                                        // pressed.
                                        content = editable.toString();
                                    }
                                };
                            }

                            @Override
                            public TextWatcher GetTime() {
                                return new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        // An empty time field counts as 30; otherwise the typed
                                        // text is parsed as a whole number, so "45" gives 45.
                                        if (Tool.isOkStr(editable.toString()))
                                            time = Integer.parseInt(editable.toString());
                                        else
                                            time = 30;
                                    }
                                };
                            }
                        });

                        modifyDialog.setOnClick(new CreateTimerDialog.Onclick() {
                            @Override
                            public View.OnClickListener OnSaveOk() {
                                // In the edit dialog only OnModifyOk gets a listener; the other
                                // buttons receive null.
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnSaveCancel() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnModifyOk() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Sends the new content together with the row's old
                                        // content and its tid. It then resets the scratch values
                                        // to the add defaults ("" and 30) before closing the
                                        // dialog.
                                        modifyPlan(content, list.get(position).getPlanContent(), time, list.get(position).getTid());
                                        content = "";
                                        time = 30;
                                        modifyDialog.dismiss();
                                    }
                                };
                            }

                            @Override
                            public View.OnClickListener OnTimerOk() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnTimerCancel() {
                                return null;
                            }
                        });
                        break;

                    case R.id.llDelete:
                        CreateTimerDialog createTimerDialog = new CreateTimerDialog(ActivityModifyPlan.this);
                        createTimerDialog.show();
                        createTimerDialog.setData(false, false, null, 0);
                        createTimerDialog.setFinishToast("您确定要删除该计划吗？", "是", "否");
                        // In the confirmation dialog, OnSaveOk deletes the row by its tid and
                        // OnSaveCancel only closes the dialog; the modify and timer buttons get
                        // null.
                        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                            @Override
                            public View.OnClickListener OnSaveOk() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        delPlan(list.get(position).getTid());
                                        createTimerDialog.dismiss();
                                    }
                                };
                            }

                            @Override
                            public View.OnClickListener OnSaveCancel() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        createTimerDialog.dismiss();
                                    }
                                };
                            }

                            @Override
                            public View.OnClickListener OnModifyOk() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnTimerOk() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnTimerCancel() {
                                return null;
                            }
                        });
                        break;
                }
            }
        });
        // Deleteall and AddPlan only attach click listeners; nothing is deleted or added until
        // those buttons are pressed.
        Deleteall();
        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityModifyPlan.this.finish();
            }
        });
        AddPlan();
    }

    /*
     * 清空全部计划
     * */
    private void Deleteall() {
        _binding.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's data, not list, decides whether anything can be deleted, so an
                // empty list shows a toast and opens no dialog.
                if (modifyPlanAdapter.getData().size() == 0) {
                    Toast.makeText(ActivityModifyPlan.this, "暂无计划可删除", Toast.LENGTH_LONG).show();
                } else {
                    CreateTimerDialog createTimerDialog = new CreateTimerDialog(ActivityModifyPlan.this);
                    createTimerDialog.show();
                    createTimerDialog.setData(false, false, null, 0);
                    createTimerDialog.setFinishToast("您确定要删除所有计划吗？", "是", "否");
                    createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                        @Override
                        public View.OnClickListener OnSaveOk() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Delete-all goes through the same request as a single delete,
                                    // with tid 0 in place of a row's tid.
                                    delPlan(0);
                                    createTimerDialog.dismiss();
                                }
                            };
                        }

                        @Override
                        public View.OnClickListener OnSaveCancel() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    createTimerDialog.dismiss();
                                }
                            };
                        }

                        @Override
                        public View.OnClickListener OnModifyOk() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnTimerOk() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnTimerCancel() {
                            return null;
                        }
                    });
                }
            }
        });
    }

    /*
     * 添加计划
     * */
    private void AddPlan() {
        _binding.addPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowAddDialog();
            }
        });
    }

    private void ShowAddDialog() {
        CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
        createTimerDialog.show();
        // content and time are reset before the watchers are attached, so a new plan does not
        // start with values left over from an earlier dialog; time stays 30 if the user types
        // none.
        content = "";
        time = 30;
        createTimerDialog.setData(true, false, null, 0);
        createTimerDialog.setGetValue(new CreateTimerDialog.GetValue() {
            @Override
            public TextWatcher GetContent() {
                return new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        content = editable.toString();
                    }
                };
            }

            @Override
            public TextWatcher GetTime() {
                return new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (Tool.isOkStr(editable.toString())) {
                            time = Integer.parseInt(editable.toString());
                        } else {
                            time = 30;
                        }
                    }
                };
            }
        });
        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnSaveOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnSaveCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            // OnTimerOk adds the plan and closes the dialog, while OnTimerCancel adds it but keeps
            // the dialog open with cleared fields so another plan can be entered. Both refuse
            // empty text with a tip and leave the dialog as it is.
            @Override
            public View.OnClickListener OnTimerOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Tool.isOkStr(content)) {
                            // The dialog closes before the request is sent; the list changes only
                            // when the response reports success.
                            createTimerDialog.dismiss();
                            addPlan(content, time);
                        } else {
                            Tool.Tip("请完善您的计划", ActivityModifyPlan.this);
                        }
                    }
                };
            }

            @Override
            public View.OnClickListener OnTimerCancel() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Tool.isOkStr(content)) {
                            addPlan(content, time);
                            // Resetting content and time together with clearText keeps the next
                            // plan from reusing the values just sent.
                            content = "";
                            time = 30;
                            createTimerDialog.clearText();
                        } else {
                            Tool.Tip("请完善您的计划", ActivityModifyPlan.this);
                        }
                    }
                };
            }
        });
    }

    /*
     * 获取模版计划列表
     * */
    private void setData(String aid) {
        Net.Req.ReqGetPlanTemplate template = new Net.Req.ReqGetPlanTemplate();
        template.uid = DataManager.getInstance().getUserInfo().getId();
        template.token = DataManager.getInstance().getUserInfo().getToken();
        template.aid = "" + aid;
        NetManager.getInstance().create(Net.Req.class).getAimPlanTemplate(Net.java2Map(template)).enqueue(new NetManager.CallbackEx<PlanListBean>() {
            @Override
            public void onOk(Call<PlanListBean> call, Response<PlanListBean> response) {
                PlanListBean planListBean = response.body();
                if (planListBean.isRet_success()) {
                    // On success the adapter's rows are cleared first, so a reload replaces rows
                    // rather than appending them. On a failed or unsuccessful response the current
                    // rows stay.
                    modifyPlanAdapter.getData().clear();

                    // A non-empty result becomes both list and the adapter data. For example,
                    // three plans from the server give three rows, whose positions 0 to 2 index
                    // list.
                    if (planListBean.getRet_data() != null && planListBean.getRet_data().size() > 0) {
                        list.clear();
                        list = planListBean.getRet_data();
                        modifyPlanAdapter.addData(planListBean.getRet_data());
                        modifyPlanAdapter.notifyDataSetChanged();
                    } else {
                        // With no plans, an empty view is shown whose add1 button opens the same
                        // add dialog as the add button. A new view is inflated on each empty
                        // reload.
                        View view = getLayoutInflater().inflate(R.layout.empty_plan_item, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        TextView add = view.findViewById(R.id.add1);
                        add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShowAddDialog();
                            }
                        });
                        modifyPlanAdapter.setEmptyView(view);
                        modifyPlanAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /*
     * @addPlan 添加计划
     * */

    private void addPlan(String planContent, int totalTime) {
        // Ties the new plan to the aim through aid and sends totalTime as text, so 30 becomes
        // "30". Any parsed response shows its message, and only success reloads the list.
        Net.Req.ReqCreatePlanTemplate template = new Net.Req.ReqCreatePlanTemplate();
        template.uid = DataManager.getInstance().getUserInfo().getId();
        template.token = DataManager.getInstance().getUserInfo().getToken();
        template.aid = "" + getIntent().getStringExtra("aid");
        template.planContent = planContent;
        template.totalTime = "" + totalTime;
        // The request map is the first argument and the user's tick the second, the same pair used
        // by the update and delete calls below.
        NetManager.getInstance().create(Net.Req.class).createAimPlanTemplate(Net.java2Map(template), DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean = response.body();
                Tool.Tip(bean.getRet_msg(), ActivityModifyPlan.this);
                if (bean.isRet_success()) {
                    //添加成功
                    setData(aid);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /*
     * @modifyPlan 修改计划
     * */

    private void modifyPlan(String planContent, String planContentOld, int totalTime, int tid) {
        // Reuses the create request type and also fills planContentOld and tid, so the server
        // receives the row's old text and its id along with the new values.
        Net.Req.ReqCreatePlanTemplate template = new Net.Req.ReqCreatePlanTemplate();
        template.uid = DataManager.getInstance().getUserInfo().getId();
        template.token = DataManager.getInstance().getUserInfo().getToken();
        template.aid = "" + getIntent().getStringExtra("aid");
        template.planContent = planContent;
        template.planContentOld = planContentOld;
        template.totalTime = "" + totalTime;
        template.tid = "" + tid;
        NetManager.getInstance().create(Net.Req.class).updateAimPlanTemplate(Net.java2Map(template), DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean = response.body();
                Tool.Tip(bean.getRet_msg(), ActivityModifyPlan.this);
                if (bean.isRet_success()) {
                    //修改成功
                    setData(aid);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /*
     * @delPlan 删除计划
     * */

    private void delPlan(int tid) {
        // Only the identity fields and tid are filled; content and time stay unset. tid is a row's
        // id, or 0 when called from delete-all.
        Net.Req.ReqCreatePlanTemplate template = new Net.Req.ReqCreatePlanTemplate();
        template.uid = DataManager.getInstance().getUserInfo().getId();
        template.token = DataManager.getInstance().getUserInfo().getToken();
        template.aid = "" + getIntent().getStringExtra("aid");
        template.tid = "" + tid;
        NetManager.getInstance().create(Net.Req.class).delAimPlanTemplate(Net.java2Map(template), DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean = response.body();
                Tool.Tip(bean.getRet_msg(), ActivityModifyPlan.this);
                if (bean.isRet_success()) {
                    //删除成功
                    setData(aid);
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Sets up the list with a linear layout in the given orientation and a fengexian_1 divider
     * between rows. setHasFixedSize(false) lets the view's size change as rows are added or
     * removed on each reload.
     */
    private void initRecyclerView(RecyclerView _recyclerView, BaseQuickAdapter adapter, int orientation) {
        _recyclerView.setHasFixedSize(false);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(orientation);
        _recyclerView.setLayoutManager(ms);
        CustomDecoration decoration = new CustomDecoration(this, orientation, R.drawable.fengexian_1, 0);
        //添加分隔线
        _recyclerView.addItemDecoration(decoration);
        _recyclerView.setAdapter(adapter);
    }

    /**
     * All setup happens in initView, so this override is left empty.
     */
    @Override
    protected void refresh() {

    }

}
