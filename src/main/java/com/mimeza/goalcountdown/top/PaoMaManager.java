/*
 * Process-wide holder for a list of scrolling messages fetched from the server and refreshed every
 * five minutes. autoGetData fetches once and schedules a Runnable that refetches and reposts
 * itself on the same Handler. Each successful response replaces the stored bean and is passed to
 * the single registered callback. Readers get either the message texts or one entry by index from
 * the latest response.
 */
package com.mimeza.goalcountdown.top;

import android.os.Handler;

import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.bean.PaoMaMsgBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PaoMaManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PaoMaManager ourInstance;

    protected PaoMaMsgBean _paoMaInfo = null;

    public static PaoMaManager getInstance() {
        if (null == ourInstance)
            synchronized (PaoMaManager.class) {
                if (null == ourInstance)
                    ourInstance = new PaoMaManager();
            }
        return ourInstance;
    }

    private PaoMaManager() {
    }

    public interface IOnDataChange {
        void onChange(PaoMaMsgBean paoMaMsgBean);
    }

    protected IOnDataChange _callBack = null;

    /**
     * Handler() binds to the Looper of the thread that first creates the instance, and the refresh
     * Runnable runs on that thread.
     */
    private Handler _handler = new Handler();
    /**
     * 1000 * 60 * 5 ms is 300000 ms, or five minutes.
     */
    private long _millis = 1000 * 60 * 5;
    private Runnable _runnable = new Runnable() {
        @Override
        public void run() {
            refreshData();
            _handler.postDelayed(_runnable, _millis);
        }
    };

    protected void refreshData(){
        Call<PaoMaMsgBean> call = NetManager.getInstance().create(Net.Req.class).GetPaoMa();
        call.enqueue(new NetManager.CallbackEx2<PaoMaMsgBean>() {
            @Override
            public void onOk(PaoMaMsgBean _rsp) {
                _paoMaInfo = _rsp;
                if (null != _callBack)
                    _callBack.onChange(_paoMaInfo);
            }

            // Failures are ignored, so the last good data stays in place.
            @Override
            public void onFailed() {

            }
        });
    }

    public void setCallBack(IOnDataChange callBack) {
        _callBack = callBack;
    }

    public void autoGetData() {
        refreshData();
        _handler.postDelayed(_runnable, _millis);
    }

    /**
     * Returns an empty list until the first successful response arrives.
     */
    public List<String> getTitleList() {
        List<String> li = new ArrayList<>();
        if (null != _paoMaInfo) {
            for (int i = 0; i < _paoMaInfo.getRet_data().size(); i++) {
                li.add(_paoMaInfo.getRet_data().get(i).getMsg());
            }
        }
        return li;
    }
    /**
     * The index must lie between 0 and size-1 of the latest data; otherwise, or before any data
     * arrives, null is returned.
     */
    public PaoMaMsgBean.RetDataBean getInfoByIndex(int p){
        if (_paoMaInfo != null && p >= 0 && _paoMaInfo.getRet_data() != null && p < _paoMaInfo.getRet_data().size())
        {
            return _paoMaInfo.getRet_data().get(p);
        }
        return null;
    }
}
