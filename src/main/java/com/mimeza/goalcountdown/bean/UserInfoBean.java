/*
 * Keeps the signed-in user's profile, account counters, shipping details, session credentials and
 * settings in one mutable object that is read and written through plain getters and setters. The
 * constructor and onLogout both go through the private reset, which restores only some of the
 * fields and resets the owned Config; everything else survives a logout. A few members derive
 * their values: getId hides the id while logged out, getSexNum turns the sex text into a code,
 * isLoginSessionOk checks the stored credentials against the login time, and the two manager
 * getters forward to config.
 */
package com.mimeza.goalcountdown.bean;

import com.minelio.fast.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的相关信息
 *
 */
public class UserInfoBean {

    // 用户id
    private String id = "";
    // 用户性别
    private String sex = "";
    // 用户地址
    private String location = "";
    // 登录时使用的渠道
    private String channel = "未知";
    // 屏幕比例
    public int proportionPoint = 1000;
    // 是否开启提醒
    private boolean isTiXing = true;
    // 登录时使用的授权渠道
    private String authChannel = "";
    // 微信的openid
    private String openId = "";
    // 用户名
    private String name = "";
    // 头像
    private String head = "";
    // 用户类别（会员为1）
    private int userType = 1;
    // 年龄
    protected int age;
    // 是否显示tip
    public boolean isShowTip = false;
    // 是否登录
    private boolean isLogin = false;
    // 是否显示指引界面
    private boolean isShowGuide = false;
    /**
     * Starts at -1, and reset sets it back to -1 on construction and on each logout.
     */
    private int goalNumber = -1;
    // 是否看过首次的视频
    private boolean isFirstVideo = true;
    //是前显示在积分中心
    private boolean isVisiable = false;
    // 最后登录时间戳
    private long lastLoginTime;
    // 会员过期时间
    private long vipTime = 0;
    // 是否第一次显示tip
    private List<Integer> isShowedTip = new ArrayList<>();
    // 积分总数
    public int IntegralCount = 0;
    // 收货人
    private String Consignee = "";
    // 收货地址
    private String Address = "";
    // 联系电话
    private String Tel = "";
    // 是否在积分列表是不需要显示已兑换的商品了
    private boolean isCloseList = false;
    // 暂时不知用意（可能为登录校验校验码）
    private String token = "";
    // 登录校验码
    private String tick = "";
    // 粉丝数
    private int fans = 0;
    // 关注数
    private int attentions = 0;
    // 珍币数
    private int gold = 0;
    // 珍币数
    private double goldReal = 0;
    // 用户设置
    protected Config config = new Config();
    // app版本号
    private int appVersion = 1;

    /**
     * Field initializers run first and reset then overwrites some of them, so after construction
     * userType is 0 rather than the initializer's 1, name is "名字" and sex is "男". The config
     * initializer has already built its object when reset calls config.reset().
     */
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

    public void setLogin(boolean login) {
        isLogin = login;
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
     * Returns the text "2" when sex contains "女" and "1" otherwise, so both the default "男" and an
     * empty string give "1". A null sex stored through setSex makes contains throw
     * NullPointerException.
     */
    public String getSexNum() {
        return "" + (sex.contains("女") ? 2 : 1);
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

    public boolean isTiXing() {
        return isTiXing;
    }

    public void setTiXing(boolean tiXing) {
        isTiXing = tiXing;
    }

    /**
     * Returns an empty string while isLogin is false, even if setId stored a value, so the stored
     * id only becomes visible after the login flag is set. reset also clears the id itself.
     */
    public String getId() {
        return isLogin ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Replaces the object that reset and the two manager getters use. Passing null makes
     * getCountDownManger, getMottoManger and any later reset throw NullPointerException.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    public CountDownManger getCountDownManger() {
        return config.getCountDownManger();
    }

    public MottoManger getMottoManger() {
        return config.getMottoManger();
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public void setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public boolean isFirstVideo() {
        return isFirstVideo;
    }

    public void setFirstVideo(boolean firstVideo) {
        isFirstVideo = firstVideo;
    }

    /**
     * Hands out the live list, not a copy, so callers that add to it change this bean's state.
     * reset does not clear it.
     */
    public List<Integer> getIsShowedTip() {
        return isShowedTip;
    }

    public void setIsShowedTip(List<Integer> isShowedTip) {
        this.isShowedTip = isShowedTip;
    }

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    public int getIntegralCount() {
        return IntegralCount;
    }

    public void setIntegralCount(int integralCount) {
        IntegralCount = integralCount;
    }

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

    public boolean isCloseList() {
        return isCloseList;
    }

    public void setCloseList(boolean closeList) {
        isCloseList = closeList;
    }

    public boolean isVisiable() {
        return isVisiable;
    }

    public void setVisiable(boolean visiable) {
        isVisiable = visiable;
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

    /**
     * True only when tick and token both pass Tool.isOkStr and less than six days (86400000 ms × 6
     * = 518400000 ms) have passed since lastLoginTime. Example: a login 5 days ago gives 432000000
     * ms, which is under the limit, so the result is true; a login 7 days ago gives 604800000 ms,
     * so it is false. When lastLoginTime is 0, as after onLogout or before it is ever set, the gap
     * is the whole epoch time and the check fails.
     */
    public boolean isLoginSessionOk() {
        return Tool.isOkStr(tick) && Tool.isOkStr(token) && (System.currentTimeMillis() - lastLoginTime < 86400000L * 6);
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
     * Adds the float amount, widened to double, to goldReal only; the integer gold counter is left
     * unchanged.
     */
    public void addGoldReal(float gold) {
        this.goldReal += gold;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    // 登出事件
    public void onLogout() {
        // reset() leaves token, tick and lastLoginTime untouched, so they are cleared here and
        // isLoginSessionOk fails after logout. getId turns empty because isLogin is cleared.
        reset();
        token = "";
        tick = "";
        lastLoginTime = 0;
    }

    /**
     * Restores only name, isLogin, channel, sex, id, goalNumber, gold, goldReal, userType, vipTime
     * and the config. Fields such as head, openId, location, age, IntegralCount, the shipping
     * details, fans, attentions, isShowedTip and appVersion keep their values across a logout.
     */
    private void reset() {
        name = "名字";
        isLogin = false;
        channel = "未知";
        sex = "男";
        id = "";
        goalNumber = -1;
        gold = 0;
        goldReal = 0;
        userType = 0;
        vipTime = 0;
        config.reset();
    }
}
