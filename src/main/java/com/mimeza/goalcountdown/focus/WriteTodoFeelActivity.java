/*
 * Lets a logged-in user post a text reflection and browse today's posts in a paged list. refresh
 * wires the buttons and the list, onResume reloads page 1 every time the screen comes back, and
 * load-more asks getTodayMotto for the next page. send posts the text one request at a time,
 * guarded by _isSubmiting. On success it closes the screen, after showing a points dialog when the
 * server reports points gained. _refreshCount holds the current page, which both the request and
 * its callback read.
 */
package com.mimeza.goalcountdown.focus;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.databinding.ActivityWriteTodoFeelBinding;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.TodoDlg;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 写todo感悟
public class WriteTodoFeelActivity extends FastActivity
{
    protected ActivityWriteTodoFeelBinding _bind;
    protected FocusTodoFeelItem _adapter;
    /**
     * Tracks the page last requested; getTodayMotto sets it before each request and puts the old
     * value back when a page fails or comes back empty.
     */
    protected RefreshCount _refreshCount = new RefreshCount(20);
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_write_todo_feel);
    }

    @Override
    protected void refresh()
    {
        _bind.btClose.setOnClickListener(v -> finish());
        _bind.btShare.setOnClickListener(v ->
                                         {
                                             // The guards run in order: blank text, repeated taps
                                             // within 2000 ms, then login. A user who is not
                                             // logged in is sent to registration instead of
                                             // posting.
                                             if (!Tool.isOkStr(_bind.content.getText().toString()))
                                                 return;
                                             if (Tool.isFastDoubleClick(2000))
                                                 return;
                                             if (DataManager.getInstance().isLogin())
                                                 send();
                                             else
                                                 DataManager.wantUserToRegist(this);
                                         });
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _adapter = new FocusTodoFeelItem(this);
        _bind.recyclerView.setAdapter(_adapter);
        // Pull-to-refresh is off because page 1 is loaded from onResume. The only gesture left is
        // load-more, which requests the page after the current one.
        _bind.refreshLayout.setEnableRefresh(false);
        _bind.refreshLayout.setOnLoadMoreListener(refreshLayout -> getTodayMotto(_refreshCount.getCurrentPage() + 1));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so coming back to the screen replaces the list with page 1 through
        // _adapter.refresh.
        getTodayMotto(1);
    }

    protected boolean _isSubmiting = false;
    protected void send()
    {
        // Drops a second submit while one request is in flight. Every callback path below clears
        // the flag again, so the button works after any outcome.
        if (_isSubmiting)
            return;
        _isSubmiting = true;
        Net.Req.ReqWriteMotto req = new Net.Req.ReqWriteMotto();
        req.id = DataManager.getInstance().getUserInfo().getId();
        req.content = _bind.content.getText().toString();

        NetManager.getInstance().create(Net.Req.class).writeMotto(Net.java2Map(req)).enqueue(new Callback<CommonRetBean>()
        {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response)
            {
                CommonRetBean bean = response.body();
                if (null == bean)
                {
                    _isSubmiting = false;
                    return;
                }
                // The server message is shown for any parsed response, but only a successful one
                // closes the screen, so a rejected post keeps the typed text for another try.
                Tool.Tip(bean.getRet_msg(), WriteTodoFeelActivity.this);
                _isSubmiting = false;
                if (bean.isRet_success())
                {
                    // ret_count is taken as the points gained. With 5, for example, a
                    // non-cancelable points dialog is shown and finish runs only when it is
                    // dismissed; with 0, the screen closes at once.
                    int point = bean.getRet_count();
                    if (point > 0)
                    {
                        TodoDlg dlg = GoalManager.showGainPointDlg(point, WriteTodoFeelActivity.this);
                        dlg.setCancelable(false);
                        dlg.setOnDismissListener(dialogInterface -> finish());
                    }
                    else
                        finish();
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t)
            {
                _isSubmiting = false;
            }
        });
    }

    // 按页获取今日感悟
    protected void getTodayMotto(int pageNum)
    {
        // The page is set before the request so the callback can tell page 1 (replace the list)
        // from later pages (append), and lastPage is kept for rollback. Example: at page 2,
        // load-more asks for page 3; if page 3 is empty or fails, the page goes back to 2 and the
        // next load-more asks for page 3 again.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(pageNum);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Net.Req.ReqTodayMotto req = new Net.Req.ReqTodayMotto();
        req.id = DataManager.getInstance().getUserInfo().getId();
        req.limit = _refreshCount.getPageSize();
        req.page = pageNum;
        // The date sent is today's date on the device, in the default time zone, formatted like
        // 2000-01-31.
        req.datetime = simpleDateFormat.format(new Date());
        NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(req)).enqueue(
                new NetManager.CallbackEx<MottoListTodayBean>()
                {
                    @Override
                    public void onOk(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response)
                    {
                        MottoListTodayBean bean = response.body();
                        // An empty ret_data returns without touching the adapter, after ending the
                        // load-more state.
                        if (null == bean || bean.getRet_data().size() <= 0)
                        {
                            _refreshCount.loadOver(false, _bind.refreshLayout);
                            _refreshCount.setCurrentPage(lastPage);
                            return;
                        }
                        _refreshCount.setMaxCount(bean.getRet_count(), _bind.refreshLayout);
                        // Only the first element of ret_data is used; its getAllMotto list holds
                        // the rows of this page.
                        MottoListTodayBean.RetObjectBean retObjectBean = bean.getRet_data().get(0);
                        if (1 == _refreshCount.getCurrentPage())
                            _adapter.refresh(retObjectBean.getAllMotto());
                        else
                            _adapter.add(retObjectBean.getAllMotto());
                    }

                    @Override
                    public void onFailed()
                    {
                        // A failed request ends the load-more state and rolls back the page, the
                        // same way as an empty result.
                        _refreshCount.loadOver(false, _bind.refreshLayout);
                        _refreshCount.setCurrentPage(lastPage);
                    }
                });
    }
}
