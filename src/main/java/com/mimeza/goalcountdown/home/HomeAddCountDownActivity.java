/*
 * initView decides the mode: a parseable "info" extra switches to edit and takes its countdown and
 * stored end time; otherwise a fresh bean gets tomorrow at this time. refresh fills the form from
 * _info and wires the controls, each of which writes straight into _info; nothing reaches the
 * manager until save or delete. A category is picked in another screen and handed back through the
 * static cotage, read on resume.
 */
package com.mimeza.goalcountdown.home;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonParser;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.CountDownManger;
import com.mimeza.goalcountdown.databinding.HomeAddCountDownActivityBinding;
import com.mimeza.goalcountdown.home.countdown.EditClassifyActivity;

import java.util.Calendar;

/**
 * Adds a countdown, or edits and deletes the one passed as JSON under "info". The server calls are
 * CountDownManger's; the home screens reload on its MsgOnModifyCountDown.
 */
public class HomeAddCountDownActivity extends FastActivity {

    /**
     * Category picked in EditClassifyActivity, taken over in onResume.
     */
    public static String cotage = "";

    /**
     * The index is the eachType value stored for the choice; index 0 means no repeat.
     */
    protected static final String[] REPEATS = {"不重复", "每天", "每周", "每月", "每年"};

    protected HomeAddCountDownActivityBinding _bind;
    protected CountDownBean _info = new CountDownBean();
    /**
     * True only when "info" held a countdown that parsed; it picks the title, the buttons shown
     * and whether save modifies or adds.
     */
    protected boolean _isEdit = false;
    /**
     * The date as it is set, a lunar one in its lunar digits; getEndTime gives its next solar day.
     */
    protected long _endTime = System.currentTimeMillis() + 24L * 60 * 60 * 1000;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.home_add_count_down_activity);
        Tool.fixHeadBar(_bind.headBar, this);
        // Clears any pick left over from an earlier screen so onResume does not apply it to this
        // countdown.
        cotage = "";
        String json = getIntent().getStringExtra("info");
        if (Tool.isOkStr(json)) {
            CountDownBean bean = Tool.fromJson(json, CountDownBean.class);
            if (bean != null) {
                _info = bean;
                _isEdit = true;
                // The JSON must carry a numeric endTime member; it is read raw instead of through
                // the bean.
                _endTime = JsonParser.parseString(json).getAsJsonObject().get("endTime").getAsLong();
            }
        }
        if (!_isEdit) {
            // Only a new bean gets the default end time written into it.
            _info.setEndTime(_endTime);
        }
    }

    @Override
    protected void refresh() {
        _bind.txtTitle.setText(_isEdit ? "编辑倒数日" : "添加倒数日");
        // Edit mode shows delete and save; add mode shows only the add button. Both save buttons
        // run the same save().
        _bind.btRight.setVisibility(_isEdit ? View.VISIBLE : View.GONE);
        _bind.btAddNew.setVisibility(_isEdit ? View.GONE : View.VISIBLE);
        _bind.btSave.setVisibility(_isEdit ? View.VISIBLE : View.GONE);
        Tool.setEditText(_bind.edTitle, _info.getTitle());
        _bind.btLunar.setChecked(_info.isLunar());
        _bind.swSetMain.setChecked(_info.isTop());
        showEndTime();
        showClassify();
        showRepeat();

        _bind.btBack.setOnClickListener(v -> finish());
        _bind.btChangeEndTime.setOnClickListener(v -> choseEndTime());
        _bind.btLunar.setOnCheckedChangeListener((b, checked) -> _info.setLunar(checked));
        // The whole row toggles the switch, whose listener then updates _info.
        _bind.btSetMain.setOnClickListener(v -> _bind.swSetMain.toggle());
        _bind.swSetMain.setOnCheckedChangeListener((b, checked) -> _info.setTop(checked));
        _bind.diaClassify.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditClassifyActivity.class);
            intent.putExtra("cotage", _info.getCategory());
            startActivity(intent);
        });
        _bind.diaReply.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(REPEATS, (dialog, which) -> {
            // Example: choosing index 3 gives repeatType 1, eachType 3 and eachDays 1; index 0
            // resets all three to 0.
            _info.setRepeatType(which > 0 ? 1 : 0);
            _info.setEachType(which);
            _info.setEachDays(which > 0 ? 1 : 0);
            showRepeat();
        }).show());
        _bind.btAddNew.setOnClickListener(v -> save());
        _bind.btSave.setOnClickListener(v -> save());
        _bind.btRight.setOnClickListener(v -> delete());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on returning from EditClassifyActivity, so a pick made there lands here;
        // clearing it stops a later resume from applying it again.
        if (Tool.isOkStr(cotage)) {
            _info.setCategory(cotage);
            cotage = "";
            showClassify();
        }
    }

    protected void showEndTime() {
        _bind.txtEndTime.setText(Tool.getTimeStr("yyyy-MM-dd", _endTime));
        _bind.txtEndTimeHour.setText(Tool.getTimeStr("HH:mm", _endTime));
    }

    protected void showClassify() {
        _bind.diaClassify.setText("分类：" + (Tool.isOkStr(_info.getCategory()) ? _info.getCategory() : "全部"));
    }

    protected void showRepeat() {
        // Anything but repeatType 1 shows index 0, and an eachType outside 0 to 4 also falls back
        // to 0 instead of reading past the array.
        int index = _info.getRepeatType() == 1 ? _info.getEachType() : 0;
        if (index < 0 || index >= REPEATS.length) {
            index = 0;
        }
        _bind.diaReply.setText("重复：" + REPEATS[index]);
    }

    protected void choseEndTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(_endTime);
        // Date first, then time: the time dialog only opens after a date is set, and cancelling
        // either leaves _endTime unchanged.
        new DatePickerDialog(this, (view, year, month, day) -> {
            new TimePickerDialog(this, (v, hour, minute) -> {
                // Seconds are set to 0; the picked date, hour and minute replace the old values.
                c.set(year, month, day, hour, minute, 0);
                _endTime = c.getTimeInMillis();
                _info.setEndTime(_endTime);
                showEndTime();
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    protected void save() {
        // Login is checked before anything else, so a guest is sent to register even with an empty
        // title.
        if (!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(this);
            return;
        }
        String title = _bind.edTitle.getText().toString();
        if (!Tool.isOkStr(title)) {
            tip("请输入标题");
            return;
        }
        _info.setTitle(title);
        CountDownManger cdm = DataManager.getInstance().getUserInfo().getCountDownManger();
        if (_isEdit) {
            // The end time is passed beside _info; only edits also call modifyLocalWidget.
            cdm.onModifyCountDown(_info, _endTime);
            DataManager.getInstance().modifyLocalWidget(_info, this);
        } else {
            cdm.onAddCountDown(_info, _endTime);
        }
        finish();
    }

    protected void delete() {
        if (!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(this);
            return;
        }
        // Both buttons find their dialog through the clicked view's tag and dismiss it.
        Tool.createCommonDlgTwoButton(this, "确定删除这个倒数日吗？", "取消", v -> ((AlertDialog) v.getTag()).dismiss(), "删除", v -> {
            ((AlertDialog) v.getTag()).dismiss();
            // onDelCountDown returns false for a countdown it refuses, which is shown as the
            // main-countdown tip; the screen then stays open.
            if (DataManager.getInstance().getUserInfo().getCountDownManger().onDelCountDown(_info.getId())) {
                finish();
            } else {
                tip("主倒数日不能删除");
            }
        });
    }
}
