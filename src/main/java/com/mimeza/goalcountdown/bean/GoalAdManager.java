/*
 * Shares one list of feed items across the app through a lazily created singleton. getData
 * requests page 1 with a limit of 1000 items and, on a successful reply with a non-null list,
 * swaps that list in. getAd returns the live list, shuffle reorders it in place, and getRandomAd
 * picks one entry from it or returns a placeholder. Before the first successful fetch the list is
 * empty.
 */
package com.mimeza.goalcountdown.bean;

import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

public class GoalAdManager {
    /**
     * Volatile, so under the double-checked lock in getInstance, a thread that sees a non-null
     * reference also sees a fully constructed object.
     */
    private static volatile GoalAdManager ourInstance;

    protected boolean _bGet = false;
    protected List<GoalAdBean.RetDataBean> _list = new ArrayList<>();

    public static GoalAdManager getInstance() {
        if (ourInstance == null) {
            synchronized (GoalAdManager.class) {
                if (ourInstance == null) {
                    ourInstance = new GoalAdManager();
                }
            }
        }
        return ourInstance;
    }

    private GoalAdManager() {
    }

    public List<GoalAdBean.RetDataBean> getAd() {
        return _list;
    }

    public void shuffle(){
        Collections.shuffle(_list);
    }

    public GoalAdBean.RetDataBean getRandomAd() {
        GoalAdBean.RetDataBean ad = new GoalAdBean.RetDataBean();
        ad.setNid(1);
        ad.setLogo("");
        // Zero or one entries return the placeholder with Nid 1 and an empty logo; with size 1,
        // the bound passed to nextInt below would be 0, which is not allowed.
        if (_list.size() <= 1) {
            return ad;
        }
        // picks an index from 1 to size - 1
        Random random = new Random(System.currentTimeMillis());
        // nextInt(size - 1) yields 0 to size - 2, and adding one shifts this to 1 to size - 1;
        // with size 4 the result is 1, 2 or 3, so index 0 is never returned.
        int index = random.nextInt(_list.size() - 1) + 1;
        if (index < 0 || index >= _list.size()) {
            return ad;
        }
        // This is the list element itself, not a copy, so a caller that changes it also changes
        // the entry in _list.
        ad = _list.get(index);
        return ad;
    }

    public void getData() {
        Net.Req.ReqGetGoalAd req = new Net.Req.ReqGetGoalAd();
        req.limit = 1000;
        req.page = 1;
        NetManager.getInstance().create(Net.Req.class).getAd(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                GoalAdBean bean = response.body();
                if (bean.getRet_data() != null) {
                    // Replaces the reference rather than merging, so a caller still holding the
                    // old list from getAd keeps the old contents. A null ret_data, or a failure
                    // (onFailed is empty), leaves the previous list in place.
                    _list = bean.getRet_data();
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }
}
