/*
 * Contract the goal module uses to reach the host application for navigation, network requests,
 * user identity and login state. Request methods take a Context or Activity plus ids or a request
 * object. They return nothing and hand results to the callback interfaces of this package, such as
 * IGoalContent, IGoalSign, IOtherInfo or IGoalCreatePoint. Only the identity and state getters
 * return values directly. The nested Req classes are mutable holders whose public fields the
 * caller fills before passing them in; some fields carry defaults.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.minelio.fast.LikeShow;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.bean.UserInfoBean;
import fast.com.mimeza.mygoal.chat.ChatListActivity;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

/**
 * 和主工程交互的方式
 */
public interface IGoalReq {
    void ToWeb(Context context, String url);

    //获取我的百宝箱界面
    void GoToMyBanenceActivity(Context context);

    //去问答邀请吧
    void GoToSquare(Activity activity);

    //分享
    void GoToShare(Activity context, String shareImage, int aid, boolean IsEnd, boolean IsSharePege, int Rtype);

    //去我的目标
    void GoToMyGoal(Activity context, int rtype);

    //计时的数据
    void GoToActivityTimer(Context context, String aid, int time);

    //修改计划内容
    void GoToActivityModifyPlan(Context context, String aid, String planID);

    //加好友接口
    void attentionUser(Context context, ReqFriendInfo req, IOtherInfo iCall);

    //举报接口
    class ReqReport {
        public String uid;
        public int type;
        public int oid;
        public String reason;
    }
    /**
     * Takes no callback, so the caller gets no result from a report.
     */
    void goalSignReport(Context context, ReqReport req);

    //从消息页面进入到目标追踪页面

    void EnterGoalShow(Context context, int aid, boolean isPrall);

    //删除
    void DelAim(Context context,int aid,IUpdatePlan iUpdatePlan);

    //获取私信列表
    void GetChatList(MyInfoHead.Call.ReqChatting req, ChatListActivity.CallGetChatList cb);

    //获取最新一条消息
    void ChatToSb(MyInfoHead.Call.ReqChatting req, NewChatActivity.CallChatToSb cb);

    //获取群聊接口\获取私信接口
    void Chat(MyInfoHead.Call.ReqChatting req, MyInfoHead.CallBack cb);
    //判断是否拉黑
    void IsBlack(MyInfoHead.Call.ReqChatting req, MyInfoHead.CallBack cb);
    //拉黑接口
    void BlackList(MyInfoHead.Call.ReqChatting req, MyInfoHead.CallBack cb);
    //切换任务接口
    void updateAimPlan(Context activity, String uid, String aid, boolean type, String id, String Aimtitle, IUpdatePlan iUpdatePlan, IUpdatePlanShow iUpdatePlanShow);

    //刷新头像
    void refreshHead(Context context, ImageView headImage, String rec_im);

    //获取秘诀库动态
    void AimsSignShareList(Context context, GeYanCall cb);


    String WxId();

    String getMyName();

    String getMyHead();

    String getMyId();

    /**
     * Turns a head id into a full image URL; the existing note describes the boolean.
     */
    String getHeadUrl(String headId,boolean style /*头像规格，是否小图*/);

    /**
     * Takes an int id while getMyId returns a String, so the two are compared by whatever the host
     * does.
     */
    boolean checkIsMyId(int rid);

    boolean checkIsLogin();

    boolean getIsFirst();

    UserInfoBean GetUserInfo();

    void reLogin(Context context);

    /**
     * The answer and its reason come back through ICreateGoal.onCanCreateNormal.
     */
    void checkCanCreateNormal(Context context,ICreateGoal iCall);

    void enterMyMsgPage(Context context);

    void enterMyRoad(Context context);

    void enterMyCash(Context context);

    void enterProtocolPage(Context context);

    void goToSearch(Context context, String msg);

    /**
     * Shares ReqFriendInfo and IOtherInfo with attentionUser; profile data arrives in
     * onGetOtherInfo, follow results in onAttentionOther.
     */
    void getFriendInfo(Context context,ReqFriendInfo req,IOtherInfo iCall);

    //获取热门目标
    void onSendGetHotGoal(Context context, IHotGoalList iCall);

    //获取我的目标
    void onSendGetMyGoal(int page, Context context, IGoalMyList iCall);

    //获取应援助手
    void getGoalHelpList(Context context);

    //获取目标的截图视图
    void shareGoalShow(Context context,int goalId);

    //观看目标
    void onSendWatchGoal(Context context, int id, int shareId, String htUid, boolean isPravil, IGoalContent iCall);

    //批注目标
    void onSengGoalTalk(Context context, ReqGoalTalk req, IGoalSignContent iCall);

    //获取批注内容
    void onSendGetGoalSignContent(Context context, ReqGoalSignInfo req, IGoalSignContent iCall);

    //发送点赞目标
    void onSendGoalLike(Context context, ReqGoalLike req,LikeShow likeShowGoal);

    //达成第一包（检测目标）
    void onCheckGoal(Activity context, int gid, int aid, int type, IGoalCreatePoint iCall);

    //创建第一包目标接口
    void onCreateGoal(Activity context, int gid,int aid,IGoalCreatePoint iCall,boolean open, boolean WxSend,int remindDay);

    //获取目标内容
    void onSendGetGoalContent(Context context, int aid, IGoalContent iCall);

    //截图分享
    void goalSignSharePic(Context context, View shareView, IGoalSignShare iCall);

    /**
     * Pairs with goalSignSharePic; both use IGoalSignShare, this one answering through
     * onGetGoalSignTip.
     */
    void goalSignShareGetTip(Context context, IGoalSignShare iCall);

    //目标签到
    void goalSign(Activity context, ReqGoalSign req,IGoalSign iCall);

    //获取签到详情
    void goalSignGetDetailInfo(Context context, ReqGoalDetailInfo req, IGoalSign iCall);

    //目标签到发送图片

    void goalSignSendPic(Context context, String src, boolean IsMin, IGoalSign iCall);
    //修改分类接口

    void modifyClass(Context context, int classId, int aid);

    void getMoreClass(Context context,GetClassify cb);

    //修改目标描述
    void modifyGoalContent(Context context, ReqModifyGoalIntro req);

    //显示修改目标的弹框
    void showModifyGoal(Context context, View point, MyGoalListBean.RetDataBean item);

    //展现用户头像列表
    void showUserList(Context context, int aid, int loveOrSend, String msg);

    //获取引导页面标题
    void GetGuideNews(Context context, IGetData iCall);

    //跳转到引导界面
    void GotoWeb(Context context, GoalGuidleBean bean);

    void GetVideoData(Context context, IVideoCall iCall);

    /**
     * Takes the callback before the Context, unlike most methods here.
     */
    void CachVideo(CachCall cachCall,Context context);

    void SetFalseFirst(Context context);

    /**
     * Request for another user's data; page and limit default to 0 since no initializer is given.
     */
    class ReqFriendInfo {
        public String uid;
        public String fuid;
        public int page;
        public int limit;
    }

    class ReqGoalDetailInfo {
        public String uid;
        /**
         * aid starts at 1 unless the caller sets it.
         */
        public int aid = 1;
    }

    class ReqModifyGoalIntro {
        public String uid;
        public int aid;
        public String intro;
    }

    //获取批注列表参数
    class ReqGoalSignInfo {
        public String uid;
        public int sid;
        /**
         * Defaults ask for the first page of 10 entries; callers raise page to load further.
         */
        public int limit = 10;
        public int page = 1;
    }

    //批注参数
    class ReqGoalTalk {
        public String uid;
        public int sid;
        public String cuid;
        public int rcid;
        public int type;
        /**
         * A String field, not an Android Context.
         */
        public String context;
        public int aid;
    }

    //点赞目标
    class ReqGoalLike {
        public String uid;
        public int sid;
        public int type;
        public int aid;
    }

    //目标签到提交接口的结构体
    class ReqGoalSign {
        public String uid;
        public int aid;
        public int gid;
        public String Bg;
        public String src;
        public String srcmin;
        /**
         * Default motto sent with a sign unless the caller replaces it.
         */
        public String Motto = "如果你的面前有阴影，那是因为你的背后有阳光。";
        public int type;
        public boolean IsEnd = false;
        /**
         * Feel defaults to 2 unless set.
         */
        public int Feel = 2;
        /**
         * context and content are separate String fields; each stays null unless the caller fills
         * it.
         */
        public String context;
        public String content;
    }
}
