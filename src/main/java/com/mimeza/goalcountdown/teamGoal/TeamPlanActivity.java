/*
 * Shows the plan templates of one goal, whose id comes from the "aid" intent extra, and lets the
 * user add, edit, delete one or delete all of them through CreateTimerDialog popups. setData
 * fetches the templates and fills both the `list` field and ModifyPlanAdapter, so an adapter
 * position also indexes `list` when a row's tid or content is needed. The dialogs' text watchers
 * write into the shared `content` and `time` fields, which the confirm handlers then read, so each
 * dialog resets or seeds those fields before use. Every add, modify or delete request calls
 * setData(aid) again when the server reports success, and network failures are ignored.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.mimeza.goalcountdown.databinding.TeamMakePlanActivityBinding;
import com.mimeza.goalcountdown.goal.ModifyPlanAdapter;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class TeamPlanActivity extends FastActivity {

    protected TeamMakePlanActivityBinding _binding;

    /**
     * No-op; the list on this screen is reloaded only by setData, which runs from initView and
     * after each successful add, modify or delete.
     */
    @Override
    protected void refresh() {

    }

    /**
     * Rows from the last successful non-empty fetch, in the same order as the adapter's data, so
     * click handlers can map a position to a tid and content.
     */
    private List<PlanListBean.RetDataBean> list = new ArrayList<>();
    private ModifyPlanAdapter modifyPlanAdapter;
    /**
     * Draft plan text shared by the add and edit dialogs; text watchers write it and the confirm
     * handlers read it.
     */
    String content = "";
    /**
     * Goal id read from the intent in initView and used again for every refetch after a change.
     */
    String aid = "";
    /**
     * Draft duration in minutes, shared like content; the dialogs set it to 30 or to the row's
     * total time before it is read, so the initial 0 is never sent by them.
     */
    int time = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.team_make_plan_activity);
        // The fetch below runs only when Tool.isOkStr accepts this id; otherwise the list stays
        // empty.
        aid = getIntent().getStringExtra("aid");
        String title = getIntent().getStringExtra("title");
        if (Tool.isOkStr(title)) {
            // The title, when present, is shown wrapped in 【】 brackets.
            _binding.tvTitle.setText("【"+title+"】");
        }

        // setData is called before the adapter is created on the next lines; this works because
        // enqueue returns at once and the callback that touches modifyPlanAdapter runs later.
        if(Tool.isOkStr(aid)) {
            setData(aid);
        }

        // Created with null data; rows arrive only through setData.
        modifyPlanAdapter = new ModifyPlanAdapter(R.layout.modify_item_plan,  null);
        initRecyclerView(_binding.recyclerViewPlan, modifyPlanAdapter, OrientationHelper.VERTICAL);

        modifyPlanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete area and the row body of a row get handlers; other child views
                // fall through the switch.
                switch (view.getId()) {
                    case R.id.llDelete:
                        CreateTimerDialog createTimerDialog = new CreateTimerDialog(TeamPlanActivity.this);
                        createTimerDialog.show();
                        // In the delete confirmation only OnSaveOk and OnSaveCancel return
                        // listeners; the other callbacks return null.
                        createTimerDialog.setData(false,false,null,0);

                        createTimerDialog.setFinishToast("您确定要删除该计划吗？","是","否");
                        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                            @Override
                            public View.OnClickListener OnModifyOk() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnSaveOk() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // `position` is captured when the row is clicked, so the
                                        // tid comes from `list` as it stands when the user
                                        // confirms.
                                        delPlan(list.get(position).getTid());
                                        createTimerDialog.dismiss();
                                    }
                                };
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
                                        createTimerDialog.dismiss();
                                    }
                                };                            }

                            @Override
                            public View.OnClickListener OnTimerCancel() {
                                return null;
                            }
                        });

                        break;
                    case R.id.llClick:
                        //修改计划
                        CreateTimerDialog createTimerDialog1 = new CreateTimerDialog(TeamPlanActivity.this);
                        createTimerDialog1.show();
                        // The drafts are seeded from the row so that confirming without editing
                        // sends the row's current content and time.
                        content = list.get(position).getPlanContent();
                        time = list.get(position).getTotalTime();
                        createTimerDialog1.setV();
                        createTimerDialog1.setData(true,true,null,0);
                        // Fills the dialog's fields with the current text and the total time as a
                        // string, for example 25 becomes "25".
                        createTimerDialog1.setEtString(list.get(position).getPlanContent(),""+list.get(position).getTotalTime());

                        createTimerDialog1.setGetValue(new CreateTimerDialog.GetValue() {
                            @Override
                            public TextWatcher GetContent() {
                                return new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        content = s.toString();
                                    }
                                };
                            }

                            @Override
                            public TextWatcher GetTime() {
                                return new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // An empty field falls back to 30 minutes; "45" gives time
                                        // = 45.
                                        if(Tool.isOkStr(s.toString())) {
                                            time = Integer.parseInt(s.toString());
                                        }else{
                                            time = 30;
                                        }
                                    }
                                };
                            }
                        });

                        createTimerDialog1.setOnClick(new CreateTimerDialog.Onclick() {
                            @Override
                            public View.OnClickListener OnModifyOk() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sends the edited draft, the row's previous content and
                                        // the row's tid, then resets the drafts to "" and 30 so
                                        // the next dialog does not inherit them.
                                        modifyPlan(content, list.get(position).getPlanContent(), time, list.get(position).getTid());
                                        content = "";
                                        time = 30;
                                        createTimerDialog1.dismiss();
                                    }
                                };
                            }

                            @Override
                            public View.OnClickListener OnSaveOk() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnTimerOk() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnSaveCancel() {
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

        // Deleteall and AddPlan only attach click listeners; the dialogs open when the buttons are
        // tapped.
        Deleteall();

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AddPlan();

    }

    /**
     * Wires the delete-all button: it shows a toast when the adapter holds no rows, and otherwise
     * asks for confirmation before sending a delete.
     */
    private void Deleteall() {
        _binding.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the adapter's data, not `list`, because an empty fetch clears the adapter
                // but leaves `list` unchanged.
                if(modifyPlanAdapter.getData().size()==0){
                    // The duration argument 1 is Toast.LENGTH_LONG.
                    Toast.makeText(TeamPlanActivity.this,"暂无计划可删除",1).show();
                }else {
                    CreateTimerDialog createTimerDialog = new CreateTimerDialog(TeamPlanActivity.this);
                    createTimerDialog.show();
                    createTimerDialog.setData(false, false, null, 0);

                    createTimerDialog.setFinishToast("您确定要删除所有计划吗？", "是", "否");
                    createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                        @Override
                        public View.OnClickListener OnModifyOk() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnSaveOk() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the delete request with tid 0 instead of a row's tid;
                                    // apart from this argument and the prompt text, the request
                                    // matches a single delete.
                                    delPlan(0);
                                    createTimerDialog.dismiss();
                                }
                            };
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
                                    createTimerDialog.dismiss();
                                }
                            };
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

    private void AddPlan() {
        _binding.addPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAddDialog();
            }
        });
    }

    /**
     * Opens the add dialog; it is reached from the add button and from the empty-list placeholder.
     * Two confirm paths exist: OnTimerOk adds one plan and closes the dialog, and OnTimerCancel
     * adds a plan and keeps the dialog open for the next one.
     */
    private void ShowAddDialog() {

        CreateTimerDialog createTimerDialog = new CreateTimerDialog(TeamPlanActivity.this);
        createTimerDialog.show();
        // Resets the shared drafts so text left over from an earlier edit or add is not submitted.
        content = "";
        time = 30;
        createTimerDialog.setV();
        createTimerDialog.setData(true,false,null,0);

        createTimerDialog.setGetValue(new CreateTimerDialog.GetValue() {
            @Override
            public TextWatcher GetContent() {
                return new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        content = s.toString();
                    }
                };
            }

            @Override
            public TextWatcher GetTime() {
                return new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if(Tool.isOkStr(s.toString())) {
                            // Same fallback as in the edit dialog: an empty field gives 30 and
                            // "10" gives 10.
                            time = Integer.parseInt(s.toString());
                        }else{
                            time = 30;
                        }
                    }
                };
            }
        });

        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnSaveOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty content keeps the dialog open and shows a tip; otherwise the
                        // dialog is dismissed before the request is sent.
                        if(Tool.isOkStr(content)){
                            createTimerDialog.dismiss();
                            addPlan(content,time);
                        }else {
                            Tool.Tip("请完善您的计划", TeamPlanActivity.this);
                        }
                    }
                };

            }

            @Override
            public View.OnClickListener OnSaveCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerCancel() {
                //持续添加
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike OnTimerOk, this path keeps the dialog open: it sends the plan,
                        // resets the drafts to "" and 30 and clears the dialog's fields for the
                        // next entry.
                        if(Tool.isOkStr(content)){
                            addPlan(content,time);
                            content = "";
                            time = 30;
                            createTimerDialog.clearText();
                        }else {
                            Tool.Tip("请完善您的计划", TeamPlanActivity.this);
                        }
                    }
                };
            }
        });
    }

    /**
     * Fetches the goal's plan templates with the stored user id and token, then either refills the
     * list or shows a placeholder row that opens the add dialog.
     */
    private void setData(String aid) {
        Net.Req.ReqGetPlanTemplate reqGetPlanTemplate = new Net.Req.ReqGetPlanTemplate();
        reqGetPlanTemplate.uid = DataManager.getInstance().getUserInfo().getId();
        reqGetPlanTemplate.token = DataManager.getInstance().getUserInfo().getToken();
        reqGetPlanTemplate.aid = ""+aid;

        Map<String, Object> stringMap = Net.java2Map(reqGetPlanTemplate);
        Call<PlanListBean> stringCall = NetManager.getInstance().create(Net.MyGoal.class).getAimPlanTemplate(stringMap);
        stringCall.enqueue(new NetManager.CallbackEx<PlanListBean>() {
            @Override
            public void onOk(Call<PlanListBean> call, Response<PlanListBean> response) {
                PlanListBean planListBean = response.body();
                // When the server reports failure, the adapter and `list` are left as they were.
                if (planListBean.isRet_success()) {
                    // Clears the adapter's rows first, so a response with no data leaves only the
                    // empty view.
                    modifyPlanAdapter.getData().clear();
                    if(planListBean.getRet_data()!=null&&planListBean.getRet_data().size()>0) {
                        list.clear();
                        // `list` is pointed at the response list, so its positions match the rows
                        // handed to the adapter just below.
                        list = planListBean.getRet_data();
                        modifyPlanAdapter.addData(planListBean.getRet_data());
                        modifyPlanAdapter.notifyDataSetChanged();
                    }else {
                        //添加默认占位项
                        View view = getLayoutInflater().inflate(R.layout.empty_plan_item, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        // The placeholder's add1 view opens the same add dialog as the toolbar
                        // button.
                        TextView add = view.findViewById(R.id.add1);
                        add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShowAddDialog();
                            }
                        });

                        modifyPlanAdapter.setEmptyView(view);
                        modifyPlanAdapter.notifyDataSetChanged();

                    }
                }
            }

            // Network failures leave the current list on screen and show nothing.
            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Creates one template for this goal from the given text and minutes, sending the minutes as a
     * string.
     */
    private void addPlan(String content, int time) {
        //请求接口
        Net.Req.ReqCreatePlanTemplate reqCreatePlanTemplate = new Net.Req.ReqCreatePlanTemplate();
        reqCreatePlanTemplate.uid = DataManager.getInstance().getUserInfo().getId();
        reqCreatePlanTemplate.token = DataManager.getInstance().getUserInfo().getToken();
        reqCreatePlanTemplate.aid = "" + getIntent().getStringExtra("aid");
        reqCreatePlanTemplate.planContent = content;
        reqCreatePlanTemplate.totalTime = ""+time;


        // The request map and the user's tick are passed to the service as separate arguments.
        Call<CommonRetBean> call = NetManager.getInstance().create(Net.MyGoal.class).createAimPlanTemplate(Net.java2Map(reqCreatePlanTemplate), DataManager.getInstance().getUserInfo().getTick());
        call.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean planListBean = response.body();
                // The server's message is shown whether or not the call succeeded; only success
                // triggers a refetch.
                Tool.Tip(planListBean.getRet_msg(), TeamPlanActivity.this);
                if (planListBean.isRet_success()) {
                    setData(aid);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Updates one template, identified by tid, using the same request type as create plus
     * planContentOld and tid.
     */
    private void modifyPlan(String content, String planContentOld, int time, int tid) {
        //请求接口
        Net.Req.ReqCreatePlanTemplate reqCreatePlanTemplate = new Net.Req.ReqCreatePlanTemplate();
        reqCreatePlanTemplate.uid = DataManager.getInstance().getUserInfo().getId();
        reqCreatePlanTemplate.token = DataManager.getInstance().getUserInfo().getToken();
        reqCreatePlanTemplate.aid = "" + getIntent().getStringExtra("aid");
        reqCreatePlanTemplate.planContent = content;
        reqCreatePlanTemplate.planContentOld = planContentOld;
        reqCreatePlanTemplate.totalTime = ""+time;
        reqCreatePlanTemplate.tid = ""+tid;


        Call<CommonRetBean> call = NetManager.getInstance().create(Net.MyGoal.class).updateAimPlanTemplate(Net.java2Map(reqCreatePlanTemplate), DataManager.getInstance().getUserInfo().getTick());
        call.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean planListBean = response.body();
                Tool.Tip(planListBean.getRet_msg(), TeamPlanActivity.this);
                if (planListBean.isRet_success()) {
                    setData(aid);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Deletes the template with the given tid; Deleteall calls it with 0.
     */
    private void delPlan(int tid) {
        //请求接口
        Net.Req.ReqCreatePlanTemplate reqCreatePlanTemplate = new Net.Req.ReqCreatePlanTemplate();
        reqCreatePlanTemplate.uid = DataManager.getInstance().getUserInfo().getId();
        reqCreatePlanTemplate.token = DataManager.getInstance().getUserInfo().getToken();
        reqCreatePlanTemplate.aid = "" + getIntent().getStringExtra("aid");
        reqCreatePlanTemplate.tid = ""+tid;


        Call<CommonRetBean> call = NetManager.getInstance().create(Net.MyGoal.class).delAimPlanTemplate(Net.java2Map(reqCreatePlanTemplate), DataManager.getInstance().getUserInfo().getTick());
        call.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean planListBean = response.body();
                Tool.Tip(planListBean.getRet_msg(), TeamPlanActivity.this);
                if (planListBean.isRet_success()) {
                    setData(aid);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * Sets up a linear list in the given orientation, with a divider decoration drawn from
     * fengexian_1 between items, and attaches the adapter.
     */
    private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter, int type) {
        rv.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(type);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new CustomDecoration(this, type, R.drawable.fengexian_1, 0));
        rv.setAdapter(adapter);
    }
}
