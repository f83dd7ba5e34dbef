/*
 * Shows a list of countdown categories, made of four built-in names followed by the signed-in
 * user's own categories fetched from the server, and lets the user add, rename or delete
 * categories through dialogs. Each change is sent as a network request, and a successful reply
 * triggers getClassify, which rebuilds beanList and the adapter rows from scratch. Row clicks rely
 * on beanList and the adapter holding the same rows in the same order. refresh uses the adapter
 * created in initView, so initView must run first.
 */
package com.mimeza.goalcountdown.home.countdown;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.mimeza.goalcountdown.bean.AddClassBean;
import com.mimeza.goalcountdown.bean.ClassifyBean;
import com.mimeza.goalcountdown.databinding.CountdownManagerActivityBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CountDownClassifyManagerActivity extends FastActivity {


    /**
     * Assigned in initView by inflating the layout; refresh reads the add and back buttons from
     * it.
     */
    CountdownManagerActivityBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.countdown_manager_activity);
        Tool.fixHeadBar(_binding.headBar, this);

        // stringList holds only the four built-in names and is used solely for the duplicate check
        // in the add and rename dialogs, so a name equal to one of the user's server categories
        // passes that check. Clearing first keeps the names from doubling if initView runs again.
        stringList.clear();
        stringList.add("纪念日");
        stringList.add("考试");
        stringList.add("放假");
        stringList.add("生日");
        // The adapter starts with no data; rows appear only after getClassify's reply arrives.
        selectClassifyAdapter = new SelectClassifyAdapter(R.layout.item_select_classify, null);
        initRecyclerView(_binding.recyclerview3, selectClassifyAdapter, LinearLayoutManager.VERTICAL);
        getClassify();
    }

    private SelectClassifyAdapter selectClassifyAdapter;
    private List<String> stringList = new ArrayList<>();
    /**
     * Mirrors the adapter rows: indices 0 to 3 are the built-in names, then server categories in
     * reply order. Item clicks index into it by adapter position.
     */
    private List<ClassifyBean.RetDataBean> beanList = new ArrayList<>();

    @Override
    protected void refresh() {

        _binding.addClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAddClassify();
            }
        });

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountDownClassifyManagerActivity.this.finish();
            }
        });
        // The edit button opens the rename dialog and the selected_item view opens the delete
        // confirmation. Both read category and id from beanList at the clicked position. Built-in
        // rows never have an id set in this code.
        selectClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.edit_item:
                        clickModifyClassify(beanList.get(position).getCategory(), beanList.get(position).getId());
                        break;
                    case R.id.selected_item:
                        clickDeleteClassify(beanList.get(position).getCategory(), beanList.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * A GridLayoutManager with span count 1 lays rows out as a single column.
     * setHasFixedSize(false) fits a list whose row count changes on every reload.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, int OrientationHelper) {
        recyclerView.setHasFixedSize(false);

        final GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 1);
        staggeredGridLayoutManager.setOrientation(OrientationHelper);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Opens the name dialog prefilled with the current category name.
     */
    private void clickModifyClassify(String classify, int id) {
        View view = LayoutInflater.from(this).inflate(R.layout.add_classify_dlg, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setView(view, 0, 0, 0, 0);
        dlg.show();
        EditText edt = view.findViewById(R.id.inputNick);
        edt.setText(classify);
        TextView button = view.findViewById(R.id.btSave);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = edt.getText().toString();
                // The dialog closes before the input is checked, so an empty name closes it
                // without sending anything.
                dlg.dismiss();
                if (nick.length() > 0) {
                    if (stringList.contains(nick)) {
                        Tool.Tip("已存在该分类", CountDownClassifyManagerActivity.this);
                    } else {
                        Net.Req.ReqModifyClass req = new Net.Req.ReqModifyClass();
                        // del 0 marks a rename. The same endpoint deletes when del is 1, as in
                        // clickDeleteClassify. uid is filled in later by deleteOrModifyClassify.
                        req.del = 0;
                        req.id = id;
                        req.category = nick;
                        deleteOrModifyClassify(req);
                    }
                }
            }
        });
    }

    /**
     * Reuses a generic three-button dialog: the centre button is hidden, the left one deletes and
     * the right one cancels.
     */
    private void clickDeleteClassify(String classify, int id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dlg_common2, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        ((TextView) view.findViewById(R.id.title)).setText(classify);
        ((TextView) view.findViewById(R.id.content)).setText("确定删除该分类？");

        TextView leftButton = view.findViewById(R.id.btLeft);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText("删除");
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Net.Req.ReqModifyClass req = new Net.Req.ReqModifyClass();
                // Only del and id are set, so no category is sent for a delete.
                req.del = 1;
                req.id = id;
                deleteOrModifyClassify(req);
            }
        });


        TextView ct = view.findViewById(R.id.btCenter);
        ct.setVisibility(View.GONE);

        TextView rt = view.findViewById(R.id.btRight);
        rt.setVisibility(View.VISIBLE);
        rt.setText("取消");
        rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
    }

    /**
     * Unlike the rename dialog, this one is dismissed only when the input is non-empty, so
     * pressing save with an empty field leaves it open.
     */
    private void clickAddClassify() {
        View view = LayoutInflater.from(this).inflate(R.layout.add_classify_dlg, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setView(view, 0, 0, 0, 0);
        dlg.show();
        EditText edt = view.findViewById(R.id.inputNick);
        TextView button = view.findViewById(R.id.btSave);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = edt.getText().toString();
                if (nick.length() > 0) {
                    dlg.dismiss();
                    if (stringList.contains(nick)) {
                        Tool.Tip("已存在该分类", CountDownClassifyManagerActivity.this);
                    } else {
                        Net.Req.ReqAddClass req = new Net.Req.ReqAddClass();
                        req.category = nick;
                        // The new category is tied to the user currently held by DataManager.
                        req.uid = DataManager.getInstance().getUserInfo().getId();
                        addClassify(req);
                    }
                }
            }
        });
    }

    /**
     * Shows loading, then sends the request converted to a map by Net.java2Map. On success it
     * shows the server's ret_msg and reloads the whole list. On failure it only hides loading, so
     * the list stays as it was.
     */
    private void addClassify(Net.Req.ReqAddClass reqAddClass) {
        showLoading();
        NetManager
                .getInstance()
                .create(Net.Req.class)
                .AddCountDownCategory(
                        Net.java2Map(reqAddClass)
                ).enqueue(new NetManager.CallbackEx<AddClassBean>() {
            @Override
            public void onOk(Call<AddClassBean> call, Response<AddClassBean> response) {
                // getClassify shows loading again right after this hide, so the spinner comes back
                // during the reload.
                Tool.Tip(response.body().getRet_msg(), CountDownClassifyManagerActivity.this);
                hideLoading();
                getClassify();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Sets uid on the request before sending, so callers fill in only del, id and, for renames,
     * category.
     */
    private void deleteOrModifyClassify(Net.Req.ReqModifyClass reqAddClass) {
        reqAddClass.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager
                .getInstance()
                .create(Net.Req.class)
                .ModifyCountDownCategory(
                        Net.java2Map(reqAddClass)
                ).enqueue(new NetManager.CallbackEx<AddClassBean>() {
            @Override
            public void onOk(Call<AddClassBean> call, Response<AddClassBean> response) {
                Tool.Tip(response.body().getRet_msg(), CountDownClassifyManagerActivity.this);
                hideLoading();
                getClassify();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Fetches the user's categories and rebuilds the list. Both add and modify call it after
     * success, and it runs once on start from initView.
     */
    private void getClassify() {
        Net.Req.ReqClass reqClass = new Net.Req.ReqClass();
        reqClass.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager
                .getInstance()
                .create(Net.Req.class)
                .classifyCountDown(
                        Net.java2Map(reqClass)
                ).enqueue(new NetManager.CallbackEx<ClassifyBean>() {
            @Override
            public void onOk(Call<ClassifyBean> call, Response<ClassifyBean> response) {
                ClassifyBean classifyBean = response.body();
                // Clears both the adapter's data and beanList before rebuilding. Without this,
                // every reload would append a second copy of all rows, because addData adds to
                // what is already there.
                selectClassifyAdapter.getData().clear();
                beanList.clear();
                selectClassifyAdapter.notifyDataSetChanged();
                // Built-in categories first, then the user's own from the server
                for (int i = 1; i < 5; i++) {
                    // The loop runs i from 1 to 4, and each case appends one fixed bean, so the
                    // four built-ins land in the same order as stringList. Only these rows get
                    // setSetbg(false).
                    switch (i) {
                        case 1:
                            ClassifyBean.RetDataBean retDataBean0 = new ClassifyBean.RetDataBean();
                            retDataBean0.setClick(false);
                            retDataBean0.setCategory("纪念日");
                            retDataBean0.setEdit(true);
                            retDataBean0.setSetbg(false);
                            beanList.add(retDataBean0);
                            break;
                        case 2:
                            ClassifyBean.RetDataBean retDataBean1 = new ClassifyBean.RetDataBean();
                            retDataBean1.setClick(false);
                            retDataBean1.setCategory("考试");
                            retDataBean1.setEdit(true);
                            retDataBean1.setSetbg(false);
                            beanList.add(retDataBean1);
                            break;
                        case 3:
                            ClassifyBean.RetDataBean retDataBean2 = new ClassifyBean.RetDataBean();
                            retDataBean2.setClick(false);
                            retDataBean2.setCategory("放假");
                            retDataBean2.setEdit(true);
                            retDataBean2.setSetbg(false);
                            beanList.add(retDataBean2);
                            break;
                        case 4:
                            ClassifyBean.RetDataBean retDataBean3 = new ClassifyBean.RetDataBean();
                            retDataBean3.setClick(false);
                            retDataBean3.setCategory("生日");
                            retDataBean3.setEdit(true);
                            retDataBean3.setSetbg(false);
                            beanList.add(retDataBean3);
                            break;
                    }
                }
                // Server rows copy just id and category. Click is set to false and edit to true to
                // match the built-in rows.
                for (int i = 0; i < classifyBean.getRet_data().size(); i++) {
                    ClassifyBean.RetDataBean retDataBean = new ClassifyBean.RetDataBean();
                    retDataBean.setClick(false);
                    retDataBean.setEdit(true);
                    retDataBean.setId(classifyBean.getRet_data().get(i).getId());
                    retDataBean.setCategory(classifyBean.getRet_data().get(i).getCategory());
                    beanList.add(retDataBean);
                }
                // The adapter rows now line up one-to-one with beanList, which the item click
                // handler relies on.
                selectClassifyAdapter.addData(beanList);
                selectClassifyAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFailed() {
                // On failure, the lists emptied by earlier reloads are not refilled here, since
                // the clearing happens only inside onOk.
                hideLoading();
            }
        });
    }
}
