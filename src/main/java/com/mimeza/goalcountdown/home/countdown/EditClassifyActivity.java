/*
 * Lets the user pick a countdown category, or switch to an edit mode that adds, renames and
 * deletes categories, all in one RecyclerView. getClassify fetches the user's categories from the
 * server. It rebuilds beanList as five built-in rows followed by the server rows and hands that
 * list to SelectClassifyAdapter, which draws each row from the bean's click, edit and setbg flags.
 * The isEdit flag, flipped by showEdit, decides whether taps select a row or open the add, rename
 * and delete dialogs, and each successful server change reloads the list. The chosen category
 * leaves this screen by being written into the static HomeAddCountDownActivity.cotage before
 * finish.
 */
package com.mimeza.goalcountdown.home.countdown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.mimeza.goalcountdown.databinding.ContentEditClassifyBinding;
import com.mimeza.goalcountdown.home.HomeAddCountDownActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditClassifyActivity extends FastActivity {
    /**
     * Data binding for content_edit_classify, set in initView; every later view lookup goes
     * through it, so it must be set before refresh or any listener runs.
     */
    private ContentEditClassifyBinding _binding;
    /**
     * Working list: after a successful load, indices 0 to 4 are the built-in rows and any server
     * rows follow. The adapter holds the same bean objects in the same order, so click positions
     * index straight into this list.
     */
    private List<ClassifyBean.RetDataBean> beanList = new ArrayList<>();
    /**
     * Created anew in refresh with null data, so BaseQuickAdapter starts from its own empty list;
     * its contents are replaced by clearing getData() and calling addData(beanList).
     */
    private SelectClassifyAdapter selectClassifyAdapter;
    /**
     * False means taps select a category; true means row buttons rename or delete and the bottom
     * button adds a category. The value is also copied into every bean's edit flag so the adapter
     * draws the matching controls.
     */
    private boolean isEdit = false;
    /**
     * Category the user last tapped. It is handed to HomeAddCountDownActivity.cotage on save and
     * stays empty until a row is tapped or a load pre-selects the passed-in category.
     */
    private String CLASSIFY_KEY = "";
    /**
     * Category passed in through the "cotage" intent extra; each load pre-selects the row whose
     * name equals it.
     */
    public String cotagery = "";
    /**
     * Names of the five built-in categories; the add and rename dialogs reject exactly these names
     * with a tip, and names returned by the server are not in it.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.content_edit_classify);
        if (Tool.isOkStr(getIntent().getStringExtra("cotage"))) {
            cotagery = getIntent().getStringExtra("cotage");
            // The extra is removed once copied, leaving cotagery as the only holder of the
            // passed-in category.
            getIntent().removeExtra("cotage");
        }
        // Clearing first keeps the list at five names if initView runs more than once.
        stringList.clear();
        stringList.add("全部");
        stringList.add("纪念日");
        stringList.add("考试");
        stringList.add("放假");
        stringList.add("生日");

    }

    @Override
    protected void refresh() {
        // A fresh adapter with null data is built on each refresh; the orientation 1 passed to
        // initRecyclerView is RecyclerView.VERTICAL.
        selectClassifyAdapter = new SelectClassifyAdapter(R.layout.item_select_classify, null);
        initRecyclerView(_binding.recyclerview3, selectClassifyAdapter, 1);
        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        selectClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap selects only in selection mode; in edit mode it does nothing, and the
                // row's child buttons act instead.
                if (!isEdit) {

                    // Clears every click flag, marks the tapped row and refills the adapter from
                    // beanList, so only one row shows the selected background. For example,
                    // tapping position 2 sets CLASSIFY_KEY to "考试".
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setClick(false);
                    }
                    beanList.get(position).setClick(true);
                    selectClassifyAdapter.getData().clear();
                    selectClassifyAdapter.addData(beanList);
                    selectClassifyAdapter.notifyDataSetChanged();
                    CLASSIFY_KEY = beanList.get(position).getCategory();
                }
            }
        });
        selectClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // edit_item is registered as clickable only in rows drawn in edit mode, so it
                // always opens the rename dialog; selected_item selects in selection mode and asks
                // to delete in edit mode.
                switch (view.getId()) {
                    case R.id.edit_item:
                        clickModifyClassify(beanList.get(position).getCategory(), beanList.get(position).getId());
                        break;
                    case R.id.selected_item:
                        if (!isEdit) {
                            for (int i = 0; i < beanList.size(); i++) {
                                beanList.get(i).setClick(false);
                            }
                            beanList.get(position).setClick(true);
                            selectClassifyAdapter.getData().clear();
                            selectClassifyAdapter.addData(beanList);
                            selectClassifyAdapter.notifyDataSetChanged();
                            CLASSIFY_KEY = beanList.get(position).getCategory();
                        } else {
                            // Built-in rows do not reach this branch, because the adapter disables
                            // their selected_item when setbg is false.
                            clickDeleteClassify(beanList.get(position).getCategory(), beanList.get(position).getId());
                        }
                        break;
                }
            }
        });
        _binding.rlEditSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEdit();
            }
        });

        _binding.addClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode this button adds a category. In selection mode it saves: it writes
                // CLASSIFY_KEY into HomeAddCountDownActivity.cotage and finishes without setting a
                // result, unlike the save path in back().
                if (isEdit) {
                    clickAddClassify();
                } else {
                    HomeAddCountDownActivity.cotage = CLASSIFY_KEY;
                    finish();
                }
            }
        });
        // The load comes last, after the adapter and listeners exist, because its callback fills
        // selectClassifyAdapter.
        getClassify();
    }

    /**
     * Toggles isEdit and the header labels, then pushes the new mode into every bean and clears
     * all selections. It relies on beanList holding at least the five built-in rows, which a
     * successful getClassify provides.
     */
    private void showEdit() {
        if (isEdit) {
            isEdit = false;
            _binding.editText.setVisibility(View.GONE);
            _binding.editIcon.setVisibility(View.VISIBLE);
            _binding.btLeft.setText("选择分类");
            _binding.addClassify.setText("保存");
        } else {
            isEdit = true;
            _binding.editText.setVisibility(View.VISIBLE);
            _binding.editIcon.setVisibility(View.GONE);
            _binding.btLeft.setText("编辑分类");
            _binding.addClassify.setText("添加新分类");
        }
        for (ClassifyBean.RetDataBean bean : beanList) {
            {
                bean.setEdit(isEdit);
                bean.setClick(false);
            }
        }
        // In edit mode the five built-in rows get setbg false, so the adapter hides and disables
        // their edit and delete controls.
        if (isEdit) {
            for (int i = 0; i < 5; i++) {
                beanList.get(i).setSetbg(false);
            }
        }
        // Row 0 ("全部") is marked selected after every toggle. Calling notify is enough here, with
        // no addData, because the adapter holds these same bean objects.
        beanList.get(0).setClick(true);
        selectClassifyAdapter.notifyDataSetChanged();
    }

    /**
     * Focus is made possible and requested before showSoftInput, which acts on the view that holds
     * focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Shows add_classify_dlg. Save with empty text does nothing and leaves the dialog open;
     * otherwise the dialog closes, and unless the name is one of the built-in five, ReqAddClass
     * goes out with the name and the current user id.
     */
    private void clickAddClassify() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.add_classify_dlg, null);
        view.setBackgroundColor(Color.TRANSPARENT);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Zero spacing lets the transparent dialog layout fill the dialog without the default
        // padding.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        final EditText nickInput = view.findViewById(R.id.inputNick);

        final TextView buttonSave = view.findViewById(R.id.btSave);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = nickInput.getText().toString();
                if (s.length() > 0) {
                    dialog.dismiss();
                    if (stringList.contains(s)) {
                        Tool.Tip("已存在该分类", EditClassifyActivity.this);
                    } else {
                        Net.Req.ReqAddClass rac = new Net.Req.ReqAddClass();
                        rac.category = s;
                        rac.uid = DataManager.getInstance().getUserInfo().getId();
                        addClassify(rac);
                    }
                }
            }
        });
    }

    /**
     * Reuses the add dialog, pre-filled with the current name. Unlike the add dialog, Save always
     * closes it, so empty text simply cancels. A valid new name goes out as ReqModifyClass with
     * del 0 and the row id.
     */
    private void clickModifyClassify(String name, int id) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.add_classify_dlg, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

        final EditText nickInput = view.findViewById(R.id.inputNick);
        nickInput.setText(name);
        TextView button = view.findViewById(R.id.btSave);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = nickInput.getText().toString();
                dialog.dismiss();
                if (s.length() > 0) {

                    if (stringList.contains(s)) {
                        Tool.Tip("已存在该分类", EditClassifyActivity.this);
                    } else {
                        Net.Req.ReqModifyClass rmc = new Net.Req.ReqModifyClass();
                        rmc.del = 0;
                        rmc.id = id;
                        rmc.category = s;
                        deleteOrModifyClassify(rmc);
                    }
                }
            }
        });
    }

    /**
     * Confirmation dialog titled with the category name. The left button sends ReqModifyClass with
     * del 1 and only the id, the right button just closes, and the centre button is hidden.
     */
    private void clickDeleteClassify(String content, final int id) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dlg_common2, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        TextView title = view.findViewById(R.id.title);
        title.setText(content);

        TextView tv = view.findViewById(R.id.content);
        tv.setText("确定删除该分类？");

        TextView button = view.findViewById(R.id.btLeft);
        button.setVisibility(View.VISIBLE);
        button.setText("删除");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Net.Req.ReqModifyClass rmc = new Net.Req.ReqModifyClass();
                rmc.del = 1;
                rmc.id = id;
                deleteOrModifyClassify(rmc);
            }
        });

        TextView buttonCancel = view.findViewById(R.id.btCenter);
        buttonCancel.setVisibility(View.GONE);
        TextView buttonOk = view.findViewById(R.id.btRight);
        buttonOk.setVisibility(View.VISIBLE);
        buttonOk.setText("取消");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
    }


    /**
     * A GridLayoutManager with span count 1 lays rows out as a single-column list; the orientation
     * comes from the caller.
     */
    private void initRecyclerView(RecyclerView id, BaseQuickAdapter baseBaseQuickAdapter, int orientation) {
        id.setHasFixedSize(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(orientation);
        id.setLayoutManager(layoutManager);
        id.setAdapter(baseBaseQuickAdapter);
    }

    //添加分类
    private void addClassify(Net.Req.ReqAddClass req) {
        // The loading indicator stays up until onOk or onFailed. On success the server message is
        // shown and the list reloads while isEdit stays true, so the new rows arrive in edit mode.
        showLoading();
        NetManager.getInstance().create(Net.Req.class).AddCountDownCategory(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<AddClassBean>() {
            @Override
            public void onOk(Call<AddClassBean> call, Response<AddClassBean> response) {
                Tool.Tip(response.body().getRet_msg(), EditClassifyActivity.this);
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
     * Requests the current user's categories. When ret_success is true, both lists are rebuilt
     * from scratch; when it is false, they are left as they were and only the loading indicator is
     * hidden. Rows take the current isEdit, so a reload during edit mode keeps their edit
     * controls.
     */
    private void getClassify() {
        Net.Req.ReqClass rc = new Net.Req.ReqClass();
        rc.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).classifyCountDown(Net.java2Map(rc)).enqueue(new NetManager.CallbackEx<ClassifyBean>() {
            @Override
            public void onOk(Call<ClassifyBean> call, Response<ClassifyBean> response) {
                ClassifyBean baseBean = response.body();
                if (baseBean.isRet_success()) {
                    selectClassifyAdapter.getData().clear();
                    beanList.clear();
                    selectClassifyAdapter.notifyDataSetChanged();
                    // The five built-in rows are recreated on every load, with "全部" at index 0
                    // pre-selected and setbg false on all of them. For a server reply with two
                    // categories, beanList ends with seven rows.
                    for (int index = 0; index < 5; index++) {
                        switch (index) {
                            case 0:
                                ClassifyBean.RetDataBean bean = new ClassifyBean.RetDataBean();
                                bean.setClick(true);
                                bean.setCategory("全部");
                                bean.setEdit(isEdit);
                                bean.setSetbg(false);
                                beanList.add(bean);
                                break;
                            case 1:
                                ClassifyBean.RetDataBean bean2 = new ClassifyBean.RetDataBean();
                                bean2.setClick(false);
                                bean2.setCategory("纪念日");
                                bean2.setEdit(isEdit);
                                bean2.setSetbg(false);
                                beanList.add(bean2);
                                break;
                            case 2:
                                ClassifyBean.RetDataBean bean3 = new ClassifyBean.RetDataBean();
                                bean3.setClick(false);
                                bean3.setCategory("考试");
                                bean3.setEdit(isEdit);
                                bean3.setSetbg(false);
                                beanList.add(bean3);
                                break;
                            case 3:
                                ClassifyBean.RetDataBean bean4 = new ClassifyBean.RetDataBean();
                                bean4.setClick(false);
                                bean4.setCategory("放假");
                                bean4.setEdit(isEdit);
                                bean4.setSetbg(false);
                                beanList.add(bean4);
                                break;
                            case 4:
                                ClassifyBean.RetDataBean bean5 = new ClassifyBean.RetDataBean();
                                bean5.setClick(false);
                                bean5.setCategory("生日");
                                bean5.setEdit(isEdit);
                                bean5.setSetbg(false);
                                beanList.add(bean5);
                                break;
                        }
                    }

                    if (baseBean.getRet_data().size() == 0) {
                        _binding.rlEditSelect.setVisibility(View.VISIBLE);
                    } else {
                        _binding.rlEditSelect.setVisibility(View.VISIBLE);
                    }
                    // Server rows copy only id and category; click starts false and edit follows
                    // isEdit.
                    for (int i = 0; i < baseBean.getRet_data().size(); i++) {
                        ClassifyBean.RetDataBean data = new ClassifyBean.RetDataBean();
                        data.setClick(false);
                        data.setEdit(isEdit);
                        data.setId(baseBean.getRet_data().get(i).getId());
                        data.setCategory(baseBean.getRet_data().get(i).getCategory());
                        beanList.add(data);
                    }
                    // This marks the matching row and sets CLASSIFY_KEY to it. If several
                    // rows match, the last one stays selected. If none match, "全部" stays selected.
                    if (Tool.isOkStr(cotagery)) {
                        // Example: cotagery "考试" matches index 2, so the flag on "全部" is cleared,
                        // row 2 is marked and CLASSIFY_KEY becomes "考试".
                        for (int j = 0; j < beanList.size(); j++) {
                            if (cotagery.equals(beanList.get(j).getCategory())) {
                                for (int y = 0; y < beanList.size(); y++) {
                                    beanList.get(y).setClick(false);
                                }
                                beanList.get(j).setClick(true);
                                CLASSIFY_KEY = beanList.get(j).getCategory();
                            }
                        }
                    }
                    // addData runs only after the selection is settled, so the adapter draws the
                    // final flags in one pass.
                    selectClassifyAdapter.addData(beanList);
                    selectClassifyAdapter.notifyDataSetChanged();
                }
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Shared by rename (del 0 with a new category) and delete (del 1); the user id is filled in
     * here for both.
     */
    private void deleteOrModifyClassify(Net.Req.ReqModifyClass req) {
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).ModifyCountDownCategory(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<AddClassBean>() {
            @Override
            public void onOk(Call<AddClassBean> call, Response<AddClassBean> response) {
                Tool.Tip(response.body().getRet_msg(), EditClassifyActivity.this);
                hideLoading();
                // getClassify is asynchronous, so showEdit runs first on the current list and
                // switches back to selection mode; the reload that follows builds its rows with
                // isEdit now false.
                getClassify();
                showEdit();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Exit confirmation on the same dlg_common2 layout. The left button finishes without writing
     * any category. The right one stores CLASSIFY_KEY in HomeAddCountDownActivity.cotage, sets
     * result code 1 and finishes. Because the dialog is cancelable, dismissing it keeps the user
     * on this screen.
     */
    private void back() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dlg_common2, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        TextView title = view.findViewById(R.id.title);
        title.setText(R.string.app_name);

        TextView tv = view.findViewById(R.id.content);
        tv.setText("将此次编辑保存？");

        TextView button = view.findViewById(R.id.btLeft);
        button.setVisibility(View.VISIBLE);
        button.setText("取消");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        TextView buttonCancel = view.findViewById(R.id.btCenter);
        buttonCancel.setVisibility(View.GONE);
        TextView buttonOk = view.findViewById(R.id.btRight);
        buttonOk.setVisibility(View.VISIBLE);
        buttonOk.setText("保存");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                HomeAddCountDownActivity.cotage = CLASSIFY_KEY;
                setResult(1);
                finish();
            }
        });
        dialog.setCancelable(true);
    }

    /**
     * Routes the system back key through back() instead of calling super, so leaving by the back
     * key always goes through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
