/*
 * Shows a message center with six notification categories. Each category is a MsgItem row with an
 * icon, an unread-count badge, a title and a subtitle. refresh builds the rows with an empty badge
 * and a per-category targetType/action query. onResume then fires six asynchronous count requests,
 * and each success callback writes the returned count into its row's badge. Tapping a row opens
 * MyMsgDetailActivity with that row's query as JSON and its title. The count callbacks, getLikeMsg
 * and getGoalMsg all read the MsgItem fields, so refresh must have built the rows before onResume
 * runs.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.databinding.MyMsgActivityBinding;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class MyMsgActivity extends FastActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding; refresh later uses _bind to reach the back
        // button and the six included item views.
        _bind = DataBindingUtil.setContentView(MyMsgActivity.this, R.layout.my_msg_activity);
    }

    protected MyMsgActivityBinding _bind;

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each row gets its included view, an icon, a starting badge number, a title, a subtitle
        // and the query later handed to the detail screen. The starting number is overwritten at
        // once by setNum(0), which blanks the badge until the server count arrives.
        _goalWatchCash = new MsgItem(_bind.item1, R.drawable.my_msg_type_1, 3, "关注奖励", "关注分钱啦", new Net.Req.ReqGetUserNotify("aims", "reward"));
        _goalWatchCash.setNum(0);
        _cash = new MsgItem(_bind.item2, R.drawable.my_msg_type_2, 15, "余额变动", "余额变动情况", new Net.Req.ReqGetUserNotify("balance", ""));
        _cash.setNum(0);
        _goalReply = new MsgItem(_bind.item3, R.drawable.my_msg_type_3, 15, "目标评论", "越来越多的人评论了你的目标", new Net.Req.ReqGetUserNotify("aims", "comment"));
        _goalReply.setNum(0);
        _system = new MsgItem(_bind.item4, R.drawable.my_msg_type_4, 5, "系统通知", "你有新的系统通知", new Net.Req.ReqGetUserNotify("announce", ""));
        _system.setNum(0);
        // This row has an empty targetType and a comma-separated action list; getLikeMsg copies
        // both into its count request.
        _like = new MsgItem(_bind.item5, R.drawable.my_msg_type_5, 5, "赞和关注", "哎哟，不错哦！", new Net.Req.ReqGetUserNotify("", "like,onlook"));
        _like.setNum(0);
        _goal = new MsgItem(_bind.item6, R.drawable.my_msg_type_7, 15, "目标", "你的目标消息", new Net.Req.ReqGetUserNotify("aims", "create,filed,success"));
        _goal.setNum(0);
    }

    MsgItem _goalWatchCash;
    MsgItem _cash;
    MsgItem _goalReply;
    MsgItem _system;
    MsgItem _like;
    MsgItem _goal;

    /**
     * Controls one row: it binds the row's child views by id, formats the badge, and opens the
     * detail list for its query. As a non-static inner class it holds the enclosing activity,
     * which it needs to start the Intent.
     */
    public class MsgItem {
        @BindView(R.id.flagPic)
        ImageView _flagPic;
        @BindView(R.id.numbg1)
        View _numbg1;
        @BindView(R.id.numbg2)
        View _numbg2;
        @BindView(R.id.num)
        TextView _num;
        @BindView(R.id.title)
        TextView _title;
        @BindView(R.id.content)
        TextView _content;
        @BindView(R.id.bt)
        View _bt;
        public static final int MsgGoalReply = 1;
        public static final int MsgSystem = 3;
        public static final int MsgGoalWatchCash = 4;
        public static final int MsgGoalWatch = 5;
        /**
         * Copies the row title so that the detail screen shows the same heading.
         */
        String _detailTitle = "";
        Net.Req.ReqGetUserNotify _req;

        public MsgItem(View root, int flagPic, int num, String title, String content, Net.Req.ReqGetUserNotify req) {
            // Must run before any view field is used; it fills _flagPic through _bt from root and
            // wires bt clicks to onEnterDetail.
            ButterKnife.bind(this, root);
            Log.d("", "111");
            _flagPic.setImageResource(flagPic);
            _num.setText("" + num);
            _title.setText(title);
            _content.setText(content);
            _detailTitle = title;
            _req = req;
        }

        @OnClick(R.id.bt)
        void onEnterDetail() {
            Intent intent = new Intent(MyMsgActivity.this, MyMsgDetailActivity.class);
            // The query travels as JSON under "info"; the detail screen parses it back and fills
            // in uid, page and limit itself.
            intent.putExtra("info", new Gson().toJson(_req));
            intent.putExtra("title", _detailTitle);
            startActivity(intent);
        }

        /**
         * Picks the badge background by digit count. Zero or a negative value empties the text and
         * hides both backgrounds. 1 to 9 shows numbg1, and 10 or more shows numbg2. For example, 7
         * shows "7" on numbg1 and 12 shows "12" on numbg2.
         */
        public void setNum(int num) {
            if (num > 0) {
                _num.setText("" + num);
                if (num >= 10) {
                    _numbg1.setVisibility(View.GONE);
                    _numbg2.setVisibility(View.VISIBLE);
                } else {
                    _numbg2.setVisibility(View.GONE);
                    _numbg1.setVisibility(View.VISIBLE);
                }
            } else {
                _num.setText("");
                _numbg1.setVisibility(View.GONE);
                _numbg2.setVisibility(View.GONE);
            }
        }

        public void setContent(String content) {
            _content.setText(content);
        }
    }

    /**
     * Re-queries all six counts every time the screen resumes, so the badges follow the server
     * state, for example after returning from the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getGoalCashMsg();
        getBalanceMsg();
        getGoalTalkMsg();
        getSystemMsg();
        getLikeMsg();
        getGoalMsg();
    }

    /**
     * Builds a fresh aims/reward count query for page 1 with limit 0. On success it writes
     * ret_count into the _goalWatchCash badge; an unsuccessful reply or a failure leaves the badge
     * unchanged.
     */
    protected void getGoalCashMsg() {
        Net.Req.ReqGetUserNotify req = new Net.Req.ReqGetUserNotify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = 1;
        req.limit = 0;
        req.targetType = "aims";
        req.action = "reward";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
            @Override
            public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                UserNotify body = response.body();
                if (body.isRet_success()) {
                    _goalWatchCash.setNum(body.getRet_count());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * Same pattern for the balance category, but only targetType is set, so action keeps the
     * request object's default.
     */
    protected void getBalanceMsg() {
        Net.Req.ReqGetUserNotify req = new Net.Req.ReqGetUserNotify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = 1;
        req.limit = 0;
        req.targetType = "balance";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
            @Override
            public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                UserNotify body = response.body();
                if (body.isRet_success()) {
                    _cash.setNum(body.getRet_count());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Count query for aims/comment, written to the goal-reply row.
     */
    protected void getGoalTalkMsg() {
        Net.Req.ReqGetUserNotify req = new Net.Req.ReqGetUserNotify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = 1;
        req.limit = 0;
        req.targetType = "aims";
        req.action = "comment";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
            @Override
            public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                UserNotify body = response.body();
                if (body.isRet_success()) {
                    _goalReply.setNum(body.getRet_count());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Count query for the announce category, with only targetType set.
     */
    protected void getSystemMsg() {
        Net.Req.ReqGetUserNotify req = new Net.Req.ReqGetUserNotify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = 1;
        req.limit = 0;
        req.targetType = "announce";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
            @Override
            public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                UserNotify body = response.body();
                if (body.isRet_success()) {
                    _system.setNum(body.getRet_count());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Unlike the four methods above, this one copies targetType and action from the row's stored
     * _req and calls getUserNotifyEx. That is the endpoint the detail screen also picks when the
     * action list contains a comma.
     */
    protected void getLikeMsg() {
        Net.Req.ReqGetUserNotify req = new Net.Req.ReqGetUserNotify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = 1;
        req.limit = 0;
        req.targetType = _like._req.targetType;
        req.action = _like._req.action;
        NetManager.getInstance().create(Net.Req.class).getUserNotifyEx(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
            @Override
            public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                UserNotify body = response.body();
                if (body.isRet_success()) {
                    _like.setNum(body.getRet_count());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Same as getLikeMsg, but for the goal row, whose action list create,filed,success also goes
     * through getUserNotifyEx.
     */
    protected void getGoalMsg() {
        Net.Req.ReqGetUserNotify req = new Net.Req.ReqGetUserNotify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = 1;
        req.limit = 0;
        req.targetType = _goal._req.targetType;
        req.action = _goal._req.action;
        NetManager.getInstance().create(Net.Req.class).getUserNotifyEx(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
            @Override
            public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                UserNotify body = response.body();
                if (body.isRet_success()) {
                    _goal.setNum(body.getRet_count());
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }
}
