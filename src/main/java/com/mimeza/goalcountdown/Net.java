package com.mimeza.goalcountdown;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.bean.AddClassBean;
import com.mimeza.goalcountdown.bean.CashChangeBean;
import com.mimeza.goalcountdown.bean.CashDetailBean;
import com.mimeza.goalcountdown.bean.ClassifyBean;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.DayTaskBean;
import com.mimeza.goalcountdown.bean.FeedBackBean;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.mimeza.goalcountdown.bean.InfomationBean;
import com.mimeza.goalcountdown.bean.LikeViewsBean;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.bean.MottoPicBean;
import com.mimeza.goalcountdown.bean.MyBindBean;
import com.mimeza.goalcountdown.bean.MyCountDownListBean;
import com.mimeza.goalcountdown.bean.MyFeedbackBean;
import com.mimeza.goalcountdown.bean.MyGeYanHistoryBean;
import com.mimeza.goalcountdown.bean.PaoMaMsgBean;
import com.mimeza.goalcountdown.bean.PlanListBean;
import com.mimeza.goalcountdown.bean.PointRecordBean;
import com.mimeza.goalcountdown.bean.RankBean;
import com.mimeza.goalcountdown.bean.RecentGoalBean;
import com.mimeza.goalcountdown.bean.RecommendMottoBean;
import com.mimeza.goalcountdown.bean.TodeResInfoBean;
import com.mimeza.goalcountdown.bean.TodoCountBean;
import com.mimeza.goalcountdown.bean.TodoFeelBean;
import com.mimeza.goalcountdown.bean.TodoGoalCount;
import com.mimeza.goalcountdown.bean.TodoResListBean;
import com.mimeza.goalcountdown.bean.UserConfigBean;
import com.mimeza.goalcountdown.bean.UserListBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.bean.VipBean;
import com.mimeza.goalcountdown.bean.VipShowBean;
import com.mimeza.goalcountdown.bean.WallPaperListBean;
import com.mimeza.goalcountdown.chart.GetRangeTodoBean;
import com.mimeza.goalcountdown.chart.GetTodoDayBean;
import com.mimeza.goalcountdown.chart.GetTodoInterruptBean;
import com.mimeza.goalcountdown.chart.GetTodoNumListBean;
import com.mimeza.goalcountdown.chart.GetTodoTimeListBean;
import com.mimeza.goalcountdown.chart.GetTodoTotalBean;
import com.mimeza.goalcountdown.goods.GoodsBean;
import com.mimeza.goalcountdown.goods.StudyCenterToolItemBean;
import com.mimeza.goalcountdown.newChat.MsgDetailBean;
import com.mimeza.goalcountdown.newPlan.PlanGoalBean;
import com.mimeza.goalcountdown.plan.PlanDoneBean;
import com.mimeza.goalcountdown.plan.PlanModelBean;
import com.mimeza.goalcountdown.plan.PlanMyBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.mimeza.goalcountdown.study.AskReplyDetailBean;
import com.mimeza.goalcountdown.study.GaysBean;
import com.mimeza.goalcountdown.teamGoal.CreateBackBean;
import com.mimeza.goalcountdown.teamGoal.GoalReplyBean;
import com.mimeza.goalcountdown.teamGoal.MemberBean;
import com.mimeza.goalcountdown.teamGoal.MyTeamGoalBean;
import com.mimeza.goalcountdown.teamGoal.ReplyDetailBean;
import com.mimeza.goalcountdown.teamGoal.TeamDetailBean;
import com.mimeza.goalcountdown.teamGoal.TeamSignBean;
import com.mimeza.goalcountdown.teamGoal.TeamSquareBean;
import com.mimeza.goalcountdown.teamGoal.TodayTeamSignBean;
import com.mimeza.goalcountdown.test.PutResultBean;
import com.mimeza.goalcountdown.test.TestChildBean;
import com.mimeza.goalcountdown.test.TestClassifyBean;
import com.mimeza.goalcountdown.test.TestDetailLocalBean;
import com.mimeza.goalcountdown.test.TestIsLikeBean;
import com.mimeza.goalcountdown.test.TestResultBean;
import com.mimeza.goalcountdown.utils.MD5;

import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignShareBean;
import fast.com.mimeza.mygoal.bean.HotGoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.bean.ModifyClassBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.bean.OtherPersonInfo;
import fast.com.mimeza.mygoal.bean.UpLoadPicBean;
import fast.com.mimeza.mygoal.bean.VideoListBean;
import fast.com.mimeza.mygoal.bean.WatchGoalBean;
import fast.com.mimeza.mygoal.chat.ChatListBean;
import fast.com.mimeza.mygoal.chat.ChattingBean;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Net has no fields of its own, so its static helpers share no state between calls; they read only
 * the DataManager and NetManager singletons.
 */
public class Net {

    /**
     * Under Retrofit's URL rules, a path starting with "/" is resolved from the host root and a
     * path without one is resolved against the base URL's path. Both forms appear below, so adding
     * or removing a leading slash changes the final URL whenever the base URL has a path segment.
     */
    public interface Req {

        /**
         * Classes nested in an interface are implicitly public and static, so they carry no hidden
         * outer-instance field for java2Map to pick up. Their field names become the wire
         * parameter names exactly as written, so renaming a field renames the parameter the server
         * receives.
         */
        class ReqWriteMotto{
            public String id = "";
            public String content = "";
        }
        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=PutMotto")
        Call<CommonRetBean> writeMotto(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=UpdateCountDown")
        Call<CommonRetBean> modifyCountDown(@FieldMap Map<String,Object> map);

        /**
         * Here uid and mid are ints. After flattening, an untouched uid goes out as the text "0"
         * instead of being left out, because only the text "null" (plus whatever Tool.isOkStr
         * rejects in java2Map) is dropped.
         */
        class ReqModifyMyHistoryGeYan{
            public int uid = 0;
            public int mid = 0;
            public String content = "";
        }
        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=UpdateMotto")
        Call<CommonRetBean> modifyMyHistoryGeYan(@FieldMap Map<String,Object> map);

        /**
         * isvip is an int and is sent as its decimal text. The date string is passed through as
         * written.
         */
        class ReqGetMottoImg{
            public String date = "";
            public int isvip = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=GetMottoImg")
        Call<MottoPicBean> getMottoImg(@FieldMap Map<String,Object> map);


        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=ChangeToCheck")
        Call<CommonRetBean> ChangeToCheck(@retrofit2.http.Field("uid") String uid,
                                          @retrofit2.http.Field("aid") int aid);


        @FormUrlEncoded
        @POST("/Ajax/AttentionHandler.ashx?target=FriendInfo")
        Call<OtherPersonInfo> getFriendInfo(@FieldMap Map<String,Object> map);

        @GET("Ajax/SystemHandler.ashx?target=GetClientVersion")
        Call<CommonRetBean> getAppNewVersion(@Query("type") String type);

        /**
         * Takes finished parts instead of a file; Net.changeHead builds them. With a
         * List<MultipartBody.Part> argument, Retrofit adds each part unchanged, so the part names
         * and file names set by the builder are the ones sent.
         */
        @retrofit2.http.Multipart
        @POST("Ajax/UsersHandler.ashx?target=AvatorUploads")
        Call<CommonRetBean> changeHead(@retrofit2.http.Part List<okhttp3.MultipartBody.Part> file);


        @FormUrlEncoded
        @POST("Ajax/FeedbackHandler.ashx?target=Add")
        Call<CommonRetBean> submitFeedback(@FieldMap Map<String,Object> map);


        /**
         * This lookup sends the query key "id", while the unread-count call next to it sends
         * "uid".
         */
        @GET("Ajax/FeedbackHandler.ashx?target=GetMyFeedback")
        Call<MyFeedbackBean> getMyFeedback(@Query("id") String id);

        @GET("Ajax/FeedbackHandler.ashx?target=GetFeedbackUnreadNum")
        Call<FeedBackBean> GetFeedbackUnreadNum(@Query("uid") String uid);

        @GET("Ajax/UsersHandler.ashx?target=PullRemind")
        Call<CommonRetBean> pullRemind(@Query("uid") String uid);
        @GET("Ajax/UsersHandler.ashx?target=PullAnnounce")
        Call<CommonRetBean> pullAnnounce(@Query("uid") String uid);


        class ReqSaveUserConfig{
            public String uid = "";
            public String cfg = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UsersConfigHandler.ashx?target=SaveUserCfg")
        Call<CommonRetBean> savaUserConfig(@FieldMap Map<String,Object> map);

        @GET("Ajax/UsersHandler.ashx?target=GetRewardIntegralRecord")
        Call<PointRecordBean> GetRewardIntegralRecord(@QueryMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/UsersConfigHandler.ashx?target=GetUserCfg")
        Call<UserConfigBean> getUserConfig(@FieldMap Map<String,Object> map);

        /**
         * A fresh ReqPage sends version 1 and limit and page of 0, so the caller must set a page
         * size before the list comes back non-empty on any server that honours limit.
         */
        class ReqPage{
            public String uid = "";
            public int limit = 0;
            public int page = 0;
            public int version = 1;
        }
        /**
         * getMyCountDownList and childClassifyCountDown post to the same GetMyCountDown target;
         * they differ only in which fields go in the map (paging from ReqPage, or a category from
         * ReqClassChild).
         */
        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=GetMyCountDown")
        Call<MyCountDownListBean> getMyCountDownList(@FieldMap Map<String,Object> map);

        class ReqId{
            public String uid = "";
            public int id = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=DelCountDown")
        Call<CommonRetBean> delCountDown(@FieldMap Map<String,Object> map);

        /**
         * eachDays has no initializer and so starts at 0, unlike eachType (1) and version (1). The
         * boolean flags are flattened to the text "true" or "false".
         */
        class ReqCreateCountDown{
            public String uid = "";
            public String title = "";
            public String targettime = "";
            public boolean istop = false;
            public String topTime = "";
            public int version = 1;
            public boolean isLunar = false;
            public boolean isLeapMonth = false;
            public int eachType = 1;
            public int eachDays;
            public int repeatType = 0;
            public String category = "";
        }
        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=CreateCountDown")
        Call<CommonRetBean> createCountDown(@FieldMap Map<String,Object> map);

        /**
         * Has the same fields as ReqCreateCountDown plus id and minus version, but eachType has no
         * initializer here. An unset instance therefore sends eachType 0 where a create request
         * sends 1.
         */
        class ReqModifyCountDown{
            public String uid = "";
            public int id = 0;
            public String title = "";
            public String targettime = "";
            public boolean istop = false;
            public String topTime = "";
            public boolean isLunar = false;
            public boolean isLeapMonth = false;
            public int eachType;
            public int eachDays;
            public int repeatType = 0;
            public String category = "";
        }

        /**
         * id and del start at 0 and are sent as "0" if left unset.
         */
        class ReqModifyClass{
            public String uid = "";
            public int id;
            public int del;
            public String category = "";
        }
        /**
         * The category modify and add calls both parse their reply as AddClassBean, not the
         * CommonRetBean most other writes use.
         */
        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=ModifyCountDownCategory")
        Call<AddClassBean> ModifyCountDownCategory(@FieldMap Map<String,Object> map);

        class ReqAddClass{
            public String uid = "";
            public String category = "";
        }
        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=AddCountDownCategory")
        Call<AddClassBean> AddCountDownCategory(@FieldMap Map<String,Object> map);

        class ReqClass{
            public String uid = "";
        }

        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=GetMyCdCategory")
        Call<ClassifyBean> classifyCountDown(@FieldMap Map<String,Object> map);

        class ReqClassChild{
            public String uid = "";
            public String category = "";
        }

        @FormUrlEncoded
        @POST("Ajax/CountDownHandler.ashx?target=GetMyCountDown")
        Call<MyCountDownListBean> childClassifyCountDown(@FieldMap Map<String,Object> map);

        class ReqFeedBack{
            public String content = "";
            public String tel = "";
            public String id = "";
        }

        /**
         * A fresh instance asks for type 1, page 1, with up to 100 entries per page.
         */
        class ReqGetShareBg{
            public String uid = "";
            public int type = 1;
            public int limit = 100;
            public int page = 1;
        }
        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=GetShareBg")
        Call<VideoListBean> GetShareBg(@FieldMap Map<String,Object> map);

        @POST("Ajax/MottoHandler.ashx?target=GetRecommendMotto")
        Call<RecommendMottoBean> getHomeMotto();

        /**
         * age is a String here, while ReqUserLogin declares age as an int; both are sent as text
         * either way.
         */
        class ReqModifyUserInfo{
            public String uid = "";
            public String nickname = "";
            public String gender = "";
            public String age = "";
            public String province = "";
            public String tel = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=EditUserInfo")
        Call<UserLoginBean> modifyUserInfo(@FieldMap Map<String,Object> map);

        class ReqLikeMotto{
            public String id = "";
            public int mid = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=MottoLike")
        Call<CommonRetBean> likeMotto(@FieldMap Map<String,Object> map);

        class ReqTodayMotto{
            public String id = "";
            public String datetime = "";
            public int limit = 0;
            public int page = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=GetTodayMotto")
        Call<MottoListTodayBean> getTodayMotto(@FieldMap Map<String,Object> map);

        class ReqTodoFeel{
            public String uid = "";
            public String datetime = "";
            public int limit = 0;
            public int page = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/TodoHandler.ashx?target=GetTodoFeeling")
        Call<TodoFeelBean> getTodoFeel(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=GetMyMotto")
        Call<MyGeYanHistoryBean> getMyHistoryGeYan(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MottoHandler.ashx?target=GetPastMotto")
        Call<MottoListHistoryBean> getHistoryMotto(@FieldMap Map<String,Object> map);

        /**
         * These wallpaper and share-image lists use root-relative paths, so they ignore any path
         * segment in the base URL.
         */
        @GET("/Ajax/MottoHandler.ashx?target=GetMottoShareImgList")
        Call<WallPaperListBean> getMottoSharePaper();


        @GET("/Ajax/MottoHandler.ashx?target=GetWallpaperList")
        Call<WallPaperListBean> getWallPaper();

        @GET("/Ajax/MottoHandler.ashx?target=GetWidgetWallpaperList")
        Call<WallPaperListBean> getWidgetWallPaper();

        @GET("Ajax/UserPlanHandler.ashx?target=GetPlanModel")
        Call<PlanModelBean> getPlanModel();


        @FormUrlEncoded
        @POST("Ajax/UserPlanHandler.ashx?target=GetUserPlanToday")
        Call<PlanMyBean> GetUserPlanToday(@FieldMap Map<String,Object> map);

        /**
         * plandate is passed through as text; its format is whatever the caller supplies.
         */
        class ReqGetPlan{
            public String uid = "";
            public String plandate = "";
        }

        class BindGoal{
            public String uid = "";
            public String pid = "";
            public int aid = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/UserPlanHandler.ashx?target=BindGoal")
        Call<CommonRetBean> BindGoal(@FieldMap Map<String,Object> map);

        class Interrupt{
            public String uid = "";
            public String pid = "";
            public String content = "";
            public String reason = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UserPlanHandler.ashx?target=Interrupt")
        Call<CommonRetBean> Interrupt(@FieldMap Map<String,Object> map);

        /**
         * Both min and aid start at 0 and are sent as "0" unless set.
         */
        class ReqJustTodo{
            public String uid = "";
            public int min = 0;
            public String tag = "";
            public int aid = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/UserPlanHandler.ashx?target=JustTodo")
        Call<CommonRetBean> JustTodo(@FieldMap Map<String,Object> map);

        class ReqUserLogin{
            public String username = "";
            public String nickname = "";
            public String avator = "";
            public String authChannel = "";
            public String gender = "";
            public int age = 0;
            public String province = "";
            public String channel = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=Login")
        Call<UserLoginBean> userLogin(@FieldMap Map<String,Object> map);

        /**
         * The token sits here as a form field, and ClearUser also takes a separate Authorization
         * header argument. The two values are independent, so the caller sets both.
         */
        class ClearUser{
            public String uid = "";
            public String token = "";
        }
        @FormUrlEncoded
        @POST("/Ajax/UsersHandler.ashx?target=ClearUser")
        Call<CommonRetBean> ClearUser(@FieldMap Map<String,Object> map, @Header("Authorization") String authorization);

        /**
         * isReal defaults to true, so an untouched instance sends isReal=true, while isall and
         * complete send false.
         */
        class ReqModifyPlanContent{
            public String uid = "";
            public int id = 0;
            public int pid = 0;
            public boolean isall = false;
            public boolean complete = false;
            public String plandate = "";
            public int todayTodo = 0;
            public int add = 0;
            public boolean isReal = true;
        }
        @FormUrlEncoded
        @POST("Ajax/UserPlanHandler.ashx?target=PlanComplete")
        Call<PlanDoneBean> modifyPlanContent(@FieldMap Map<String,Object> map);

        class ReqDelPlan{
            public String uid = "";
            public String planid = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UserPlanHandler.ashx?target=DeleteUserPlan")
        Call<CommonRetBean> delPlan(@FieldMap Map<String,Object> map);

        @POST("Ajax/UserPlanHandler.ashx?target=AddUserPlan")
        Call<CommonRetBean> AddUserPlan(@Body ReqCreatePlanBean rcp);

        @POST("Ajax/UserPlanHandler.ashx?target=UpdateUserPlan")
        Call<CommonRetBean> modifyPlan(@Body ReqCreatePlanBean rcp);

        /**
         * Used with ChangeGoal, which takes a Map<String,String>. That matches java2MapEx's return
         * type; java2Map returns Map<String,Object> and cannot be passed straight in.
         */
        class ReqChangeGoal{
            public String uid = "";
            public int aid = 0;
            public int challenDay = 0;
            public int sumVacaDay = 0;
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=ChangeGoal")
        Call<CommonRetBean> ChangeGoal(@FieldMap Map<String,String> map);

        class ReqReadUserNotify{
            public String uid = "";
            public String notifyids = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=ReadNotify")
        Call<CommonRetBean> readUserNotify(@FieldMap Map<String,Object> map);

        /**
         * The two-argument constructor fills uid from DataManager's current user at construction
         * time. The no-argument one leaves uid as "" and targetType and action as "". limit and
         * page start at 0 either way.
         */
        class  ReqGetUserNotify{
            public String uid = "";
            public int limit = 0;
            public int page = 0;
            public String targetType = "";
            public String action = "";
            public int isRead = 0;
            public ReqGetUserNotify(String targetType, String action) {
                this.targetType = targetType;
                this.action = action;
                this.uid = DataManager.getInstance().getUserInfo().getId();
            }
            public ReqGetUserNotify() {

            }
        }
        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=GetUserNotify")
        Call<UserNotify> getUserNotify(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=GetUserNotifyEx")
        Call<UserNotify> getUserNotifyEx(@FieldMap Map<String,Object> map);

        class ReqCreatePlanTemplate{
            public String uid = "";
            public String aid = "";
            public String tid = "";
            public String token = "";
            public String planContent = "";
            public String planContentOld = "";
            public String totalTime = "";
            public String ToDoTime = "";
            public boolean Finish = false;
        }

        class ReqGetPlanTemplate{
            public String uid = "";
            public String aid = "";
            public String token = "";
        }

        /**
         * These plan-template writes send form fields plus an Authorization header given per call.
         * The read, getAimPlanTemplate, takes no header.
         */
        @FormUrlEncoded
        @POST("Ajax/AimsPlanHandler.ashx?target=updateAimPlanTemplate")
        Call<CommonRetBean> updateAimPlanTemplate(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/AimsPlanHandler.ashx?target=updateAimPlan")
        Call<CommonRetBean> updateAimPlan(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/AimsPlanHandler.ashx?target=delAimPlanTemplate")
        Call<CommonRetBean> delAimPlanTemplate(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/AimsPlanHandler.ashx?target=createAimPlanTemplate")
        Call<CommonRetBean> createAimPlanTemplate(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/AimsPlanHandler.ashx?target=getAimPlanTemplate")
        Call<PlanListBean> getAimPlanTemplate(@FieldMap Map<String,Object> map);

        /**
         * Receives the parts built by sendGoalSignPicEx: a file part named "head" and a "uid" text
         * part.
         */
        @retrofit2.http.Multipart
        @POST("/Ajax/Aims/AimsHandler.ashx?target=UploadsAimsSrc")
        Call<UpLoadPicBean> goalSignPic(@retrofit2.http.Part List<okhttp3.MultipartBody.Part> file);

        /**
         * The String fields have no initializer and start as null. String.valueOf turns them into
         * "null", so flattening drops them. The ints default to 0 and are sent, and IsEnd is sent
         * as "false".
         */
        class ReqGoalSign{
            public int aid;
            public String context;
            public String src;
            public String srcmin;
            public int type;
            public String uid;
            public boolean IsEnd = false;
        }
        /**
         * Takes a Map<String,String>, the type java2MapEx returns, so a ReqGoalSign can be
         * flattened with empty strings kept.
         */
        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=AimsSign")
        Call<GoalSignBackBean> goalSign(@FieldMap Map<String,String> map);

        @GET("Ajax/Aims/AimsHandler.ashx?target=AimsSignShareList")
        Call<GeYanListBean> AimsSignShareList();

        @GET("Ajax/Aims/AimsHandler.ashx?target=AimsSignShare")
        Call<GoalSignShareBean> getShareTip();

        /**
         * Defaults send ex=1 and version=0 along with paging values that start at 0.
         */
        class ReqGetMyGoalList{
            public String uid = "";
            public int limit = 0;
            public int page = 0;
            public int ex = 1;
            public int version = 0;
        }

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=MyTarget")
        Call<MyGoalListBean> getMyGoalList(@FieldMap Map<String,Object> map);

        class ReqGetGoalList{
            public String uid = "";
            public int limit = 0;
            public int page = 0;
            public int type = 1;
            public int isHistory = 0;
        }

        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=Search")
        Call<GoalListBean> searchGoal(@FieldMap Map<String,Object> map);

        /**
         * uid starts as null and is dropped by flattening unless set; showSelf defaults to true.
         */
        class ReqGetGoalDetail{
            public String uid;
            public int aid;
            public boolean showSelf = true;
        }
        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=AimsDetail")
        Call<GoalContentBean> getGoalDetail(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=GetAimsOnLookUsers")
        Call<UserListBean> getGoalWatchList(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=Check")
        Call<CommonRetBean> checkGoal(@FieldMap Map<String,Object> map);

        /**
         * src and srcmin start as null and are left out of the flattened map until set. toString
         * is for display and prints them as 'null'. The matching createAsk call goes to
         * QuestionHandler with cmd= instead of target=.
         */
        class ReqAakCreate{
            public String uid = "";
            public String question = "";
            public String topic = "";
            public String title = "";
            public int integral = 0;
            public int isPublic = 1;
            public int type = 1;
            public String src;
            public String srcmin;

            @Override
            public String toString() {
                return "ReqAakCreate{" +
                        "uid=" + uid +
                        ", question='" + question + '\'' +
                        ", topic='" + topic + '\'' +
                        ", title='" + title + '\'' +
                        ", integral=" + integral +
                        ", isPublic=" + isPublic +
                        ", type=" + type +
                        ", src='" + src + '\'' +
                        ", srcmin='" + srcmin + '\'' +
                        '}';
            }
        }
        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=AskQuestion")
        Call<CommonRetBean> createAsk(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        /**
         * balance is a float, so 0 is sent as "0.0". tag starts as null and is omitted. forceAdd
         * and pid go out as "0" unless set.
         */
        class ReqCreateGoal{
            public String uid = "";
            public String title = "";
            public int challenDay = 0;
            public int sumVacaDay = 0;
            public int integral = 0;
            public int isSignToday = 0;
            public String tag;
            public int proportion = 0;
            public float balance = 0;
            public String intro = "";
            public String token = "";
            public int pid = 0;
            public int  forceAdd = 0;
        }

        /**
         * Creating a goal returns a MyGoalListBean, not a plain result bean, and needs an
         * Authorization header as well as any token field in the map.
         */
        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=TargetToBalanceNew")
        Call<MyGoalListBean> createGoal(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=DelAim")
        Call<CommonRetBean> DelAim(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        /**
         * balance defaults to 1 and is flattened to "1.0" because it is a float.
         */
        class ReqCheckGoal{
            public int challenDay = 0;
            public int sumVacaDay = 0;
            public float balance = 1;
        }
        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=AimsReport")
        Call<CommonRetBean> report(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=AimsComment")
        Call<CommonRetBean> goalTalk(@FieldMap Map<String,Object> map);

        class ReqGoalLike{
            public int aid = 0;
            public String uid;
            public int type = 0;
            public int sid = 0;
        }
        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=AimsCommentLike")
        Call<CommonRetBean> goalLike(@FieldMap Map<String,Object> map);

        /**
         * token is read from DataManager when the object is constructed. An instance built before
         * a login change keeps the old token, and it is sent both as a form field and in whatever
         * header the caller passes.
         */
        class ReqWatchGoal{
            public String uid;
            public int aid = 0;
            public int sid = 0;
            public int ex = 1;
            public String token =  DataManager.getInstance().getUserInfo().getToken();
        }
        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=AimsOnlook")
        Call<WatchGoalBean> watchGoal(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=CancelAimsOnlook")
        Call<CommonRetBean> cancelWatchGoal(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=GetAimsList")
        Call<GoalListBean> GetAimsList(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=AimsSignDetail")
        Call<GoalSignContentBean> getGoalSignDetail(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/Aims/AimsHandler.ashx?target=AimsIntro")
        Call<CommonRetBean> modifyGoalIntro(@FieldMap Map<String,Object> map);

        class ReqGetGoalWatchList{
            public int aid = 0;
            public int limit = 0;
            public int page = 0;
        }

        /**
         * A fresh instance asks for page 1 with up to 1000 items, so one call normally fetches the
         * whole category.
         */
        class ReqGetGoalAd{
            public String category = "";
            public int limit = 1000;
            public int page = 1;
        }
        /**
         * Uses the lower-case root-relative path "/ajax/newshandler.ashx", while GetNews and
         * GetHot use "Ajax/NewsHandler.ashx" without a leading slash. The URLs differ in both case
         * and base-path resolution.
         */
        @FormUrlEncoded
        @POST("/ajax/newshandler.ashx?target=GetNews")
        Call<GoalAdBean> getAd(@FieldMap Map<String,Object> map);

        @GET("/ajax/newshandler.ashx?target=GetGuideNews")
        Call<GoalGuidleBean> GetGuideNews();

        /**
         * Takes the action through cmd=GetNews, whereas getAd sends target=GetNews to the other
         * path form.
         */
        @FormUrlEncoded
        @POST("Ajax/NewsHandler.ashx?cmd=GetNews")
        Call<GoalAdBean> GetNews(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/NewsHandler.ashx?target=GetHot")
        Call<GoalAdBean> GetHot(@FieldMap Map<String,Object> map);

        /**
         * The Like call beside this class takes a Map<String,String>, so an instance of this class
         * has to go through java2MapEx to match.
         */
        class ReqLike{
            public String uid = "";
            public int type = 0;
            public int targetId = 0;
            public String toUid = "";
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=Like")
        Call<CommonRetBean> Like(@FieldMap Map<String,String> map);

        class ReqNewsReply{
            public String uid = "";
            public String content = "";
            public int nid = 0;
        }
        @FormUrlEncoded
        @POST("/ajax/NewsHandler.ashx?target=Reply")
        Call<CommonRetBean> newsReply(@FieldMap Map<String,Object> map);

        /**
         * createOrder is a GET, so every flattened field (uid, gid, paytype, price, extraInfo)
         * ends up in the URL query string, not in a body.
         */
        class ReqCreateOrder{
            public String uid = "";
            public int gid = 0;
            public int paytype = 0;
            public int price = 0;
            public String extraInfo = "";
        }
        @GET("/Ajax/OrderHandler.ashx?target=CreateEx")
        Call<CommonRetBean> createOrder(@QueryMap Map<String,Object> map);

        /**
         * The reply is parsed straight into a HashMap<String,String>, with no wrapper bean, so the
         * response must be a flat string-to-string object.
         */
        @GET("api/help")
        Call<HashMap<String,String>> getHowToUse();

        /**
         * These help lists are parsed as top-level ArrayLists of HelpListBean, with no ret_code
         * envelope to check.
         */
        @GET("Help/GetAimsBanner")
        Call<ArrayList<HelpListBean>> getGoalHelpList();


        @GET("Ajax/UsersConfigHandler.ashx?target=GetHelp")
        Call<ArrayList<HelpListBean>> getHelpList(@Query("Type") int type);

        @POST("/Ajax/TodoHandler.ashx?target=GetPaoMaMsg")
        Call<PaoMaMsgBean> GetPaoMa();

        /**
         * Both uid and oid are sent as String form fields; a CommonRetBean reports the order
         * check.
         */
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=CheckOrder")
        Call<CommonRetBean> CheckOrder(@retrofit2.http.Field("uid") String uid,
                                       @retrofit2.http.Field("oid") String oid);


        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=BuyTodoRes")
        Call<CommonRetBean> BuyTodoRes(@retrofit2.http.Field("uid") String uid,
                                       @retrofit2.http.Field("resId") int resId);


        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTotalPointRank")
        Call<RankBean> GetTotalPointRank(
                @retrofit2.http.Field("page")int page,
                @retrofit2.http.Field("limit")int limit,
                @retrofit2.http.Field("uid") String uid);

        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodayTodoRank")
        Call<RankBean> GetTodayTodoRank(
                @retrofit2.http.Field("page")int page,
                @retrofit2.http.Field("limit")int limit,
                @retrofit2.http.Field("uid") String uid);


        @POST("/Ajax/TodoHandler.ashx?target=GetVipShow")
        Call<VipShowBean> GetVipShow();


        @POST("/Ajax/TodoHandler.ashx?target=GetVip")
        Call<VipBean> GetVip();


        @POST("/Ajax/TodoHandler.ashx?target=GetDayTask")
        Call<DayTaskBean> GetDayTask();


        @POST("/Ajax/TodoHandler.ashx?target=GetProtocolRes")
        Call<CommonRetBean> GetProtocolRes();


        /**
         * The path starts with lower-case "ajax/" and no slash, so it resolves against the base
         * URL's path.
         */
        class ReqShareCount{
            public String uid = "";
            public String category = "";
            public String type = "";
        }
        @FormUrlEncoded
        @POST("ajax/StatisticsHandler.ashx?target=UserShare")
        Call<CommonRetBean> shareCount(@FieldMap Map<String,Object> map);


        @FormUrlEncoded
        @POST("/Ajax/AttentionHandler.ashx?target=MyFans")
        Call<UserListBean> getMyFans(@FieldMap Map<String,Object> map);


        @FormUrlEncoded
        @POST("/Ajax/AttentionHandler.ashx?target=MyAttention")
        Call<UserListBean> getMyWatch(@FieldMap Map<String,Object> map);

        @GET("/Ajax/AttentionHandler.ashx?target=AttentionUser")
        Call<CommonRetBean> attentionUser(@QueryMap Map<String,Object> map);


        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=GetHotTag")
        Call<HotSearchBean> hotSearch(@FieldMap Map<String,Object> map);

        /**
         * other defaults to false; the String fields start as null and are omitted by flattening
         * until set; page and limit default to 0.
         */
        class ReqGoalSearch{
            public boolean other = false;
            public String uid;
            public String name;
            public String tag;
            public int page;
            public int limit;
        }
        /**
         * Changing a goal's classification returns a ModifyClassBean and needs an Authorization
         * header; ModifyClassify below lists the fields it is paired with.
         */
        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=ModifyTag")
        Call<ModifyClassBean> modifyGoalClassify(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);

        class ModifyClassify{
            public String uid;
            public String token;
            public int tagId;
            public int aid;

        }
        @GET("/Ajax/Aims/AimsHandler.ashx?target=RandomAims")
        Call<HotGoalListBean> getHotGoal();


        @GET("Ajax/UsersHandler.ashx?target=GetBalanceDetail")
        Call<CashChangeBean> cashChange(@QueryMap Map<String, Object> params);


        /**
         * type defaults to 1; cashAccount and name start empty.
         */
        class ReqBindInfo{
            public String uid = "";
            public String cashAccount = "";
            public String name = "";
            public int type = 1;
        }
        @GET("Ajax/UsersHandler.ashx?target=CashBindInfo")
        Call<CommonRetBean> bindInfo(@QueryMap Map<String, Object> params);

        /**
         * cashbalance defaults to 10.0f and cashmethod to 1. timestamp and sign stay "" until
         * getSign runs, so getSign has to be called after the other fields are final and before
         * flattening.
         */
        class RerCashApply{
            public String uid = "";
            public float cashbalance = 10.0f;
            public int cashmethod = 1;
            public String appsource = "";
            public String timestamp = "";
            public String sign = "";
            public String token = "";

            // 生成时间戳并计算提现请求签名
            public void getSign() {
                // Integer division turns milliseconds into whole seconds, e.g. 12345678 ms gives
                // "12345". Prepending "" converts the long to text.
                timestamp = "" + System.currentTimeMillis() / 1000L;
                // The fixed text before the timestamp makes the inner digest change with each
                // second, since the timestamp is part of its input.
                String prefix = "\u5012\u8ba1\u65f6" + timestamp;
                // Fields are joined with "_" in a fixed order: uid, cashbalance, cashmethod,
                // appsource, timestamp, then the upper-cased inner digest. A float prints as
                // "10.0", so the default request hashes
                // "<uid>_10.0_1_<appsource>_<timestamp>_<INNER>". getBytes uses the platform
                // default charset.
                sign = MD5.getMessageDigest((uid + "_" + cashbalance + "_" + cashmethod + "_" + appsource + "_"
                        + timestamp + "_" + MD5.getMessageDigest(prefix.getBytes()).toUpperCase()).getBytes()).toUpperCase();
                // A fixed suffix is appended to the upper-cased first digest before the final
                // hash.
                sign = sign + "JXU1OTI3JXU1NEU1JXU0RjYwJXU3NzFGJXU3MzFCJXVGRjAx";
                // The final upper-cased digest replaces sign. Calling getSign again refreshes the
                // timestamp and recomputes everything, and changing any signed field afterwards
                // leaves sign out of date.
                sign = MD5.getMessageDigest(sign.getBytes()).toUpperCase();
            }
        }
        /**
         * The older cash commit takes a Map<String,String> and no header. CommitCashNew takes an
         * Object map plus an Authorization header.
         */
        @FormUrlEncoded
        @POST("Ajax/CashHandler.ashx?target=CommitCash")
        Call<CommonRetBean> cashApply(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("Ajax/CashHandler.ashx?target=CommitCashNew")
        Call<CommonRetBean> cashApplyNew(@FieldMap Map<String, Object> params, @Header("Authorization") String Authorization);


        @FormUrlEncoded
        @POST("Ajax/CashHandler.ashx?target=CashDetail")
        Call<CashDetailBean> cashDetail(@FieldMap Map<String, Object> params);

        @GET("Ajax/UsersHandler.ashx?target=GetUserCashBindInfo")
        Call<MyBindBean> getUserBindInfo(@Query("uid") String uid);

        @GET("Ajax/UserPlanHandler.ashx?target=GetRunningGoal")
        Call<PlanGoalBean> GetRunningGoal(@Query("uid") String uid);

        /**
         * aid is an int and goes out as decimal text. The modifyGoalTitle call takes
         * Map<String,String>, the type java2MapEx produces.
         */
        class ReqModifyGoalTitle{
            public String uid = "";
            public int aid = 0;
            public String title = "";
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=ModifyGoalTitle")
        Call<CommonRetBean> modifyGoalTitle(@FieldMap Map<String, String> params);

        /**
         * category starts as null and is dropped by flattening; appVersion, limit (1000), page (1)
         * and pro are sent as numbers.
         */
        class ReqViewsBean{
            public String category;
            public int appVersion = 0;
            public int limit = 1000;
            public int page = 1;
            public int pro = 0;
        }

    }

    /**
     * Uploads one image and the user id as multipart parts. The file is named by its path, and the
     * callback receives the CommonRetBean or the failure.
     */
    public static void changeHead(String head, String uid, Callback<CommonRetBean> callback) {
        // Building the body here only serves to pull out its parts. The @Multipart method builds
        // its own multipart/form-data body from them.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        {
            // No existence check happens here. OkHttp reads the file's bytes when it writes the
            // request, so a missing or unreadable path shows up as a call failure passed to the
            // callback.
            File file = new File(head);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part is named "head" and its file name drops the extension, e.g.
            // "/pics/me.avatar.jpg" is sent with file name "me.avatar".
            builder.addFormDataPart("head",getFileNameWithoutSuffix(file.getName()), imageBody);
        }
        // String concatenation turns a null uid into the text "null" instead of throwing.
        builder.addFormDataPart("uid", ""+uid);


        // build() fails on a builder with no parts; here it always has two, the image and the uid.
        List<MultipartBody.Part> parts = builder.build().parts();


        // enqueue runs the call asynchronously and reports through the callback; this method
        // returns before the upload finishes.
        NetManager.getInstance().create(Req.class).changeHead(parts).enqueue(callback);
    }

    /**
     * Cuts at the last dot only: "a.b.png" gives "a.b", "photo" (no dot) stays "photo", and ".png"
     * gives the empty string, because the dot is at index 0.
     */
    public static String getFileNameWithoutSuffix(String fileName) {
        int dot = fileName.lastIndexOf(".");
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    // uid 为空时使用当前登录用户的 id
    public static void sendGoalSignPicEx(String picPath, Callback<UpLoadPicBean> callback, String uid) {
        // A null or zero-length uid falls back to the logged-in user's id from DataManager. Any
        // other value, including blank whitespace, is sent as given.
        String realUid = uid == null || uid.length() <= 0 ? DataManager.getInstance().getUserInfo().getId() : uid;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(picPath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Unlike changeHead, the full file name with its extension is sent. The part name is
        // "head" here too.
        builder.addFormDataPart("head", file.getName(), imageBody);
        builder.addFormDataPart("uid", realUid);
        List<MultipartBody.Part> parts = builder.build().parts();
        NetManager.getInstance().create(Req.class).goalSignPic(parts).enqueue(callback);
    }

    /**
     * Passes null for uid, so the current user's id from DataManager is always used.
     */
    public static void sendGoalSignPic(String picPath, Callback<UpLoadPicBean> callback) {
        sendGoalSignPicEx(picPath, callback, null);
    }

    // 把对象及其直接父类的字段转成请求参数，跳过空值
    public static Map<String, Object> java2Map(Object obj) {
        Map<String, Object> map = new HashMap<>();
        // Only the object's own class and its direct parent are read; fields declared further up
        // the hierarchy are never included.
        Class<?> clazz = obj.getClass();
        Class<?> superclass = clazz.getSuperclass();
        Field[] fields = clazz.getDeclaredFields();
        // For the request classes here the parent is Object, whose declared-field array is empty,
        // so the second loop adds nothing.
        Field[] superFields = superclass.getDeclaredFields();
        // getDeclaredFields returns an empty array, never null, when a class declares no fields. A
        // class with no fields of its own gets the empty map even if its parent has fields.
        if (fields != null && fields.length != 0) {
            try {
                for (Field field : fields) {
                    // setAccessible lets private fields, such as StudyCenterMyItem.goodType, be
                    // read. Static fields are read too, because Field.get ignores the instance for
                    // them.
                    field.setAccessible(true);
                    // String.valueOf gives "null" for null, "0" for an int zero, "true"/"false"
                    // for booleans and "10.0" for a float 10; object-typed fields are sent through
                    // their toString.
                    String value = String.valueOf(field.get(obj));
                    // Field.toString includes modifiers, type and the full declaring class name
                    // (e.g. "public java.lang.String com.mimeza.goalcountdown.Net$Req$ReqId.uid").
                    // The "shadow" test therefore checks that whole text, not just the field name.
                    if (Tool.isOkStr(value) && !field.toString().contains("shadow") && !value.equals("null")
                            && !value.equals("NULL")) {
                        // Every value is stored as a String even though the map is typed Object,
                        // and the key is the Java field name unchanged.
                        map.put(field.getName(), value);
                    }
                }
                // Parent fields are put after the object's own fields, so when both declare the
                // same name, the parent's value replaces the child's in the map.
                for (Field field : superFields) {
                    field.setAccessible(true);
                    String value = String.valueOf(field.get(obj));
                    if (Tool.isOkStr(value) && !field.toString().contains("shadow") && !value.equals("null")
                            && !value.equals("NULL")) {
                        map.put(field.getName(), value);
                    }
                }
            } catch (Exception e) {
            }
            // Also reached after a caught exception. The map then holds only the fields read
            // before the failure, and the caller is not told.
            return map;
        }
        // Collections.emptyMap is immutable, so a caller that tries to add entries to this result
        // gets an UnsupportedOperationException.
        return Collections.emptyMap();
    }

    // 同 java2Map，但保留空字符串
    public static Map<String, String> java2MapEx(Object obj) {
        // Walks the same fields in the same order as java2Map, with Tool.isOkStr left out of the
        // filter. So ReqId{uid="", id=5} becomes {uid="", id="5"}, while a null field still drops
        // out as "null".
        Map<String, String> map = new HashMap<>();
        Class<?> clazz = obj.getClass();
        Class<?> superclass = clazz.getSuperclass();
        Field[] fields = clazz.getDeclaredFields();
        Field[] superFields = superclass.getDeclaredFields();
        if (fields != null && fields.length != 0) {
            try {
                for (Field field : fields) {
                    field.setAccessible(true);
                    String value = String.valueOf(field.get(obj));
                    // The only tests left are the "shadow" text and the literal "null" or "NULL"
                    // strings, so empty strings and zeros both stay in the map.
                    if (!field.toString().contains("shadow") && !value.equals("null") && !value.equals("NULL")) {
                        map.put(field.getName(), value);
                    }
                }
                for (Field field : superFields) {
                    field.setAccessible(true);
                    String value = String.valueOf(field.get(obj));
                    // Parent values are written second here too, so a parent field replaces a
                    // same-named child field.
                    if (!field.toString().contains("shadow") && !value.equals("null") && !value.equals("NULL")) {
                        map.put(field.getName(), value);
                    }
                }
            } catch (Exception e) {
            }
            // As in java2Map, an exception ends the walk early, and the map is returned with only
            // the fields read up to that point.
            return map;
        }
        // Same immutable empty map as java2Map when the class declares no fields of its own.
        return Collections.emptyMap();
    }



    /**
     * Team-goal endpoints on GoalHandler, chosen with cmd= instead of target=. Most request
     * classes here read uid (and sometimes token) from DataManager in their field initializers, so
     * each instance captures the user logged in when it was built.
     */
    public interface MyGoal{
        /**
         * Paging starts at page 0 with 10 items here, unlike ReqGetShareBg in Req, which starts at
         * page 1.
         */
        class GetSignList{
            public  String uid = DataManager.getInstance().getUserInfo().getId();
            public int teamId = 0;
            public int type = 0;
            public int onlyMember = 0;
            public int limit = 10;
            public int page = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GetSignList")
        Call<TeamSignBean> GetSignList(@FieldMap Map<String, Object> params);

        /**
         * gid starts at 0; uid is filled from the current user when the object is built.
         */
        class GetTodaySign{
            public  String uid = DataManager.getInstance().getUserInfo().getId();
            public int gid = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GetTodaySign")
        Call<TodayTeamSignBean> GetTodaySign(@FieldMap Map<String, Object> params);

        /**
         * goal starts as "", so java2MapEx keeps it as an empty field while java2Map applies
         * Tool.isOkStr to it.
         */
        class JoinTeam{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int teamId = 0;
            public String goal = "";
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=JoinTeam")
        Call<CommonRetBean> JoinTeam(@FieldMap Map<String, Object> params);

        class Chat{
            public int teamId = 0;
            public int toId = 0;
            public String content = "";
            public String uid = DataManager.getInstance().getUserInfo().getId();
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=Chat")
        Call<CommonRetBean> Chat(@FieldMap Map<String, Object> params);

        class GoalTeamDetail{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int teamId = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GoalTeamDetail")
        Call<TeamDetailBean> GoalTeamDetail(@FieldMap Map<String, Object> params);

        /**
         * Combines paging (limit 10, page 0) with sid and teamId, all sent as decimal text.
         */
        class GoalSignDetail{
            public  int limit = 10;
            public  int page = 0;
            public  int sid = 0;
            public  int teamId = 0;
            public  String uid = DataManager.getInstance().getUserInfo().getId();
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GoalSignDetail")
        Call<GoalReplyBean> GoalSignDetail(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GoalSign")
        Call<GoalSignBackBean> GoalSign(@FieldMap Map<String,Object> map);

        /**
         * Carries the fields for the TeamGoalLike endpoint further down: type, id, optional
         * content, and the uid captured at construction.
         */
        class TeamGoalLike{
            public  int type = 0;
            public  int id = 0;
            public String content = "";
            public String uid = DataManager.getInstance().getUserInfo().getId();

        }

        class MyTeamGoal{
            public int limit = 10;
            public int page = 0;
            public String uid = DataManager.getInstance().getUserInfo().getId();
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=MyTeamGoal")
        Call<MyTeamGoalBean> MyTeamGoal(@FieldMap Map<String, Object> params);

        /**
         * Has no uid field, unlike most classes in MyGoal, so membership lists are requested by
         * teamId and paging alone.
         */
        class GetTeamMember{
            public int limit = 10;
            public int page = 0;
            public int teamId = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GetTeamMember")
        Call<MemberBean> GetTeamMember(@FieldMap Map<String, Object> params);

        class DelChat{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int chatId = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=DelChat")
        Call<CommonRetBean> DelChat(@FieldMap Map<String, Object> params);

        /**
         * keyword starts as null and is left out of the flattened map until set.
         */
        class Search{
            public String keyword;
            public int limit = 10;
            public int page = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=Search")
        Call<TeamSquareBean> Search(@FieldMap Map<String, Object> params);

        /**
         * sid, gid, type and rcid all default to 0 and are sent as "0" unless the caller sets
         * them.
         */
        class GoalComment{
            public int sid = 0;
            public int gid = 0;
            public int type = 0;
            public int rcid = 0;
            public String content = "";
            public String uid = DataManager.getInstance().getUserInfo().getId();
        }
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GoalComment")
        Call<CommonRetBean> GoalComment(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=TeamGoalLike")
        Call<CommonRetBean> TeamGoalLike(@FieldMap Map<String, Object> params);

        /**
         * Team creation replies with a CreateBackBean and needs an Authorization header.
         */
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=Create")
        Call<CreateBackBean> Create(@FieldMap Map<String, Object> params, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=ForceBegin")
        Call<CommonRetBean> ForceBegin(@FieldMap Map<String, Object> params);

        /**
         * Both uid and token are captured from DataManager at construction. The token is sent as a
         * form field as well as through the separate Authorization argument of AddTodo.
         */
        class AddTodo{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int learn = 0;
            public int tid = 0;
            public int aid = 0;
            public int teamId = 0;
            public String subject = "";
            public String token = DataManager.getInstance().getUserInfo().getToken();
        }

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=AddTodo")
        Call<CommonRetBean> AddTodo(@FieldMap Map<String, Object> params, @Header("Authorization") String Authorization);

        /**
         * hot defaults to 0 and tagId to 0; paging starts at page 0 with 10 items.
         */
        class GetGoalList{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int tagId = 0;
            public int limit = 10;
            public int page = 0;
            public int hot = 0;
        }

        class GetChatDetail{
            public int limit = 10;
            public int page = 0;
            public int chatId = 0;
            public int teamId = 0;
        }

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GetGoalList")
        Call<TeamSquareBean> GetGoalList(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=GetChatDetail")
        Call<ReplyDetailBean> GetChatDetail(@FieldMap Map<String, Object> params);

        /**
         * These five plan-template methods share names with Req's but post to GoalHandler with
         * cmd=. Which interface is passed to create decides which handler is hit.
         */
        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=createAimPlanTemplate")
        Call<CommonRetBean> createAimPlanTemplate(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);


        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=delAimPlanTemplate")
        Call<CommonRetBean> delAimPlanTemplate(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=updateAimPlan")
        Call<CommonRetBean> updateAimPlan(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=getAimPlanTemplate")
        Call<PlanListBean> getAimPlanTemplate(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/GoalHandler.ashx?cmd=updateAimPlanTemplate")
        Call<CommonRetBean> updateAimPlanTemplate(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

    }

    /**
     * Study-center goods endpoints. Each reply class extends this interface's back and carries its
     * items in a ret_data list that starts empty.
     */
    public interface StudyCenter{


        class StudyCenterListItem{

            public int ClassId = 0;
            public String ShopName = "";
            public String StageName = "";
            public String Intro = "";
            public String Schedule = "";
            public String Category = "";
            /**
             * Price is a double given a float literal, widened to 0.0. StudyCenterGoodsDetailItem
             * declares Price as a float.
             */
            public double Price = 0.0f;
            public int PayCount = 0;
            public boolean IsEnabled = false;
            public String CreateTime = "";
            public String Src = "";
            public String SrcThumb = "";
            public int Type = 0;
            public int Oid = 0;

        }

        /**
         * ret_data starts as an empty ArrayList, so reading it without a null check is fine for an
         * object built with new.
         */
        class BackStudyCenterList extends back{
            public ArrayList<StudyCenterListItem> ret_data = new ArrayList<>();
        }
        class ReqStudyCenterList{
            public String category = "";
            public int limit = 0;
            public int page = 0;
            /**
             * mainPage defaults to 0 alongside category, limit and page.
             */
            public int mainPage = 0;
        }
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetStudyCentert")
        Call<BackStudyCenterList> getStudyCenterList(@FieldMap Map<String,Object> map);

        /**
         * Shared reply envelope for this interface. ReqAsk declares its own class with the same
         * name and fields, and the two are separate types.
         */
        class back{
            public int ret_code;
            public String ret_msg;
            public int ret_count;
            public boolean ret_success;
            public String ret_ticket;
            /**
             * Success depends only on ret_code being exactly 1; ret_success is not consulted. A
             * reply with ret_code 0 and ret_success true still returns false.
             */
            public boolean isParseOk() {
                if (ret_code==1){
                    return true;
                }
                return false;
            }
        }

        class StudyCenterGoodsDetailItem {
            public int ClassId = 0;
            public int Oid = 0;
            public int Type = 0;
            public String ShopName = "";
            public String StageName = "";
            public String Intro = "";
            public String Schedule = "";
            public float Price = 0.0f;
            public int PayCount = 0;
            public String Src = "";
            public String SrcThumb = "";

            public List<GoodsBean> list;

            public boolean IsPay = false;

            @Override
            public String toString() {
                // list is printed through its own toString and prints "null" when unset; the
                // string fields print inside single quotes.
                return "StudyCenterGoodsDetailItem{" +
                        "ClassId=" + ClassId +
                        ", Oid=" + Oid +
                        ", Type=" + Type +
                        ", ShopName='" + ShopName + '\'' +
                        ", StageName='" + StageName + '\'' +
                        ", Intro='" + Intro + '\'' +
                        ", Schedule='" + Schedule + '\'' +
                        ", Price=" + Price +
                        ", PayCount=" + PayCount +
                        ", Src='" + Src + '\'' +
                        ", SrcThumb='" + SrcThumb + '\'' +
                        ", list=" + list +
                        ", IsPay=" + IsPay +
                        '}';
            }
        }

        class BackStudyCenterGoodsDetail extends back{
            public ArrayList<StudyCenterGoodsDetailItem> ret_data = new ArrayList<>();
        }
        /**
         * paynum defaults to 1 and userpoint to false, so an untouched request sends paynum=1 and
         * userpoint=false.
         */
        class ReqStudyCenterGoodsDetail{
            public String uid = "";
            public int ClassId = 0;
            public int paynum = 1;
            public int id = 0;
            public int typeid = 0;
            public boolean userpoint = false;
        }
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetShopPlanInfo")
        Call<BackStudyCenterGoodsDetail> GetShopPlanInfo(@FieldMap Map<String,Object> map);

        /**
         * buyPlan and buyPlanEx post to different targets (PayShopClass and
         * PayShopClassToBalance), and both parse only the bare back envelope.
         */
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=PayShopClass")
        Call<back> buyPlan(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=PayShopClassToBalance")
        Call<back> buyPlanEx(@FieldMap Map<String,Object> map);

        class BackStudyCenterBuyerItem{
            public String NikeName = "";
            public String Avator = "";
            public String CreateTime = "";
        }
        class BackStudyCenterBuyer extends back{
            public ArrayList<BackStudyCenterBuyerItem> ret_data = new ArrayList<>();
        }
        /**
         * Sends a single lower-case "classid" field, not a flattened map.
         */
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetShopPlanBuyer")
        Call<BackStudyCenterBuyer> getStudyCenterBuyer(@retrofit2.http.Field("classid") int id);


        class StudyCenterBuyItemInfoVideo{
            public int ID = 0;
            public String VName = "";
            public String VLink = "";
            public String Source = "";
            public String CreateTime = "";
            public String Src = "";
            public String SrcThumb = "";
        }
        class BackStudyCenterBuyItemInfoVideo extends back{
            public ArrayList<StudyCenterBuyItemInfoVideo> ret_data = new ArrayList<>();
        }
        /**
         * ReqAsk.getBuyItemInfoEx posts to the same GetShopDetail target but parses the reply as
         * StudyCenterToolItemBean.
         */
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetShopDetail")
        Call<BackStudyCenterBuyItemInfoVideo> GetShopDetail(@FieldMap Map<String,Object> map);

    }


    /**
     * Question-and-answer endpoints, most needing an Authorization header. The interface also
     * repeats several study-center types under the same simple names; inside ReqAsk those names
     * mean ReqAsk's own copies.
     */
    public interface ReqAsk{

        class ReqAskLikeQuestion{
            public int qid;
            public String uid;
        }

        class ReqAskLikeReply{
            public int qrid;
            public String uid;
        }
        class ReqAskReportReply{
            public int qrid;
            public String uid;
            public String content;
        }
        /**
         * uid is an int here, while the like and report request classes above use a String uid; an
         * unset value is sent as "0".
         */
        class ReqAskAnswerQuestion{
            public int qid;
            public int uid;
            public String content;
        }
        class ReqAskAnswerReply{
            public int qid;
            public int uid;
            public int qrid;
            public String content;
        }
        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=QuestionLike")
        Call<CommonRetBean> likeQuestion(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=QuestionReplyReport")
        Call<CommonRetBean> reportReply(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);


        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=ReplyLike")
        Call<CommonRetBean> likeReply(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);


        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=ReplyQuestion")
        Call<CommonRetBean> answerQuestion(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);


        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=DelQuestionReply")
        Call<CommonRetBean> delReply(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("Ajax/QuestionHandler.ashx?cmd=ReplyUser")
        Call<CommonRetBean> answerReplyUser(@FieldMap Map<String,Object> map,@Header("Authorization") String Authorization);


        /**
         * Reply details are fetched with a GET whose map entries become query parameters.
         */
        @GET("Ajax/QuestionHandler.ashx?cmd=GetQuestionReply")
        Call<AskReplyDetailBean> getAskDetail(@QueryMap Map<String, Object> map);


        class ReqAakMainList{
          /*  question 问题
            topic  话题
            pro    专家
            page  页码
            limit  每页显示数*/
              public static String question = "question";
            /**
             * Static key names for the map handed to getMainList, e.g.
             * map.put(ReqAakMainList.page, 1) adds "page=1" to the query.
             */
            public static String topic = "topic";
            public static String pro = "pro";
            public static String page = "page";
            public static String limit = "limit";
        }

        @GET("/Ajax/QuestionHandler.ashx?cmd=GetQuestion")
        Call<GaysBean> getMainList(@QueryMap Map<String, Object> map);


        /**
         * Paging starts at page 1 with 10 items per page.
         */
        class ReqStudyCenterMy{
            public String uid = "";
            public int limit = 10;
            public int page = 1;
        }
        class StudyCenterMyItem{
            public int ClassId = 0;
            public String ShopName = "";
            public String StageName = "";
            public int Type = 0;
            public String Src = "";
            public int ID = 0;

            /**
             * This field is typed as StudyCenterToolItemBean.RetDataBean.GoodTypeBean, not as the
             * GoodTypeBean nested in this class below. The getter and setter use the external type
             * as well.
             */
            private StudyCenterToolItemBean.RetDataBean.GoodTypeBean goodType;

            public StudyCenterToolItemBean.RetDataBean.GoodTypeBean getGoodType() {
                return goodType;
            }

            public void setGoodType(StudyCenterToolItemBean.RetDataBean.GoodTypeBean goodType) {
                this.goodType = goodType;
            }


             /**
              * A separate type with private fields and accessors, not tied to goodType above. The
              * getter for IsEnabled is named isIsEnabled.
              */
             public static class GoodTypeBean {

                private double PriceNow;
                private double PriceOld;
                private int Num;
                private int SellNum;
                private int MaxPointNum;
                private int Id;
                private boolean IsEnabled;
                private String Title;
                private String Src;
                private String SrcMini;
                private int ClassId;

                 public double getPriceNow() {
                     return PriceNow;
                 }

                 public void setPriceNow(double PriceNow) {
                     this.PriceNow = PriceNow;
                 }

                 public double getPriceOld() {
                     return PriceOld;
                 }

                 public void setPriceOld(double PriceOld) {
                     this.PriceOld = PriceOld;
                 }

                 public int getNum() {
                     return Num;
                 }

                 public void setNum(int Num) {
                     this.Num = Num;
                 }

                 public int getSellNum() {
                     return SellNum;
                 }

                 public void setSellNum(int SellNum) {
                     this.SellNum = SellNum;
                 }

                 public int getMaxPointNum() {
                     return MaxPointNum;
                 }

                 public void setMaxPointNum(int MaxPointNum) {
                     this.MaxPointNum = MaxPointNum;
                 }

                 public int getId() {
                     return Id;
                 }

                 public void setId(int Id) {
                     this.Id = Id;
                 }

                 public boolean isIsEnabled() {
                     return IsEnabled;
                 }

                 public void setIsEnabled(boolean IsEnabled) {
                     this.IsEnabled = IsEnabled;
                 }

                 public String getTitle() {
                     return Title;
                 }

                 public void setTitle(String Title) {
                     this.Title = Title;
                 }

                 public String getSrc() {
                     return Src;
                 }

                 public void setSrc(String Src) {
                     this.Src = Src;
                 }

                 public String getSrcMini() {
                     return SrcMini;
                 }

                 public void setSrcMini(String SrcMini) {
                     this.SrcMini = SrcMini;
                 }

                 public int getClassId() {
                     return ClassId;
                 }

                 public void setClassId(int ClassId) {
                     this.ClassId = ClassId;
                 }
             }


        }
        /**
         * Extends ReqAsk's own back, the nearest class of that name in scope, so isParseOk checks
         * ret_code == 1 here as well.
         */
        class BackStudyCenterMy extends back{
            public ArrayList<StudyCenterMyItem> ret_data = new ArrayList<>();
        }
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetMyGoods")
        Call<BackStudyCenterMy> getStudyCenterMy(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetShopDetail")
        Call<StudyCenterToolItemBean> getBuyItemInfoEx(@FieldMap Map<String,Object> map);

        /**
         * A separate type from StudyCenter.back even though it is identical; Call<back> methods in
         * this interface use this one.
         */
        class back{
            public int ret_code;
            public String ret_msg;
            public int ret_count;
            public boolean ret_success;
            public String ret_ticket;
            public boolean isParseOk() {
                if (ret_code==1){
                    return true;
                }
                return false;
            }
        }

        /**
         * Same fields as StudyCenter's class of this name, but without a toString.
         */
        class StudyCenterGoodsDetailItem {
            public int ClassId = 0;
            public int Oid = 0;
            public int Type = 0;
            public String ShopName = "";
            public String StageName = "";
            public String Intro = "";
            public String Schedule = "";
            public float Price = 0.0f;
            public int PayCount = 0;
            public String Src = "";
            public String SrcThumb = "";

            public List<GoodsBean> list;

            public boolean IsPay = false;
        }

        class BackStudyCenterGoodsDetail extends back{
            public ArrayList<StudyCenterGoodsDetailItem> ret_data = new ArrayList<>();
        }
        class ReqStudyCenterGoodsDetail{
            public String uid = "";
            public int ClassId = 0;
            public int paynum = 1;
            public int id = 0;
            public int typeid = 0;
            public boolean userpoint = false;
        }
        /**
         * Posts to the same GetShopPlanInfo target as StudyCenter.GetShopPlanInfo but parses into
         * ReqAsk's copy of the reply classes.
         */
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=GetShopPlanInfo")
        Call<BackStudyCenterGoodsDetail> GetShopPlanInfo(@FieldMap Map<String,Object> map);

        class ReqLikeViewsBean{
            public String nid;
            public String uid;
        }
        @FormUrlEncoded
        @POST("Ajax/NewsHandler.ashx?target=Like")
        Call<LikeViewsBean> Like(@FieldMap Map<String,Object> map);

        /**
         * id starts at 0 and the address fields start empty; msg is sent as an ordinary form
         * field.
         */
        class ReqModifyAddress{
            public String uid = "";
            public int id = 0;
            public String address = "";
            public String consignee = "";
            public String tel = "";
            public String msg = "";
        }
        @FormUrlEncoded
        @POST("Ajax/UsersHandler.ashx?target=EditUserAddress")
        Call<back> modifyHomeAddress(@FieldMap Map<String,Object> map);

        /**
         * Uses the same PayShopClassToBalance target as StudyCenter.buyPlanEx.
         */
        @FormUrlEncoded
        @POST("Ajax/GoodsHandler.ashx?target=PayShopClassToBalance")
        Call<back> PayShopClassToBalance(@FieldMap Map<String,Object> map);
    }

    /**
     * Test endpoints. Their request classes fill appType from ConfigManager, and some fill token
     * or source, as each instance is built.
     */
    public interface Test{

        class BuyTest{
            public int testId;
            public String testName;
            public String uid;
            /**
             * The token is captured at construction and sent as a form field; BuyTest also takes a
             * separate Authorization argument.
             */
            public String token = DataManager.getInstance().getUserInfo().getToken();
            public int appType = ConfigManager.getInstance().getTestAppType();
        }
        @FormUrlEncoded
        @POST("/Ajax/UsersHandler.ashx?target=BuyTest")
        Call<CommonRetBean> BuyTest(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        @FormUrlEncoded
        @POST("ajax/UsersHandler.ashx?target=CheckTestLiked")
        Call<TestIsLikeBean> CheckTestLiked(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        /**
         * appType is the only parameter and is appended to the query string as decimal text.
         */
        @GET("ajax/testhandler.ashx?cmd=GetCategory")
        Call<TestClassifyBean> GetCategory(@Query("appType") int appType);

        @FormUrlEncoded
        @POST("ajax/UsersHandler.ashx?target=GetLikeTest")
        Call<TestChildBean> GetLikeTest(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        class GetList{
            public String category = "";
            public int limit = 0;
            public int page = 0;
            public int pro = 0;
            public int appType = ConfigManager.getInstance().getTestAppType();
        }
        @FormUrlEncoded
        @POST("ajax/testhandler.ashx?cmd=GetList")
        Call<TestChildBean> GetList(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("ajax/testhandler.ashx?cmd=GetMyTestResult")
        Call<TestResultBean> GetMyTestResult(@FieldMap Map<String,Object> map);

        class GetRecommendList{
            public int testTitleId;
            public String category = "";
            public int appType = ConfigManager.getInstance().getTestAppType();
        }
        @FormUrlEncoded
        @POST("ajax/testhandler.ashx?cmd=GetRecommendList")
        Call<TestChildBean> GetRecommendList(@FieldMap Map<String,Object> map);

        /**
         * source comes from Tool.getAppName at construction; introEx defaults to 1, and orderId
         * and testId default to 0.
         */
        class GetTestInfo{
            public int orderId;
            public int testId;
            public String uid;
            public String source = Tool.getAppName();
            public int introEx = 1;
            public int appType = ConfigManager.getInstance().getTestAppType();
        }
        @FormUrlEncoded
        @POST("ajax/testhandler.ashx?cmd=GetTestInfo")
        Call<TestDetailLocalBean> GetTestInfo(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("ajax/UsersHandler.ashx?target=GetUserTestBuyList")
        Call<TestChildBean> GetUserTestBuyList(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        class LikeTest{
            public int limit;
            public int page;
            public int testId;
            public String testName;
            public String token;
            public String uid;
            /**
             * isDel defaults to 0, and token has no initializer, so token starts as null and is
             * omitted when flattened.
             */
            public int isDel = 0;
            public int appType = ConfigManager.getInstance().getTestAppType();
        }
        @FormUrlEncoded
        @POST("ajax/UsersHandler.ashx?target=LikeTest")
        Call<CommonRetBean> LikeTest(@FieldMap Map<String,Object> map, @Header("Authorization") String Authorization);

        class ReqBuyTest{
            public String name;
            public String uid;
            /**
             * Both prices are doubles and go out as "0.0" when left unset; testId defaults to 0.
             */
            public double priceDec = 0.0;
            public double priceBuy = 0.0;
            public int testId = 0;
            public String source = Tool.getAppName();
            public int appType = ConfigManager.getInstance().getTestAppType();
        }
        @FormUrlEncoded
        @POST("Ajax/TestHandler.ashx?cmd=Buy")
        Call<PutResultBean> buy(@FieldMap Map<String,Object> map);
    }

    /**
     * Direct-message endpoints on MsgHandler, selected with cmd=. Some replies parse into
     * CommonRetBean1 from the other bean package instead of CommonRetBean.
     */
    public interface Chat{
        /**
         * uid is an int here and is sent as "0" unless set.
         */
        class ReqGetGoalSchoolGoalWithId{
            public int uid = 0;
            public int limit = 0;
            public int page = 0;
        }

        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=Chat")
        Call<CommonRetBean1> Chat(@FieldMap Map<String,Object> map);

        /**
         * isDel defaults to false and is sent as "false"; paging starts at page 1 with 10 items.
         */
        class ReqChatting{
            public String content = "";
            public int uid = 0;
            public int fromUid = 0;
            public int toUid = 0;
            public boolean isDel = false;
            public int page = 1;
            public int limit = 10;
        }
        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=ChatToSb")
        Call<ChattingBean> ChatToSb(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=GetChatList")
        Call<ChatListBean> GetChatList(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=BlackList")
        Call<CommonRetBean1> BlackList(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=IsBlack")
        Call<CommonRetBean1> IsBlack(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=GetBlackList")
        Call<UserListBean> GetBlackList(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=GetMainMsg")
        Call<InfomationBean> GetMainMsg(@FieldMap Map<String,Object> map);

        /**
         * Holds only the uid captured from DataManager when the object is built.
         */
        class GetMainMsg{
            public String uid = DataManager.getInstance().getUserInfo().getId();
        }

        class GetMsgList{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public int page = 1;
            public int limit = 10;
            /**
             * type starts as "", which java2MapEx keeps as an empty field and java2Map checks with
             * Tool.isOkStr.
             */
            public String type = "";
        }
        @FormUrlEncoded
        @POST("Ajax/MsgHandler.ashx?cmd=GetMsgList")
        Call<MsgDetailBean> GetMsgList(@FieldMap Map<String,Object> map);
    }

    public interface Chart{

        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoDay")
        Call<GetTodoDayBean> GetTodoDay(@FieldMap Map<String,Object> map);
        class GetTodoDay{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            /**
             * date is passed through as text in whatever format the caller uses.
             */
            public String date = "";
        }


        class GetTodoTotal{
            public String uid = DataManager.getInstance().getUserInfo().getId();
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoTotal")
        Call<GetTodoTotalBean> GetTodoTotal(@FieldMap Map<String,Object> map);

        class GetRangeTodo{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            /**
             * from and to bound the range and start as empty strings.
             */
            public String from = "";
            public String to = "";
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetRangeTodo")
        Call<GetRangeTodoBean> GetRangeTodo(@FieldMap Map<String,Object> map);

        class GetTodoNumList{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            /**
             * type defaults to 1.
             */
            public int type = 1;
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoNumList")
        Call<GetTodoNumListBean> GetTodoNumList(@FieldMap Map<String,Object> map);

        class GetTodoInterrupt{
            public String uid = DataManager.getInstance().getUserInfo().getId();
            public String date = "";
        }
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoInterrupt")
        Call<GetTodoInterruptBean> GetTodoInterrupt(@FieldMap Map<String,Object> map);

        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoTimeList")
        Call<GetTodoTimeListBean> GetTodoTimeList(@FieldMap Map<String,Object> map);

        /**
         * uid and resId go out as two separate form fields.
         */
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=TodoResLike")
        Call<CommonRetBean> TodoResLike(@retrofit2.http.Field("uid") String uid,
                                        @retrofit2.http.Field("resId") int resId);

        @POST("/Ajax/TodoHandler.ashx?target=GetTodoRes")
        Call<CommonRetBean> GetTodoRes();

        @POST("/Ajax/TodoHandler.ashx?target=GetTodoResEx")
        Call<TodoResListBean> GetTodoResEx();

        /**
         * Looks up a resource by title, not by id; both values are sent as form fields.
         */
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoResInfo")
        Call<TodeResInfoBean> GetTodoResInfo(
                @retrofit2.http.Field("uid") String uid,
                @retrofit2.http.Field("title") String title);

        @GET("/Ajax/TodoHandler.ashx?target=GetTotalPersonNum")
        Call<CommonRetBean> GetTotalPersonNum();

        @FormUrlEncoded
        @POST("/Ajax/Aims/AimsHandler.ashx?target=HideFinishGoal")
        Call<CommonRetBean> HideFinishGoal(@retrofit2.http.Field("uid") String uid,
                                           @retrofit2.http.Field("aid") int aid);


        @FormUrlEncoded
        @POST("/Ajax/UserPlanHandler.ashx?target=GetPoint")
        Call<TodoCountBean> GetPoint(@retrofit2.http.Field("uid") String uid);



        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetRecentGoal")
        Call<RecentGoalBean> GetRecentGoal(@retrofit2.http.Field("uid") String uid);

        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=GetTodoRoadTime")
        Call<TodoGoalCount> TodoGoalCount(@retrofit2.http.Field("uid") String uid);

        /**
         * Sends only uid; the CommonRetBean reply carries the server's answer.
         */
        @FormUrlEncoded
        @POST("/Ajax/TodoHandler.ashx?target=CanCreateNormal")
        Call<CommonRetBean> CanCreateNormal(@retrofit2.http.Field("uid") String uid);

    }
}
