/*
 * Keeps the user's countdown list in memory and sends create, modify and delete requests for it.
 * Server beans enter through synchCountDownWithServer, and justSynch then splits them into one
 * main countdown, a top-flagged bean, and the others. Requests run asynchronously: a success at
 * the end of a request chain only posts MsgOnModifyCountDown on the default EventBus and leaves
 * the local lists untouched, while failures are ignored. Until the server list has entries, a
 * local default counting down to the next New Year serves as the main countdown.
 */
package com.mimeza.goalcountdown.bean;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.newWallPaper.MainBgBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CountDownManger {
    private ArrayList<CountDownBean> _listCountDown = new ArrayList<>();//服务器数据
    private ArrayList<String> _title = new ArrayList<>();

    /**
     * Bean shown as the main countdown. justSynch replaces it with a top-flagged server bean and
     * keeps it when none is flagged.
     */
    private CountDownBean _localMainCountDown = new CountDownBean();
    /**
     * Non-top server beans in list order, rebuilt by justSynch.
     */
    private transient ArrayList<CountDownBean> _localOtherCountDown = new ArrayList<>();
    public int _textColor = Color.BLACK;
    private MainBgBean mainBgBean;

    public ArrayList<String> get_title() {
        return _title;
    }

    public MainBgBean getMainBgBean() {
        return mainBgBean;
    }

    public void setMainBgBean(MainBgBean mainBgBean) {
        this.mainBgBean = mainBgBean;
    }

    public void set_title(ArrayList<String> _title) {
        this._title = _title;
    }

    public String getMainBg() {
        return mainBg;
    }

    public void setMainBg(String mainBg) {
        this.mainBg = mainBg;
    }

    private String mainBg;

    public int getTextColor() {
        return _textColor;
    }

    public void setTextColor(int textColor) {
        _textColor = textColor;
    }

    /**
     * Starts with the default New Year countdown and empty lists.
     */
    public CountDownManger() {
        reset();
    }

    /**
     * Restores the default main countdown, with id 1 and ending at midnight on January 1 of the
     * next local year. It empties both lists and resets the background fields, but keeps the title
     * list and the text color.
     */
    public void reset() {
        CountDownBean defaultCountDown = new CountDownBean();
        defaultCountDown.setId(1);
        defaultCountDown.setTitle("距离新年还有");
        defaultCountDown.setTop(true);

        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        int year = c.get(Calendar.YEAR);
        long newYearTime = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // On a parse failure setEndTime is skipped and the default keeps its initial base of
            // 0.
            Date s = simpleDateFormat.parse(String.format("%d-01-01 00:00:00", year + 1));
            newYearTime = s.getTime();
            defaultCountDown.setEndTime(newYearTime);
        } catch (Exception e) {
        }

        _localMainCountDown = defaultCountDown;
        _listCountDown.clear();
        _localOtherCountDown.clear();
        mainBg = "";
        mainBgBean = new MainBgBean();

    }

    /**
     * Counts only server beans, not the local default. The add and modify calls read zero as a
     * sign that the main countdown was never saved.
     */
    public int getServerCountDownNum() {
        return _listCountDown.size();
    }

    /**
     * @param dealType           0追加  1重置
     */
    public void synchCountDownWithServer(ArrayList<CountDownBean> countDownListBeans, Context context, int dealType) {
        // A dealType of 1 clears the stored list first; any other value appends to it.
        if (countDownListBeans == null)
            return;

        if (1 == dealType) {
            _listCountDown.clear();
        }


        // Sorts the caller's list in place by whole days left, soonest first. Only this incoming
        // batch is ordered, and getLeftDays may run parseRepeat on each bean while comparing.
        Collections.sort(countDownListBeans, new Comparator<CountDownBean>() {
            @Override
            public int compare(CountDownBean o1, CountDownBean o2) {
                return o1.getLeftDays() - o2.getLeftDays();
            }
        });
        _listCountDown.addAll(countDownListBeans);


        justSynch();
    }

    /**
     * If several beans are top-flagged, the last becomes main and the earlier ones appear in
     * neither view.
     */
    public void justSynch() {
        _localOtherCountDown.clear();
        for (int i = 0; i < _listCountDown.size(); i++) {
            if (_listCountDown.get(i).isTop())
                _localMainCountDown = _listCountDown.get(i);
            else
                _localOtherCountDown.add(_listCountDown.get(i));
        }
    }


    public CountDownBean getMainCountDown() {
        return _localMainCountDown;
    }

    /**
     * Returns the live list itself, so changes made by a caller change the manager's state.
     */
    public ArrayList<CountDownBean> getOtherCountDown() {
        return _localOtherCountDown;
    }

    public ArrayList<CountDownBean> getAllCountDown() {
        return _listCountDown;
    }

    /**
     * With no server beans yet, the main countdown exists only locally, so a create request marked
     * top is sent instead of a modify. Otherwise the bean is modified by its id. In both cases the
     * target time comes from timestream, not from the bean.
     */
    public void onModifyCountDown(CountDownBean countDownBean, long timestream) {
        if (getServerCountDownNum() <= 0) {
            Net.Req.ReqCreateCountDown req = new Net.Req.ReqCreateCountDown();
            req.istop = true;
            req.title = countDownBean.getTitle();
            req.targettime = Tool.getTimeStr("yyyy-MM-dd HH:mm:ss", timestream);
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.isLunar = countDownBean.isLunar();
            req.repeatType = countDownBean.getRepeatType();
            req.eachDays = countDownBean.getEachDays();
            req.eachType = countDownBean.getEachType();
            req.category = countDownBean.getCategory();
            req.isLeapMonth = countDownBean.isLeapMonth();

            NetManager.getInstance().create(Net.Req.class).createCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnModifyCountDown, null));
                }

                @Override
                public void onFailed() {

                }
            });

        } else {
            Net.Req.ReqModifyCountDown req = new Net.Req.ReqModifyCountDown();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.id = countDownBean.getId();
            req.istop = countDownBean.isTop();
            req.title = countDownBean.getTitle();
            req.isLunar = countDownBean.isLunar();
            req.repeatType = countDownBean.getRepeatType();
            req.eachDays = countDownBean.getEachDays();
            req.eachType = countDownBean.getEachType();
            req.category = countDownBean.getCategory();
            req.isLeapMonth = countDownBean.isLeapMonth();
            req.targettime = Tool.getTimeStr("yyyy-MM-dd HH:mm:ss", timestream);
            Log.i("ASDQCDSADAZX", "" + countDownBean.getEndTime());
            Log.i("ASDQCDSADAZX", "" + req.targettime);

            NetManager.getInstance().create(Net.Req.class).modifyCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnModifyCountDown, null));
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }


    /**
     * 添加一个倒数日
     */
    public void onAddCountDown(CountDownBean tem, long timestream) {
        if (getServerCountDownNum() <= 0) {
            Net.Req.ReqCreateCountDown req = new Net.Req.ReqCreateCountDown();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.istop = true;
            req.title = _localMainCountDown.getTitle();
            req.isLunar = false;
            req.repeatType = 0;
            // Sends the main countdown's effective end time, not its base time.
            req.targettime = Tool.getTimeStr("yyyy-MM-dd HH:mm:ss", _localMainCountDown.getEndTime());

            NetManager.getInstance().create(Net.Req.class).createCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    Net.Req.ReqCreateCountDown req = new Net.Req.ReqCreateCountDown();
                    req.uid = DataManager.getInstance().getUserInfo().getId();
                    req.istop = tem.isTop();
                    req.title = tem.getTitle();
                    req.isLunar = tem.isLunar();
                    req.repeatType = tem.getRepeatType();
                    req.eachDays = tem.getEachDays();
                    req.eachType = tem.getEachType();
                    req.category = (tem.getCategory());
                    req.isLeapMonth = (tem.isLeapMonth());
                    Log.i("DASDQDQWDQW", 1 + "");
                    Log.i("DASDQDQWDQW", (tem.getRepeatType() + "getEachDays\n" + tem.getEachDays()));
                    req.targettime = Tool.getTimeStr("yyyy-MM-dd HH:mm:ss", timestream);

                    NetManager.getInstance().create(Net.Req.class).createCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnModifyCountDown, null));
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }

                @Override
                public void onFailed() {

                }
            });

        } else {
            Net.Req.ReqCreateCountDown req = new Net.Req.ReqCreateCountDown();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.istop = tem.isTop();
            req.title = tem.getTitle();
            req.isLunar = tem.isLunar();
            req.repeatType = tem.getRepeatType();
            req.eachDays = tem.getEachDays();
            req.eachType = tem.getEachType();
            req.category = (tem.getCategory());
            req.isLeapMonth = (tem.isLeapMonth());
            Log.i("DASDQDQWDQW", "A");
            Log.i("DASDQDQWDQW", (tem.getRepeatType() + "getEachDays\n" + tem.getEachDays()));
            req.targettime = Tool.getTimeStr("yyyy-MM-dd HH:mm:ss", timestream);

            NetManager.getInstance().create(Net.Req.class).createCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnModifyCountDown, null));
                }

                @Override
                public void onFailed() {

                }
            });
        }

    }

    /**
     * Refuses the main countdown and any id not in the other list by returning false. Otherwise it
     * returns true as soon as the delete request is queued, before the server answers.
     */
    public boolean onDelCountDown(int countDownId) {
        if (countDownId == _localMainCountDown.getId())
            return false;

        for (int i = 0; i < _localOtherCountDown.size(); i++) {
            if (_localOtherCountDown.get(i).getId() == countDownId) {
                Net.Req.ReqId req = new Net.Req.ReqId();
                req.uid = DataManager.getInstance().getUserInfo().getId();

                req.id = countDownId;

                NetManager.getInstance().create(Net.Req.class).delCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnModifyCountDown, null));
                    }

                    @Override
                    public void onFailed() {

                    }
                });

                return true;
            }
        }


        return false;
    }


    /**
     * Orders beans by effective end time, earliest first, and reading getEndTime may recompute
     * each bean's time. As an inner class, it needs a manager instance to be created.
     */
    public class SortCountDown implements Comparator<CountDownBean> {

        @Override
        public int compare(CountDownBean front, CountDownBean last) {
            return Long.compare(front.getEndTime(), last.getEndTime());
        }
    }


}
