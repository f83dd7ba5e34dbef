/*
 * Shows the signed-in user's countdowns filtered by category, in a screen of category tags above a
 * list of countdowns. getTFClassify fetches the user's categories and builds the tag flow from
 * five fixed labels plus the server's labels, all kept in mlist. Tapping a tag, or picking one in
 * the dialog, writes the label into btLeft and calls getClassifyChildInfo. That call fetches the
 * countdowns for the label, sorts them by days left and refills the vertical list, or shows an
 * empty view when there are none. Every request runs showLoading, and both the success and the
 * failure callbacks call hideLoading.
 */
package com.mimeza.goalcountdown.home.countdown;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.ClassifyBean;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.MyCountDownListBean;
import com.mimeza.goalcountdown.databinding.ClassifyActivityBinding;
import com.mimeza.goalcountdown.home.HomeAddCountDownActivity;
import com.google.gson.Gson;

import fast.com.mimeza.mygoal.tags.FlowLayout;
import fast.com.mimeza.mygoal.tags.TagAdapter;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CountDownClassifyActivity extends FastActivity {
    /**
     * Set in initView and later used by the tag adapter to inflate each tag view.
     */
    private LayoutInflater mInflater;
    /**
     * Backs the horizontal category strip and carries each entry's click flag; getClassify is the
     * only method that fills it.
     */
    private List<ClassifyBean.RetDataBean> beanList = new ArrayList<>();
    private ClassifyAdapter classifyAdapter;
    private MyClassifyAdapter myClassifyAdapter;
    /**
     * Countdowns from the latest category fetch, in sorted order. The list adapter is cleared and
     * then refilled from this list, so a tapped position in the list matches an index here.
     */
    private List<CountDownBean> myBeanList = new ArrayList<>();
    private MyCountDownListBean myCountDownListBean;
    /**
     * Tag labels: the five fixed labels first, then the server categories in response order. The
     * tag adapter, the tag click listener and the overflow dialog all read it.
     */
    private List<String> mlist = new ArrayList<>();
    private ClassifyActivityBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.classify_activity);
        Tool.fixHeadBar(_binding.headBar, this);


        mInflater=LayoutInflater.from(this);

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btnAddCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CountDownClassifyActivity.this, HomeAddCountDownActivity.class);
                startActivity(intent);
            }
        });

        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CountDownClassifyActivity.this, CountDownClassifyManagerActivity.class);
                startActivity(intent);
            }
        });




        // Created with null data and filled later by getClassify.
        classifyAdapter = new ClassifyAdapter(R.layout.item_classify_title, null);
        initRecyclerView(_binding.recyclerView1, classifyAdapter, LinearLayoutManager.HORIZONTAL);
        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every flag and then marks the tapped entry, so exactly one entry is
                // highlighted. The adapter's data is then replaced with beanList and redrawn.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setClick(false);
                }
                beanList.get(position).setClick(true);
                classifyAdapter.getData().clear();
                classifyAdapter.addData(beanList);
                classifyAdapter.notifyDataSetChanged();


                // Position 0 is the fixed first label, which is requested as the empty category;
                // every other entry is requested by its category text.
                if (position == 0) {
                    getClassifyChildInfo("");
                }else {
                    getClassifyChildInfo(beanList.get(position).getCategory());
                }
            }
        });


        myClassifyAdapter = new MyClassifyAdapter(R.layout.item_child_class, null);
        initRecyclerView(_binding.recyclerView2, myClassifyAdapter, LinearLayoutManager.VERTICAL);
        myClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped countdown goes to the add screen as Gson JSON under "info". The add
                // button opens the same screen without an extra.
                Intent intent = new Intent(CountDownClassifyActivity.this, HomeAddCountDownActivity.class);
                CountDownBean countDownBean = myBeanList.get(position);
                intent.putExtra("info", new Gson().toJson(countDownBean));
                startActivity(intent);
            }
        });


            // Loads the tags and the unfiltered list.
            getTFClassify();
        getClassifyChildInfo("");
    }



    /**
     * A GridLayoutManager with a span count of 1 lays items out in a single row or column, like a
     * linear list. The LinearLayoutManager orientation constants apply because GridLayoutManager
     * extends LinearLayoutManager.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter,int orientation) {
        // 设置一些基本属性（不必过于关心）
        recyclerView.setHasFixedSize(false);

        // 创建布局管理
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);

        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);

        // 设置动画
        baseQuickAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        // 设置适配器
        recyclerView.setAdapter(baseQuickAdapter);
    }

    private void getTFClassify() {
        // Requests the categories for the current user id and rebuilds the tag flow from the
        // response.
        Net.Req.ReqClass req = new Net.Req.ReqClass();
        req.uid = DataManager.getInstance().getUserInfo().getId();

        showLoading();
        NetManager.getInstance().create(Net.Req.class).classifyCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<ClassifyBean>() {
            @Override
            public void onOk(Call<ClassifyBean> call, Response<ClassifyBean> rsp) {
                ClassifyBean classifyBean = rsp.body();

                // Clearing first stops each onResume call from appending a second copy of every
                // label.
                mlist.clear();
                for (int i = 0; i < 5; i++) {
                    switch (i){
                        case 0:
                            mlist.add("全部");
                            break;
                        case 1:
                            mlist.add("纪念日");
                            break;
                        case 2:
                            mlist.add("考试");
                            break;
                        case 3:
                            mlist.add("放假");
                            break;
                        case 4:
                            mlist.add("生日");
                            break;
                    }
                }
                // Server categories are appended after the fixed labels. Labels that match a fixed
                // label are not filtered out, so they appear twice.
                for (int i = 0; i < classifyBean.getRet_data().size(); i++) {
                    mlist.add(classifyBean.getRet_data().get(i).getCategory());
                }

                TagAdapter tagAdapter = new TagAdapter<String>(mlist) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // With more than eight labels, positions 0 to 6 show their text, position
                        // 7 shows an overflow label and positions 8 and up are GONE. With 10
                        // labels, seven appear plus the overflow tag, and two are hidden. With
                        // exactly 8 labels, all of them show as they are.
                        TextView tv2=(TextView) mInflater.inflate(R.layout.item_classify_title, _binding.tfFlowlayout, false);
                        if (mlist.size() > 8) {
                            if (position < 7) {
                                tv2.setText(o);
                            } else if (position == 7) {
                                tv2.setText("更多");
                            } else {
                                tv2.setVisibility(View.GONE);
                            }
                        }else {
                            tv2.setText(o);
                        }
                        return tv2;
                    }
                };
                _binding.tfFlowlayout.setAdapter(tagAdapter);
                _binding.tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {



                        // Mirrors the split in getView. With more than eight labels, positions 1
                        // to 6 filter directly, and position 7 or beyond opens the dialog listing
                        // the whole of mlist.
                        if (mlist.size() > 8) {
                            if (position == 0) {
                                // The first label sets btLeft and requests the empty category,
                                // which the list call treats as unfiltered.
                                _binding.btLeft.setText("全部");
                                getClassifyChildInfo("");
                            }else if (position  > 0 && position  < 7) {
                                _binding.btLeft.setText(mlist.get(position ));
                                getClassifyChildInfo(mlist.get(position ));
                            }else {
                                SelfAllClassDialog selfAllClassDialog= new SelfAllClassDialog(CountDownClassifyActivity.this, mlist);
                                selfAllClassDialog.show();
                                // The listener is attached after show(); it receives the label
                                // string that was picked in the dialog.
                                selfAllClassDialog.setYesOnclickListener(new SelfAllClassDialog.onSelectOnclickListener() {
                                    @Override
                                    public void onSelectClick(String sex) {
                                        // A pick of the fixed first label is sent as the
                                        // empty category.
                                        if ("全部".equals(sex)){
                                            getClassifyChildInfo("");
                                        }else {
                                            getClassifyChildInfo(sex);
                                        }
                                        // btLeft shows the picked label for every choice,
                                        // including the fixed first label.
                                        _binding.btLeft.setText(sex);
                                    }
                                });
                            }
                        }else {
                            if (position == 0) {
                                _binding.btLeft.setText("全部");
                                getClassifyChildInfo("");
                            }else {
                                _binding.btLeft.setText(mlist.get(position ));
                                getClassifyChildInfo(mlist.get(position ));
                            }
                        }
                        // Returning true reports the tap as handled.
                        return true;
                    }
                });
                hideLoading();

            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    //获取分类标题
    private void getClassify() {
        // Builds beanList for the horizontal strip from the same request that getTFClassify sends:
        // the five fixed labels followed by the server categories, each wrapped in a new bean.
        Net.Req.ReqClass req = new Net.Req.ReqClass();
        req.uid = DataManager.getInstance().getUserInfo().getId();

        showLoading();
        NetManager.getInstance().create(Net.Req.class).classifyCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<ClassifyBean>() {
            @Override
            public void onOk(Call<ClassifyBean> call, Response<ClassifyBean> rsp) {
                ClassifyBean classifyBean = rsp.body();
                // Both the backing list and the adapter's own data are cleared, so a repeated call
                // does not double the strip.
                beanList.clear();
                classifyAdapter.getData().clear();
                for (int i = 0; i < 5; i++) {
                    switch (i){
                        case 0:
                            ClassifyBean.RetDataBean bean0 = new ClassifyBean.RetDataBean();
                            // Only the first fixed entry starts selected, which matches the
                            // unfiltered list loaded at startup.
                            bean0.setClick(true);
                            bean0.setCategory("全部");
                            beanList.add(bean0);
                            break;
                        case 1:
                            ClassifyBean.RetDataBean bean1 = new ClassifyBean.RetDataBean();
                            bean1.setClick(false);
                            bean1.setCategory("纪念日");
                            beanList.add(bean1);
                            break;
                        case 2:
                            ClassifyBean.RetDataBean bean2 = new ClassifyBean.RetDataBean();
                            bean2.setClick(false);
                            bean2.setCategory("考试");
                            beanList.add(bean2);
                            break;
                        case 3:
                            ClassifyBean.RetDataBean bean3 = new ClassifyBean.RetDataBean();
                            bean3.setClick(false);
                            bean3.setCategory("放假");
                            beanList.add(bean3);
                            break;
                        case 4:
                            ClassifyBean.RetDataBean bean4 = new ClassifyBean.RetDataBean();
                            bean4.setClick(false);
                            bean4.setCategory("生日");
                            beanList.add(bean4);
                    }
                }
                for (int i = 0; i < classifyBean.getRet_data().size(); i++) {
                    // Each server entry is copied into a fresh bean with only its category and a
                    // false flag, so any click state from the server is dropped.
                    ClassifyBean.RetDataBean dataBean = new ClassifyBean.RetDataBean();
                    dataBean.setClick(false);
                    dataBean.setCategory(classifyBean.getRet_data().get(i).getCategory());
                    beanList.add(dataBean);
                }
                classifyAdapter.addData(beanList);
                classifyAdapter.notifyDataSetChanged();
                hideLoading();

            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    //获取子标题
    private void getClassifyChildInfo(String category) {
        // An empty category stands for the fixed first label, meaning no filter.
        Net.Req.ReqClassChild req = new Net.Req.ReqClassChild();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.category = category;

        showLoading();
        NetManager.getInstance().create(Net.Req.class).childClassifyCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<MyCountDownListBean>() {
            @Override
            public void onOk(Call<MyCountDownListBean> call, Response<MyCountDownListBean> rsp) {
                myCountDownListBean = rsp.body();
                // Replaces myBeanList with a new parsed list, and the stale adapter rows are then
                // cleared.
                myBeanList = CountDownBean.parse(myCountDownListBean);
                myClassifyAdapter.getData().clear();

                //排列剩余时间从少到多
                Collections.sort(myBeanList, new Comparator<CountDownBean>() {
                    @Override
                    public int compare(CountDownBean o1, CountDownBean o2) {
                        // Sorts by days left, smallest first. For leftDays of 3 and 10 the
                        // comparator returns -7, so the 3-day countdown comes first.
                        return o1.getLeftDays() - o2.getLeftDays();
                    }
                });


                // The check reads the raw ret_data size, not the parsed list. When it is empty,
                // the adapter's data is already cleared, so the notify plus the full-size empty
                // view replace the list with the no-data layout.
                if (myCountDownListBean.getRet_data().size() > 0) {
                    myClassifyAdapter.addData(myBeanList);
                    myClassifyAdapter.notifyDataSetChanged();
                } else {
                    View sousuoView = getLayoutInflater().inflate(R.layout.search_item_nodata, null);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    sousuoView.setLayoutParams(lp);
                    myClassifyAdapter.notifyDataSetChanged();
                    myClassifyAdapter.setEmptyView(sousuoView);
                }
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }


    @Override
    protected void refresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the filter label to the first label and reloads both the tags and the unfiltered
        // list, so changes made on the add or manager screens show on return.
        _binding.btLeft.setText("全部");
        getTFClassify();
        getClassifyChildInfo("");
    }
}
