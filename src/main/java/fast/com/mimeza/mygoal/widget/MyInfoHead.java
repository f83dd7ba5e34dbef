/*
 * Profile header view. refresh copies a UserSimpleInfo into the bound views and installs tap
 * handlers for the avatar, two user lists, the message page and the message/block button. setLogin
 * switches between the logged-in and logged-out looks, and refresh always calls setLogin(true)
 * first. isBlack sends an asynchronous block-status query whose callback sets the isBlack flag and
 * the button text, and the message button reads that flag at tap time. delFriend sends the
 * block-list request and, on success, returns the button to message mode.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.Tool;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.databinding.MyInfoHeadBinding;

import java.util.ArrayList;

public class MyInfoHead extends RelativeLayout {
    /**
     * Holds only the request type ReqChatting. This view fills fromUid and toUid, and also isDel
     * when calling BlackList.
     */
    public interface Call{
        public static class ReqChatting{
            public String fromUid;
            public String toUid;
            public String uid;
            public int page = 1;
            public int limit = 10;
            public String content = "";
            public boolean isDel = false;
        }
    }

    /**
     * Receives the result bean from the GoalReq IsBlack and BlackList calls. Both handlers read
     * isRet_success, and IsBlack also reads getRet_count.
     */
    public interface CallBack{
        public void CallBack(CommonRetBean1 commonRetBean1);
    }

    /**
     * View model for refresh. num1, num2 and num3 are unboxed or converted with toString in
     * refresh, so none of them may be null.
     */
    public static class UserSimpleInfo {
        public String headUrl = "";

        public String sex = "男";
        public int age = 18;
        //排名
        public String grade;
        //名字
        public String name = "";
        //高考目标学校
        public String goalSchool = "";
        //当前位置
        public String location = "";
        //粉丝数
        public Integer num1 = 0;
        //关注数
        public Integer num2 = 0;
        //消息数
        public Integer num3 = 0;

        /**
         * Passed to NameAndFlag.setJob and to Tool.isVip to choose the name color and the VIP
         * badge.
         */
        public int type = 0;

        /**
         * When false, refresh hides node3 (the message-count block).
         */
        public boolean haveNum3 = true;

        /**
         * Converted with "" + uid wherever a string id is needed: the self check, the isBlack
         * query, delFriend and the chat intent.
         */
        public int uid = 0;

        public String gaokaoYear;//高考年份
    }

    /**
     * Written by refresh. The node1 and node2 handlers read it at tap time, so they use the most
     * recent info.
     */
    UserSimpleInfo _info;

    //显示右上角通知
    public void refreshNewMsgNum(int num) {
        // Concatenating with "" passes a String; passing the bare int to setText would make
        // TextView treat it as a resource id.
        _binding.num3.setText("" + num);
        if (num > 0) {
            _binding.num3.setTextColor(getResources().getColor(R.color.red));
        } else {
            _binding.num3.setTextColor(getResources().getColor(R.color.black));
        }
    }

    //显示粉丝数
    public void refreshFansNum(int newFansNum) {
        _binding.num1.setText("" + newFansNum);
    }

    /**
     * num1 always shows newFansNum. readInfoFeed1 shows msgNum as a badge only when msgNum > 0, so
     * a msgNum of 0 hides the badge.
     */
    public void refreshFanStr(int newFansNum, int msgNum) {
        _binding.num1.setText("" + newFansNum);
        if (msgNum > 0) {
            _binding.num1.setText("" + newFansNum);
            _binding.readInfoFeed1.setText("" + msgNum);
            _binding.readInfoFeed1.setVisibility(View.VISIBLE);
        } else {
            _binding.readInfoFeed1.setVisibility(View.GONE);
            _binding.num1.setText("" + newFansNum);
        }
    }

    /**
     * Inflated and attached to this in all three constructors, so every public method can use it.
     */
    private MyInfoHeadBinding _binding;

    public MyInfoHead(Context context) {
        super(context);
        _context = context;
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_info_head, this, true);
    }

    public MyInfoHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        _context = context;
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_info_head, this, true);
        // Only the XML (two-argument) constructor presets this fixed location text. refresh later
        // replaces it or hides the view.
        _binding.location.setText("重庆");
    }

    public MyInfoHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _context = context;
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_info_head, this, true);
    }

    /**
     * When set, an avatar tap calls this listener with a null View instead of opening the photo.
     * btBg gets the listener directly in setClickCallBack.
     */
    protected OnClickListener _call = null;

    public void setClickCallBack(OnClickListener call) {
        _call = call;
        _binding.btBg.setOnClickListener(call);
    }

    /**
     * Stays false until the IsBlack callback reports ret_count > 0. delFriend resets it to false
     * on success.
     */
    private boolean isBlack = false;

    //设置是否登录了
    public void setLogin(boolean bLogin) {
        _bLogin = bLogin;
        if (bLogin) {
            _binding.loginNode.setVisibility(VISIBLE);
            _binding.unLoginNode.setVisibility(GONE);
            _binding.head.setClickable(true);
            _binding.msgNode.setVisibility(VISIBLE);
            _binding.sex.setVisibility(VISIBLE);
        } else {
            _binding.head.setClickable(false);
            _binding.msgNode.setVisibility(GONE);
            _binding.loginNode.setVisibility(GONE);
            _binding.unLoginNode.setVisibility(VISIBLE);
            _binding.node3.setVisibility(View.VISIBLE);
            _binding.num1.setText("0");
            _binding.num2.setText("0");
            _binding.num3.setText("0");
            _binding.vipFlag.setVisibility(GONE);
            if (_binding.head.getTag() != null) {
                _binding.head.setTag(null);
            }
            RequestOptions options = new RequestOptions();
            options.circleCrop();
            Glide.with(getContext()).load(R.drawable.head_1).apply(options).into(_binding.head);
            _binding.sex.setVisibility(GONE);
            _binding.node3.setVisibility(View.GONE);
        }
    }

    private boolean _bLogin = true;
    /**
     * Tag list passed to the chat screen. It is cleared and rebuilt on each refresh from sex and
     * location, adding each one only when Tool.isOkStr accepts it.
     */
    private ArrayList<String> list = new ArrayList<>();
    Context _context;

    /**
     * setLogin(true) runs first so the logged-in nodes are visible before they are filled. The
     * block-status query starts right away and updates the button later, when its callback runs.
     */
    public void refresh(final UserSimpleInfo info, final Context context) {
        _info = info;
        setLogin(true);
        isBlack("" + _info.uid);
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().refreshHead(context, _binding.head, info.headUrl);
        }
        // Tap priority: a listener set through setClickCallBack wins. Otherwise the full-size
        // avatar from getHeadUrl(..., true) opens, but only when the GoalReq object is ready.
        _binding.head.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != _call) {
                    _call.onClick(null);
                } else {
                    if (GoalManager.getInstance().isGoalReqOk()) {
                        Tool.showPhoto(context, GoalManager.getInstance().getGoalReq().getHeadUrl(info.headUrl, true));
                    }
                }
            }
        });
        _binding.sex.setSexAndAge(info.sex, info.age);
        _binding.nameAndFlag.setName(info.name);
        _binding.nameAndFlag.setJob(info.type);
        if (Tool.isVip(info.type)) {
            _binding.vipFlag.setVisibility(View.VISIBLE);
        } else {
            _binding.vipFlag.setVisibility(View.GONE);
        }
        String location = Tool.getOkStr(info.location);
        if (location.length() > 0) {
            _binding.location.setText(location);
            _binding.location.setVisibility(VISIBLE);
        } else {
            _binding.location.setVisibility(GONE);
        }
        // A zero or negative fan count is shown as "0"; for example, -1 becomes "0". num2 and num3
        // are shown as they are.
        if (info.num1 > 0) {
            _binding.num1.setText(info.num1.toString());
        } else {
            _binding.num1.setText("0");
        }
        _binding.node1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GoalManager.getInstance().isGoalReqOk()) {
                    // node1 passes list type 3 and node2 passes list type 2, each together with
                    // the uid and name read from _info at tap time.
                    GoalManager.getInstance().getGoalReq().showUserList(context, _info.uid, 3, _info.name);
                }
            }
        });
        _binding.num2.setText(info.num2.toString());
        _binding.node2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GoalManager.getInstance().isGoalReqOk()) {
                    GoalManager.getInstance().getGoalReq().showUserList(context, _info.uid, 2, _info.name);
                }
            }
        });
        _binding.num3.setText(info.num3.toString());
        if (info.haveNum3) {
            _binding.node3.setVisibility(View.VISIBLE);
        } else {
            _binding.node3.setVisibility(View.GONE);
        }
        _binding.node3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知
                if (GoalManager.getInstance().isGoalReqOk()) {
                    GoalManager.getInstance().getGoalReq().enterMyMsgPage(context);
                }
            }
        });
        //自己检测自己信息的时候屏蔽掉留言框
        if (!GoalManager.getInstance().getGoalReq().getMyId().equals("" + info.uid)) {
            _binding.rlEmail.setVisibility(VISIBLE);
        } else {
            _binding.rlEmail.setVisibility(GONE);
        }
        list.clear();
        if (Tool.isOkStr(info.sex)) {
            list.add(info.sex);
        }
        if (Tool.isOkStr(info.location)) {
            list.add(info.location);
        }
        // If the user is not logged in, this asks for a new login. If isBlack is true, it sends
        // the delFriend request. Otherwise it opens NewChatActivity with the uid, name, avatar URL
        // and the tag list.
        _binding.rlEmail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GoalManager.getInstance().isLogin()) {
                    if (isBlack) {
                        delFriend("" + info.uid);
                    } else {
                        Intent intent = new Intent(context, NewChatActivity.class);
                        intent.putExtra("toUid", info.uid);
                        intent.putExtra("Name", info.name);
                        intent.putExtra("otherPic", info.headUrl);
                        intent.putExtra("tagList", list);
                        ActivityUtils.startActivity(intent);
                    }
                } else {
                    GoalManager.getInstance().getGoalReq().reLogin(context);
                }
            }
        });
    }


    /**
     * Sends a BlackList request from the current user to key, with isDel false. It always shows
     * the returned message as a tip, and only on success restores tv3, sets tv4 to "留言" and clears
     * isBlack.
     */
    private void delFriend(String key) {
        Call.ReqChatting friend = new Call.ReqChatting();
        friend.fromUid = GoalManager.getInstance().getGoalReq().getMyId();
        friend.toUid = key;
        friend.isDel = false;
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().BlackList(friend, new CallBack() {
                @Override
                public void CallBack(CommonRetBean1 bean) {
                    Tool.Tip(bean.getRet_msg(), _context);
                    if (bean.isRet_success()) {
                        _binding.tv3.setVisibility(VISIBLE);
                        _binding.tv4.setText("留言");
                        isBlack = false;
                    }
                }
            });
        }
    }

    /**
     * Runs only when the user is logged in and GoalReq is ready. On success, a count above zero
     * (for example 1) hides tv3, sets tv4 to "取消拉黑" and sets isBlack. A count of 0 restores
     * message mode. A failed result leaves the current state unchanged.
     */
    private void isBlack(String key) {
        if (GoalManager.getInstance().isLogin()) {
            Call.ReqChatting friend = new Call.ReqChatting();
            friend.fromUid = GoalManager.getInstance().getGoalReq().getMyId();
            friend.toUid = key;
            if (GoalManager.getInstance().isGoalReqOk()) {
                GoalManager.getInstance().getGoalReq().IsBlack(friend, new CallBack() {
                    @Override
                    public void CallBack(CommonRetBean1 bean) {
                        if (bean.isRet_success()) {
                            if (bean.getRet_count() > 0) {
                                _binding.tv3.setVisibility(GONE);
                                _binding.tv4.setText("取消拉黑");
                                isBlack = true;
                            } else {
                                _binding.tv3.setVisibility(VISIBLE);
                                _binding.tv4.setText("留言");
                                isBlack = false;
                            }

                        }
                    }
                });
            }
        }
    }
}
