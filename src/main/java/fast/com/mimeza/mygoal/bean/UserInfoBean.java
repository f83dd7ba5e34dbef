/*
 * Keeps one user's profile, login state, session credentials and balances in mutable fields. It
 * also answers two derived questions: the numeric sex code and whether the stored session is still
 * fresh. The constructor and onLogout both run reset, which puts name, login flag, channel, sex,
 * id, goal number and both gold amounts back to fixed defaults while leaving every other field
 * alone. getId and isLoginSessionOk read several fields together, so isLogin, token, tick and
 * lastLoginTime must be set before those calls give a logged-in answer.
 */
package fast.com.mimeza.mygoal.bean;

import com.minelio.fast.Tool;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBean {
    private String id = "";
    private String sex = "";
    private String location = "";
    /**
     * Field initializers run before the constructor body, so reset immediately overwrites channel,
     * name, sex, id, isLogin, goalNumber, gold and goldReal; the starting name and sex are
     * therefore reset's literals, not the empty strings here.
     */
    private String channel = "未知";
    private String authChannel = "";
    private String openId = "";
    private String name = "";
    private String head = "";
    protected int age;
    private int userType = 1;
    /**
     * Public and not touched by reset, so it is read and written directly and survives onLogout.
     */
    public boolean isShowTip = false;
    /**
     * Starts as an empty ArrayList; getIsShowedTip returns this same list, and setIsShowedTip may
     * replace it with null.
     */
    private List<Integer> isShowedTip = new ArrayList<Integer>();
    private boolean isLogin = false;
    /**
     * reset puts it back to -1, so -1 is the value both after construction and after logout.
     */
    private int goalNumber = -1;
    private boolean isVisiable = false;
    private boolean isCloseList = false;
    private String token = "";
    private String tick = "";
    /**
     * Defaults to 0 when never set, which makes isLoginSessionOk see the whole epoch as elapsed
     * time and return false.
     */
    private long lastLoginTime;
    private int fans = 0;
    private int attentions = 0;
    private int gold = 0;
    /**
     * A float literal widened to double; addGoldReal also adds a float, which is widened before
     * the addition.
     */
    private double goldReal = 0f;
    private int appVersion = 1;


    public UserInfoBean() {
        reset();
    }

    public int getGoalNumber() {
        return goalNumber;
    }

    public void setGoalNumber(int goalNumber) {
        this.goalNumber = goalNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSex() {
        return sex;
    }
    /**
     * Returns "2" when sex contains "女" anywhere and "1" otherwise, so "男", an empty string or any
     * other text all give "1"; a null sex stored through setSex makes contains throw
     * NullPointerException.
     */
    public String getSexNum(){
        return  ""+ (sex.contains("女") ? 2 : 1);
    }
    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Hides the stored id unless isLogin is true: after setId("42") with isLogin false this
     * returns "", and it returns "42" only once setLogin(true) has been called.
     */
    public String getId() {
        return isLogin ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public void setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
    }

    private boolean isFirstVideo = true;

    public boolean isFirstVideo() {
        return isFirstVideo;
    }

    public void setFirstVideo(boolean isFirstVideo) {
        this.isFirstVideo = isFirstVideo;
    }

    public List<Integer> getIsShowedTip() {
        return isShowedTip;
    }

    public void setIsShowedTip(List<Integer> isShowedTip) {
        this.isShowedTip = isShowedTip;
    }

    private boolean isShowGuide = false;

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean isShowGuide) {
        this.isShowGuide = isShowGuide;
    }

    /**
     * Public and outside reset, like isShowTip, so it keeps its value across onLogout.
     */
    public int IntegralCount = 0;
    private String Consignee = "";
    private String Address = "";
    private String Tel = "";

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String consignee) {
        Consignee = consignee;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }


    /**
     * @return the isCloseList
     */
    public boolean isCloseList() {
        return isCloseList;
    }

    /**
     * @param isCloseList the isCloseList to set
     */
    public void setCloseList(boolean isCloseList) {
        this.isCloseList = isCloseList;
    }

    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean isVisiable) {
        this.isVisiable = isVisiable;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTick() {
        return tick;
    }

    public void setTick(String tick) {
        this.tick = tick;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public boolean isLoginSessionOk() {
        // Both credentials must pass Tool.isOkStr before the time check runs; if either fails the
        // result is false whatever lastLoginTime holds.
        if (!Tool.isOkStr(tick) || !Tool.isOkStr(token)) {
            return false;
        }
        long start = System.currentTimeMillis();
        // session is valid for six days
        if (start - lastLoginTime < 60 * 60 * 24 * 6 * 1000) {
            return true;
        } else {// 超时
            return false;
        }

    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public double getGoldReal() {
        return goldReal;
    }

    public void setGoldReal(double goldReal) {
        this.goldReal = goldReal;
    }

    /**
     * Accumulates onto the existing value instead of replacing it as setGoldReal does.
     */
    public void addGoldReal(float goldReal) {
        this.goldReal += goldReal;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Only the fields that reset names are cleared; token, tick, lastLoginTime, openId and counts
     * such as fans stay, so isLoginSessionOk gives the same answer before and after this call.
     */
    public void onLogout() {
        reset();
    }

    /**
     * Private and shared by the constructor and onLogout, so a default added here applies in both
     * places.
     */
    private void reset() {
        name = "名字";
        isLogin = false;
        channel = "未知";
        sex = "男";
        id = "";
        goalNumber = -1;
        gold = 0;
        goldReal = 0f;
    }
}
