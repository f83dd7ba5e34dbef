/*
 * Holds the goal being set up, in one shared instance created when the class loads: its kind (cash
 * or normal), name, intro, pid, class and day counts, which the goal screens read and write
 * between launches. Each entry method sets the kind before starting the first screen of its flow.
 * Login checks, avatar loading and the protocol page go through an IGoalReq that the host
 * registers with setGoalReq; until then isLogin returns false and refreshHead does nothing. Static
 * helpers open the rule, privacy, other-info and point screens or dialogs, and getFullUrl joins
 * relative paths onto a base URL that can be changed.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.minelio.fast.Tool;

// 目标
public class GoalManager {
    /**
     * Values for _goalState; the state starts as GOAL_CASH until an entry method or setGoalState
     * changes it.
     */
    public static final int GOAL_CASH = 0;
    public static final int GOAL_NORMAL=1;

    public void setGoalState(int goalState) {
        _goalState = goalState;
    }

    public int getGoalState() {
        return _goalState;
    }

    protected int _goalState = GOAL_CASH;

    public boolean isNormalGoal() {
        return _goalState==GOAL_NORMAL;
    }
    /**
     * Sets the kind before starting the name screen, so screens opened in this flow see
     * isNormalGoal as true; the state stays on the shared instance until changed.
     */
    public void enterNormalGoal(Context context) {
        _goalState = GOAL_NORMAL;
        Intent intent = new Intent(context, GoalCreateNameActivity.class);
        context.startActivity(intent);
    }
    /**
     * Cash counterpart of enterNormalGoal: switches to GOAL_CASH and opens the tip screen instead
     * of the name screen.
     */
    public void enterCashGoal(Context context) {
        _goalState = GOAL_CASH;
        Intent intent = new Intent(context, GoalTipActivity.class);
        context.startActivity(intent);
    }
    public static final int DO_THING_USE_GOAL = 345;

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same goal state.
     */
    private static final GoalManager ourInstance = new GoalManager();

    public static GoalManager getInstance() {
        return ourInstance;
    }

    private GoalManager() {

    }

    public IGoalReq getGoalReq() {
        return _goalReq;
    }

    public void setGoalReq(IGoalReq goalReq) {
        _goalReq = goalReq;
    }

    /**
     * True once a host has registered an IGoalReq; isLogin and refreshHead use it to skip the call
     * when none is set.
     */
    public boolean isGoalReqOk() {
        return _goalReq != null;
    }

    private IGoalReq _goalReq = null;

    public int getAppType() {
        return 1;
    }

    private String _goalName;
    private String _goalIntro;

    public String getGoalName() {
        return _goalName;
    }

    public void setGoalName(String _goalName) {
        this._goalName = _goalName;
    }

    public String getGoalIntro() {
        return _goalIntro;
    }

    public void setGoalIntro(String _goalIntro) {
        this._goalIntro = _goalIntro;
    }



    public int get_pid() {
        return _pid;
    }

    public void set_pid(int _pid) {
        this._pid = _pid;
    }

    public String get_goalClass() {
        return _goalClass;
    }

    public void set_goalClass(String _goalClass) {
        this._goalClass = _goalClass;
    }

    private int _pid = 0;
    private String _goalClass;

    public int getGoalTotalDay() {
        return goalTotalDay;
    }

    public void setGoalTotalDay(int goalTotalDay) {
        this.goalTotalDay = goalTotalDay;
    }

    public int getGoalRestDay() {
        return goalRestDay;
    }

    public void setGoalRestDay(int goalRestDay) {
        this.goalRestDay = goalRestDay;
    }

    public int getGoalIsTodayBegin() {
        return goalIsTodayBegin;
    }

    public void setGoalIsTodayBegin(int goalIsTodayBegin) {
        this.goalIsTodayBegin = goalIsTodayBegin;
    }

    private int goalTotalDay;
    private int goalRestDay;
    private int goalIsTodayBegin;

     /**
      * Restores the defaults for a new goal: 7 total days, 2 rest days, begin flag 1, empty name
      * and intro, pid 0. The goal state and _goalClass keep their values.
      */
     public void resetGoalDay() {
         this.goalTotalDay = 7;
         this.goalRestDay = 2;
         this.goalIsTodayBegin = 1;
         this._goalName="";
         this._goalIntro="";
         this._pid=0;
     }
     /**
      * Calls getGoalReq directly, so setGoalReq must have been called first.
      */
     public static void showGoalRule(Context context) {
        getInstance().getGoalReq().enterProtocolPage(context);
     }
    /**
     * Opens GoalRuleActivity with inline privacy text; isHtml is true, so that screen turns each
     * newline into a line break and renders the text as HTML.
     */
    public static void showPrivate(Context context) {
        Intent intent = new Intent(context,GoalRuleActivity.class);
        String s="本隐私政策介绍本公司的隐私数据相关政策和惯例，这将涵盖我们如何收集、使用、处理、存储和/或披露那些通过本公司的移动App收集的关于您的个人信息。请你仔细阅读我们的隐私政策。\n" +
                "\n" +
                "一、本公司如何收集您的个人信息\n" +
                "个人信息是可用于唯一地识别或联系某人的数据。\n" +
                "\n" +
                "当您使用本公司的移动App，注册用户过程中我们将会收集您的个人信息，如：电子邮件地址、电话号码。为了保护个人隐私，您不应提供除本公司特别要求之外的任何其它信息。\n" +
                "二、本公司如何使用您的个人信息\n" +
                "1、通过您的个人信息，向您发送本公司移动App的服务信息。\n" +
                "\n" +
                "2、通过您的个人信息实现密码找回功能。\n" +
                "\n" +
                "3、除本公司发生重组、合并或出售，可将我们收集的一切个人信息转让给相关第三方外，本公司不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本公司单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些信息。\n" +
                "\n" +
                "三、个人信息安全\n" +
                "保证您的个人数据的安全对我们来说至关重要。当您在本公司的移动App中注册输入个人数据时，我们会利用安全套接字层技术 (SSL) 对这些信息进行加密。\n" +
                "\n" +
                "在数据传输和数据保管两个阶段里，我们会通过广为接受的行业标准（如防火墙、加密和数据隐私法律要求）来保护您向我们提交的信息。\n" +
                "\n" +
                "然而，没有任何一种互联网传输或电子存储方法是100%安全的。因此，尽管我们通过商业上可接受的方式来保护您的个人信息，但仍无法保证信息的绝对安全。\n" +
                "\n" +
                "四、本公司会将个人信息保存多久\n" +
                "一般来说，本公司仅保留您的个人信息至履行收集目的所需的期限，同时将遵守适用法律规定的数据保留期限。\n" +
                "\n" +
                "五、法律免责声明\n" +
                "在法律要求的情况下，以及本公司认为必须披露与您有关的信息来保护本公司的法定权益和/或遵守司法程序、法院指令或适用于本公司的移动App的法律程序时，我们有权透露您的个人信息。\n" +
                "\n" +
                "如果本公司确定为了执行本公司的条款和条件或保护我们的经营，披露是合理必须的，则我们可披露与您有关的信息。\n" +
                "\n" +
                "六、本隐私政策的更改\n" +
                "如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                "\n" +
                "本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" +
                "\n" +
                "七、隐私问题\n" +
                "如果你对本公司的隐私政策或数据处理有任何问题或顾虑，请通过邮箱 contact@goal.example 与本公司联系。";
        intent.putExtra("content",s);
        intent.putExtra("isHtml",true);
        intent.putExtra("title","隐私声明");
        context.startActivity(intent);
    }
    public  void refreshHead(Context context,ImageView imgHead,String avatar) {
        if (isGoalReqOk()) {
             _goalReq.refreshHead(context,imgHead,avatar);
        }
    }
    /**
     * Returns false when no IGoalReq is registered; otherwise the registered one decides.
     */
    public boolean isLogin() {
        if (isGoalReqOk()) {
            return _goalReq.checkIsLogin();
        }
        return false;
    }

    public String getBaseUrl() {
        return _baseUrl;
    }
    /**
     * Drops one leading slash before adding the base, so a base that ends in a slash gets no
     * doubled slash: with base B, "/api/list" and "api/list" both become B + "api/list", while
     * "//x" becomes B + "/x".
     */
    public String getFullUrl(String url) {
        url = Tool.getOkStr(url);
        if (url.indexOf("/")==0) {
            url = url.substring(1);
        }

        url = getBaseUrl() + url;
        return url;
    }

    public void setBaseUrl(String _baseUrl) {
        this._baseUrl = _baseUrl;
    }
    private String _baseUrl = "https://goal.example/";
    /**
     * Ids of zero or below are ignored and open no screen.
     */
    public static void  showOtherInfo(int fid,Context ctx) {
        if (fid>0) {
           Intent i = new Intent(ctx,OtherInfoActivity.class);
           i.putExtra("fid",fid);
           ctx.startActivity(i);
        }
    }
    /**
     * The button listener dismisses the dialog it finds in the clicked view's tag; the title view
     * is found on the returned dialog and its text is replaced after creation.
     */
    public static void showThankTip(Context context){
        String tip = "挑战金和感谢金分成比例。平台40%，关注者60%，关注者按照鼓励的权重进行资金分配。\n\n挑战者挑战失败，分配挑战金。";
        AlertDialog dlg = Tool.createCommonDlgOneButton(context, tip, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog a = (AlertDialog)v.getTag();
                a.dismiss();
            }
        });
        TextView title = dlg.findViewById(R.id.title);
        title.setText("规则说明");
    }

    /**
     * Shows the dialog before filling it with the point value, then returns it so the caller keeps
     * a handle.
     */
    public static TodoDlg showGainPointDlg(int point, Context ctx) {
        TodoDlg dlg = new TodoDlg(ctx);
        dlg.show();
        dlg.refresh(point);
        return dlg;
    }

}
