package com.minelio.fast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import retrofit2.Call;

abstract public class FastActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        Tool.stateBarClear(this);
        refresh();
    }
    public void onResume()
    {
        super.onResume();
    }
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Cancels calls registered through pushReq, but only those already executed.
     */
    public void onDestroy()
    {
        super.onDestroy();
        LoadingDlg.hideLoading();
        for(Call v : _allCall) {
            if (v.isExecuted())
                v.cancel();
        }
    }

    /**
     * Register a call here so onDestroy can cancel it.
     */
    public Call pushReq(Call call) {
        _allCall.add(call);
        return call;
    }

    /**
     * Seconds become milliseconds, e.g. 1.5 becomes 1500.
     */
    protected void showLoading(float sec) {
        LoadingDlg.showLoading(this, (long)(sec * 1000));
    }
    protected void showLoading() {
        LoadingDlg.showLoading(this, 10 * 1000);
    }
    protected void hideLoading() {
        LoadingDlg.hideLoading();
    }

    protected abstract void initView(Bundle savedInstanceState);
    protected abstract void refresh();

    protected ArrayList<Call> _allCall = new ArrayList<>();

    public void tip(String str) {
        Tool.Tip(str, this);
    }
}
