/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and maps a
 * root view's tag string back to its resource id. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a gap-free local id from 1 to 103. getDataBinder(View) then checks
 * the root view's tag and splits the local id into blocks of fifty to pick one of three switch
 * helpers. Each helper builds the matching binding only when the tag equals the one string its
 * layout expects. getLayoutId runs the reverse path through InnerLayoutIdLookup, and
 * convertBrIdToString reads the one-entry InnerBrLookup. All state lives in static tables filled
 * once by static initializers and only read afterwards, so the constants, both layout tables and
 * the switch cases have to list the same layouts to stay in step.
 */
package com.mimeza.goalcountdown;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.databinding.ActivityAddVoiceBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityAskReplyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityBuyVipBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCareerPlanningBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityChoseVoiceBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMoneyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMyGoalBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamNameBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamTimeBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityDayTaskBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityEmptyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityGasDetailBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityGoalVideoBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityInterestBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityLogoutOneBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityLogoutTwoBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityMainBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityNewInfoBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityNewMsgDetailBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityNewsBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityRankBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyCenterMyBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyGraysCreateBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyMethodBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyToolsBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityStudyViewsBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityTeamMemberBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityTodoBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityTodoRoadBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityVoiceDetailBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityWelcomeBindingImpl;
import com.mimeza.goalcountdown.databinding.ActivityWriteTodoFeelBindingImpl;
import com.mimeza.goalcountdown.databinding.AddDialogBindingImpl;
import com.mimeza.goalcountdown.databinding.AnimalWallFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.BindGoalToolBindingImpl;
import com.mimeza.goalcountdown.databinding.BlackListActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.BlackThemeActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.CalendarViewFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.ChoseCountDownActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ChoseGetPointDlgBindingImpl;
import com.mimeza.goalcountdown.databinding.ChoseVoiceItemBindingImpl;
import com.mimeza.goalcountdown.databinding.ChoseWidgetTypeActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ClassifyActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ContentEditClassifyBindingImpl;
import com.mimeza.goalcountdown.databinding.CountdownManagerActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.CreateChatActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.DlgChangeGoalDayBindingImpl;
import com.mimeza.goalcountdown.databinding.DlgChangeGoalTitleBindingImpl;
import com.mimeza.goalcountdown.databinding.DlgTodoTagBindingImpl;
import com.mimeza.goalcountdown.databinding.FocusChoseModelDlgBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentFocusBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentFocusV1BindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentNewGoalTeamBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentPlanBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentStudyBindingImpl;
import com.mimeza.goalcountdown.databinding.FragmentTopBindingImpl;
import com.mimeza.goalcountdown.databinding.GoalPopDlgBindingImpl;
import com.mimeza.goalcountdown.databinding.GoalToolBindingImpl;
import com.mimeza.goalcountdown.databinding.GuideOneBindingImpl;
import com.mimeza.goalcountdown.databinding.GuideTwoBindingImpl;
import com.mimeza.goalcountdown.databinding.HomeAddCountDownActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.HomeSettingActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.HomeSettingChangeColorActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ImageItemBigBindingImpl;
import com.mimeza.goalcountdown.databinding.ItemTodoFeelBindingImpl;
import com.mimeza.goalcountdown.databinding.ItemTopBindingImpl;
import com.mimeza.goalcountdown.databinding.ItemTopExBindingImpl;
import com.mimeza.goalcountdown.databinding.JoinTeamActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.LineChoseVoiceBindingImpl;
import com.mimeza.goalcountdown.databinding.MyFeedBackActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyGoalHistoryWatchActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyLoginActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyMsgActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyMsgDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyMsgDetailItemBindingImpl;
import com.mimeza.goalcountdown.databinding.MyPointActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyPointDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.MyUserLicenseActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewChosePaperWallActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewGoalToolBindingImpl;
import com.mimeza.goalcountdown.databinding.NewHomeFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.NewItemSquareTeamBindingImpl;
import com.mimeza.goalcountdown.databinding.NewMyTestActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewPlanAddActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewPlanChildViewBindingImpl;
import com.mimeza.goalcountdown.databinding.NewResultTestActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewStudyFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.NewTestActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.NewTestDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.PaoMaViewBindingImpl;
import com.mimeza.goalcountdown.databinding.PayActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.PreviewWallActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.RankItemBindingImpl;
import com.mimeza.goalcountdown.databinding.ReplyDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.SearchActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.SearchTeamGoalActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.ShareVideoActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.StaticWallFragmentBindingImpl;
import com.mimeza.goalcountdown.databinding.TeamGoalDetailActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.TeamMakePlanActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.TeamSignContentActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.TodoChartActivityBindingImpl;
import com.mimeza.goalcountdown.databinding.WebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every method reads only the static tables, so any number of instances
 * give identical answers. The class-level static block fills INTERNAL_LAYOUT_ID_LOOKUP when the
 * class is initialized. InnerLayoutIdLookup and InnerBrLookup are nested holder classes whose
 * tables are built only when getLayoutId or convertBrIdToString first touches them, so a caller
 * that only builds bindings never pays for those two tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 103 with no gaps, in alphabetical order of layout name, and 0 is never
   * assigned. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unregistered resource id, so 0
   * doubles as "not a layout this mapper knows". Because the numbering has no gaps, getDataBinder
   * can route ids to helpers with a single division. A layout appended as 104 would still land in
   * the third block, since (104 - 1) / 50 is 2.
   */
  private static final int LAYOUT_ACTIVITYADDVOICE = 1;

  private static final int LAYOUT_ACTIVITYASKREPLY = 2;

  private static final int LAYOUT_ACTIVITYBUYVIP = 3;

  private static final int LAYOUT_ACTIVITYCAREERPLANNING = 4;

  private static final int LAYOUT_ACTIVITYCHOSEVOICE = 5;

  private static final int LAYOUT_ACTIVITYCREATETEAMMONEY = 6;

  private static final int LAYOUT_ACTIVITYCREATETEAMMYGOAL = 7;

  private static final int LAYOUT_ACTIVITYCREATETEAMNAME = 8;

  private static final int LAYOUT_ACTIVITYCREATETEAMTIME = 9;

  private static final int LAYOUT_ACTIVITYDAYTASK = 10;

  private static final int LAYOUT_ACTIVITYEMPTY = 11;

  private static final int LAYOUT_ACTIVITYGASDETAIL = 12;

  private static final int LAYOUT_ACTIVITYGOALVIDEO = 13;

  private static final int LAYOUT_ACTIVITYINTEREST = 14;

  private static final int LAYOUT_ACTIVITYLOGOUTONE = 15;

  private static final int LAYOUT_ACTIVITYLOGOUTTWO = 16;

  /**
   * Local id 17. The number only records the layout's place in the alphabetical sequence and is
   * not tied to how the layout is used. (17 - 1) / 50 is 0, which is why its case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYNEWINFO = 18;

  private static final int LAYOUT_ACTIVITYNEWMSGDETAIL = 19;

  private static final int LAYOUT_ACTIVITYNEWS = 20;

  private static final int LAYOUT_ACTIVITYRANK = 21;

  private static final int LAYOUT_ACTIVITYSTUDYCENTERMY = 22;

  private static final int LAYOUT_ACTIVITYSTUDYGRAYSCREATE = 23;

  private static final int LAYOUT_ACTIVITYSTUDYMETHOD = 24;

  private static final int LAYOUT_ACTIVITYSTUDYTOOLS = 25;

  private static final int LAYOUT_ACTIVITYSTUDYVIEWS = 26;

  private static final int LAYOUT_ACTIVITYTEAMMEMBER = 27;

  private static final int LAYOUT_ACTIVITYTODO = 28;

  private static final int LAYOUT_ACTIVITYTODOROAD = 29;

  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYWELCOME = 31;

  private static final int LAYOUT_ACTIVITYWRITETODOFEEL = 32;

  /**
   * The numbering continues without a break after the activity_ prefix group, so a layout's id
   * depends only on where its name sorts among all 103 names. Inserting a name in the middle would
   * shift every later id and move some layouts across the fifty-id helper boundaries.
   */
  private static final int LAYOUT_ADDDIALOG = 33;

  private static final int LAYOUT_ANIMALWALLFRAGMENT = 34;

  private static final int LAYOUT_BINDGOALTOOL = 35;

  private static final int LAYOUT_BLACKLISTACTIVITY = 36;

  private static final int LAYOUT_BLACKTHEMEACTIVITY = 37;

  private static final int LAYOUT_CALENDARVIEWFRAGMENT = 38;

  private static final int LAYOUT_CHOSECOUNTDOWNACTIVITY = 39;

  private static final int LAYOUT_CHOSEGETPOINTDLG = 40;

  private static final int LAYOUT_CHOSEVOICEITEM = 41;

  private static final int LAYOUT_CHOSEWIDGETTYPEACTIVITY = 42;

  private static final int LAYOUT_CLASSIFYACTIVITY = 43;

  private static final int LAYOUT_CONTENTEDITCLASSIFY = 44;

  private static final int LAYOUT_COUNTDOWNMANAGERACTIVITY = 45;

  private static final int LAYOUT_CREATECHATACTIVITY = 46;

  private static final int LAYOUT_DLGCHANGEGOALDAY = 47;

  private static final int LAYOUT_DLGCHANGEGOALTITLE = 48;

  private static final int LAYOUT_DLGTODOTAG = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 is 0, so this layout is the final case of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FOCUSCHOSEMODELDLG = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 is 1, which sends fragment_focus and every id up to
   * 100 to internalGetViewDataBinding1. If an id is moved across this boundary, its case has to
   * move to the other helper too, or the id reaches a switch with no matching case and gets null.
   */
  private static final int LAYOUT_FRAGMENTFOCUS = 51;

  private static final int LAYOUT_FRAGMENTFOCUSV1 = 52;

  private static final int LAYOUT_FRAGMENTNEWGOALTEAM = 53;

  private static final int LAYOUT_FRAGMENTPLAN = 54;

  private static final int LAYOUT_FRAGMENTSTUDY = 55;

  private static final int LAYOUT_FRAGMENTTOP = 56;

  private static final int LAYOUT_GOALPOPDLG = 57;

  private static final int LAYOUT_GOALTOOL = 58;

  private static final int LAYOUT_GUIDEONE = 59;

  private static final int LAYOUT_GUIDETWO = 60;

  private static final int LAYOUT_HOMEADDCOUNTDOWNACTIVITY = 61;

  private static final int LAYOUT_HOMESETTINGACTIVITY = 62;

  private static final int LAYOUT_HOMESETTINGCHANGECOLORACTIVITY = 63;

  private static final int LAYOUT_IMAGEITEMBIG = 64;

  private static final int LAYOUT_ITEMTODOFEEL = 65;

  private static final int LAYOUT_ITEMTOP = 66;

  private static final int LAYOUT_ITEMTOPEX = 67;

  private static final int LAYOUT_JOINTEAMACTIVITY = 68;

  private static final int LAYOUT_LINECHOSEVOICE = 69;

  private static final int LAYOUT_MYFEEDBACKACTIVITY = 70;

  private static final int LAYOUT_MYGOALHISTORYWATCHACTIVITY = 71;

  private static final int LAYOUT_MYLOGINACTIVITY = 72;

  private static final int LAYOUT_MYMSGACTIVITY = 73;

  private static final int LAYOUT_MYMSGDETAILACTIVITY = 74;

  private static final int LAYOUT_MYMSGDETAILITEM = 75;

  private static final int LAYOUT_MYPOINTACTIVITY = 76;

  private static final int LAYOUT_MYPOINTDETAILACTIVITY = 77;

  private static final int LAYOUT_MYUSERLICENSEACTIVITY = 78;

  private static final int LAYOUT_NEWCHOSEPAPERWALLACTIVITY = 79;

  private static final int LAYOUT_NEWGOALTOOL = 80;

  private static final int LAYOUT_NEWHOMEFRAGMENT = 81;

  private static final int LAYOUT_NEWITEMSQUARETEAM = 82;

  private static final int LAYOUT_NEWMYTESTACTIVITY = 83;

  private static final int LAYOUT_NEWPLANADDACTIVITY = 84;

  private static final int LAYOUT_NEWPLANCHILDVIEW = 85;

  private static final int LAYOUT_NEWRESULTTESTACTIVITY = 86;

  private static final int LAYOUT_NEWSTUDYFRAGMENT = 87;

  private static final int LAYOUT_NEWTESTACTIVITY = 88;

  private static final int LAYOUT_NEWTESTDETAILACTIVITY = 89;

  private static final int LAYOUT_PAOMAVIEW = 90;

  private static final int LAYOUT_PAYACTIVITY = 91;

  private static final int LAYOUT_PREVIEWWALLACTIVITY = 92;

  private static final int LAYOUT_RANKITEM = 93;

  private static final int LAYOUT_REPLYDETAILACTIVITY = 94;

  private static final int LAYOUT_SEARCHACTIVITY = 95;

  private static final int LAYOUT_SEARCHTEAMGOALACTIVITY = 96;

  private static final int LAYOUT_SHAREVIDEOACTIVITY = 97;

  private static final int LAYOUT_STATICWALLFRAGMENT = 98;

  private static final int LAYOUT_TEAMGOALDETAILACTIVITY = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 is still 1.
   * team_make_plan_activity is therefore the final case in internalGetViewDataBinding1, and 101 is
   * the first id that goes to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TEAMMAKEPLANACTIVITY = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 is 2, so this id and the two after it are matched
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TEAMSIGNCONTENTACTIVITY = 101;

  private static final int LAYOUT_TODOCHARTACTIVITY = 102;

  /**
   * 103 is both the highest id and the number of layouts. The SparseIntArray below and the HashMap
   * in InnerLayoutIdLookup are both created with 103 as their initial capacity to match this
   * count.
   */
  private static final int LAYOUT_WEBACTIVITY = 103;

  /**
   * Turns an R.layout resource id into the local id above. Resource ids are large, scattered
   * integers, so a SparseIntArray keyed by them replaces an array indexed by resource id. A miss
   * returns 0, and each getDataBinder overload checks the result with > 0 before using it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each put pairs a layout resource with the constant of the same name. A layout
    // missing from this block would make getDataBinder return null even if a switch case existed,
    // because the lookup would yield 0 and dispatch would be skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_voice, LAYOUT_ACTIVITYADDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_reply, LAYOUT_ACTIVITYASKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_planning, LAYOUT_ACTIVITYCAREERPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_voice, LAYOUT_ACTIVITYCHOSEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team_money, LAYOUT_ACTIVITYCREATETEAMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team_my_goal, LAYOUT_ACTIVITYCREATETEAMMYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team_name, LAYOUT_ACTIVITYCREATETEAMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team_time, LAYOUT_ACTIVITYCREATETEAMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_task, LAYOUT_ACTIVITYDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas_detail, LAYOUT_ACTIVITYGASDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_video, LAYOUT_ACTIVITYGOALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_one, LAYOUT_ACTIVITYLOGOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_two, LAYOUT_ACTIVITYLOGOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_info, LAYOUT_ACTIVITYNEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_msg_detail, LAYOUT_ACTIVITYNEWMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_center_my, LAYOUT_ACTIVITYSTUDYCENTERMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_grays_create, LAYOUT_ACTIVITYSTUDYGRAYSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_method, LAYOUT_ACTIVITYSTUDYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_tools, LAYOUT_ACTIVITYSTUDYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_views, LAYOUT_ACTIVITYSTUDYVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member, LAYOUT_ACTIVITYTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo, LAYOUT_ACTIVITYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_road, LAYOUT_ACTIVITYTODOROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_todo_feel, LAYOUT_ACTIVITYWRITETODOFEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dialog, LAYOUT_ADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animal_wall_fragment, LAYOUT_ANIMALWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_goal_tool, LAYOUT_BINDGOALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_list_activity, LAYOUT_BLACKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_theme_activity, LAYOUT_BLACKTHEMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view_fragment, LAYOUT_CALENDARVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_count_down_activity, LAYOUT_CHOSECOUNTDOWNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_get_point_dlg, LAYOUT_CHOSEGETPOINTDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_voice_item, LAYOUT_CHOSEVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_widget_type_activity, LAYOUT_CHOSEWIDGETTYPEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_activity, LAYOUT_CLASSIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_edit_classify, LAYOUT_CONTENTEDITCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown_manager_activity, LAYOUT_COUNTDOWNMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_chat_activity, LAYOUT_CREATECHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_change_goal_day, LAYOUT_DLGCHANGEGOALDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_change_goal_title, LAYOUT_DLGCHANGEGOALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dlg_todo_tag, LAYOUT_DLGTODOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.focus_chose_model_dlg, LAYOUT_FOCUSCHOSEMODELDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus, LAYOUT_FRAGMENTFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_v1, LAYOUT_FRAGMENTFOCUSV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_goal_team, LAYOUT_FRAGMENTNEWGOALTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_pop_dlg, LAYOUT_GOALPOPDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_tool, LAYOUT_GOALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_one, LAYOUT_GUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_two, LAYOUT_GUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_add_count_down_activity, LAYOUT_HOMEADDCOUNTDOWNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_setting_activity, LAYOUT_HOMESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_setting_change_color_activity, LAYOUT_HOMESETTINGCHANGECOLORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item_big, LAYOUT_IMAGEITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_feel, LAYOUT_ITEMTODOFEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top, LAYOUT_ITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_ex, LAYOUT_ITEMTOPEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_team_activity, LAYOUT_JOINTEAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_chose_voice, LAYOUT_LINECHOSEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_feed_back_activity, LAYOUT_MYFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_goal_history_watch_activity, LAYOUT_MYGOALHISTORYWATCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_login_activity, LAYOUT_MYLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_msg_activity, LAYOUT_MYMSGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_msg_detail_activity, LAYOUT_MYMSGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_msg_detail_item, LAYOUT_MYMSGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_point_activity, LAYOUT_MYPOINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_point_detail_activity, LAYOUT_MYPOINTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_user_license_activity, LAYOUT_MYUSERLICENSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_chose_paper_wall_activity, LAYOUT_NEWCHOSEPAPERWALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_goal_tool, LAYOUT_NEWGOALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_home_fragment, LAYOUT_NEWHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_square_team, LAYOUT_NEWITEMSQUARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_my_test_activity, LAYOUT_NEWMYTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_plan_add_activity, LAYOUT_NEWPLANADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_plan_child_view, LAYOUT_NEWPLANCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_result_test_activity, LAYOUT_NEWRESULTTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_study_fragment, LAYOUT_NEWSTUDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_test_activity, LAYOUT_NEWTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_test_detail_activity, LAYOUT_NEWTESTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pao_ma_view, LAYOUT_PAOMAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_wall_activity, LAYOUT_PREVIEWWALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_item, LAYOUT_RANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_detail_activity, LAYOUT_REPLYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_team_goal_activity, LAYOUT_SEARCHTEAMGOALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_video_activity, LAYOUT_SHAREVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_wall_fragment, LAYOUT_STATICWALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_goal_detail_activity, LAYOUT_TEAMGOALDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_make_plan_activity, LAYOUT_TEAMMAKEPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_sign_content_activity, LAYOUT_TEAMSIGNCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_chart_activity, LAYOUT_TODOCHARTACTIVITY);
    // Last of the 103 puts. The constants, these puts, the InnerLayoutIdLookup entries and the
    // switch cases are each kept at 103, and each table only resolves layouts that it lists
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity, LAYOUT_WEBACTIVITY);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with the single string
   * its layout expects and, on a match, constructs that layout's binding class from the component
   * and the root view. On a mismatch it throws instead of returning null, so a tag that belongs to
   * another layout fails at once rather than producing a binding of the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the compile-time constants above, so each local id selects exactly one
    // block. An id outside 1 to 50 matches no case and falls through to the final return.
    switch(localizedLayoutId) {
      // Example: R.layout.activity_add_voice resolves to 1, and (1 - 1) / 50 is 0, so
      // getDataBinder sends it to this case. A tag of "layout/activity_add_voice_0" yields an
      // ActivityAddVoiceBindingImpl, and any other tag throws.
      case  LAYOUT_ACTIVITYADDVOICE: {
        // The literal is the receiver of equals, so a tag that is not a String, or not exactly
        // this string, compares false and reaches the throw below. No cast and no null check on
        // tag is needed, and every case in all three helpers relies on the same pattern.
        if ("layout/activity_add_voice_0".equals(tag)) {
          // The new binding gets only the component and the root view from this helper, and each
          // call constructs a new object, so two calls with the same view produce two separate
          // bindings.
          return new ActivityAddVoiceBindingImpl(component, view);
        }
        // Worked case: layoutId R.layout.activity_add_voice with a root tag of
        // "layout/add_dialog_0" throws with the message "The tag for activity_add_voice is
        // invalid. Received: layout/add_dialog_0". The tag is appended through string
        // concatenation, so a non-String tag appears as its toString text.
        throw new IllegalArgumentException("The tag for activity_add_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKREPLY: {
        if ("layout/activity_ask_reply_0".equals(tag)) {
          return new ActivityAskReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYVIP: {
        if ("layout/activity_buy_vip_0".equals(tag)) {
          return new ActivityBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERPLANNING: {
        if ("layout/activity_career_planning_0".equals(tag)) {
          return new ActivityCareerPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_career_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOSEVOICE: {
        if ("layout/activity_chose_voice_0".equals(tag)) {
          return new ActivityChoseVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMMONEY: {
        if ("layout/activity_create_team_money_0".equals(tag)) {
          return new ActivityCreateTeamMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMMYGOAL: {
        if ("layout/activity_create_team_my_goal_0".equals(tag)) {
          return new ActivityCreateTeamMyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_my_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMNAME: {
        if ("layout/activity_create_team_name_0".equals(tag)) {
          return new ActivityCreateTeamNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATETEAMTIME: {
        if ("layout/activity_create_team_time_0".equals(tag)) {
          return new ActivityCreateTeamTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_team_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYTASK: {
        if ("layout/activity_day_task_0".equals(tag)) {
          return new ActivityDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_task is invalid. Received: " + tag);
      }
      // Local id 11. activity_empty follows the same check-then-construct rule as every other
      // case. An empty-looking layout still needs its exact tag string, or it throws like the
      // rest.
      case  LAYOUT_ACTIVITYEMPTY: {
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGASDETAIL: {
        if ("layout/activity_gas_detail_0".equals(tag)) {
          return new ActivityGasDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gas_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALVIDEO: {
        if ("layout/activity_goal_video_0".equals(tag)) {
          return new ActivityGoalVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new ActivityInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTONE: {
        if ("layout/activity_logout_one_0".equals(tag)) {
          return new ActivityLogoutOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTTWO: {
        if ("layout/activity_logout_two_0".equals(tag)) {
          return new ActivityLogoutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_two is invalid. Received: " + tag);
      }
      // Local id 17. A root tag taken from any other layout, for example "layout/activity_news_0",
      // fails the equals here and throws, even though activity_news is registered too.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWINFO: {
        if ("layout/activity_new_info_0".equals(tag)) {
          return new ActivityNewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMSGDETAIL: {
        if ("layout/activity_new_msg_detail_0".equals(tag)) {
          return new ActivityNewMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYCENTERMY: {
        if ("layout/activity_study_center_my_0".equals(tag)) {
          return new ActivityStudyCenterMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_center_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYGRAYSCREATE: {
        if ("layout/activity_study_grays_create_0".equals(tag)) {
          return new ActivityStudyGraysCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_grays_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYMETHOD: {
        if ("layout/activity_study_method_0".equals(tag)) {
          return new ActivityStudyMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYTOOLS: {
        if ("layout/activity_study_tools_0".equals(tag)) {
          return new ActivityStudyToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYVIEWS: {
        if ("layout/activity_study_views_0".equals(tag)) {
          return new ActivityStudyViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_views is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMMEMBER: {
        if ("layout/activity_team_member_0".equals(tag)) {
          return new ActivityTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODO: {
        if ("layout/activity_todo_0".equals(tag)) {
          return new ActivityTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODOROAD: {
        if ("layout/activity_todo_road_0".equals(tag)) {
          return new ActivityTodoRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICEDETAIL: {
        if ("layout/activity_voice_detail_0".equals(tag)) {
          return new ActivityVoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITETODOFEEL: {
        if ("layout/activity_write_todo_feel_0".equals(tag)) {
          return new ActivityWriteTodoFeelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_todo_feel is invalid. Received: " + tag);
      }
      // Id 33, the first layout outside the activity_ prefix group. Dialog layouts use the same
      // tag pattern and checks as screen layouts; the prefix plays no part in dispatch.
      case  LAYOUT_ADDDIALOG: {
        if ("layout/add_dialog_0".equals(tag)) {
          return new AddDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ANIMALWALLFRAGMENT: {
        if ("layout/animal_wall_fragment_0".equals(tag)) {
          return new AnimalWallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for animal_wall_fragment is invalid. Received: " + tag);
      }
      // bind_goal_tool (35), goal_tool (58) and new_goal_tool (80) share part of their names but
      // sit in different helpers. Only the exact tag string tells them apart, because equals
      // compares the whole string.
      case  LAYOUT_BINDGOALTOOL: {
        if ("layout/bind_goal_tool_0".equals(tag)) {
          return new BindGoalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_goal_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTACTIVITY: {
        if ("layout/black_list_activity_0".equals(tag)) {
          return new BlackListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for black_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKTHEMEACTIVITY: {
        if ("layout/black_theme_activity_0".equals(tag)) {
          return new BlackThemeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for black_theme_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARVIEWFRAGMENT: {
        if ("layout/calendar_view_fragment_0".equals(tag)) {
          return new CalendarViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSECOUNTDOWNACTIVITY: {
        if ("layout/chose_count_down_activity_0".equals(tag)) {
          return new ChoseCountDownActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chose_count_down_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSEGETPOINTDLG: {
        if ("layout/chose_get_point_dlg_0".equals(tag)) {
          return new ChoseGetPointDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chose_get_point_dlg is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSEVOICEITEM: {
        if ("layout/chose_voice_item_0".equals(tag)) {
          return new ChoseVoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chose_voice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOSEWIDGETTYPEACTIVITY: {
        if ("layout/chose_widget_type_activity_0".equals(tag)) {
          return new ChoseWidgetTypeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chose_widget_type_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYACTIVITY: {
        if ("layout/classify_activity_0".equals(tag)) {
          return new ClassifyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEDITCLASSIFY: {
        if ("layout/content_edit_classify_0".equals(tag)) {
          return new ContentEditClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_edit_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTDOWNMANAGERACTIVITY: {
        if ("layout/countdown_manager_activity_0".equals(tag)) {
          return new CountdownManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for countdown_manager_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATECHATACTIVITY: {
        if ("layout/create_chat_activity_0".equals(tag)) {
          return new CreateChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGCHANGEGOALDAY: {
        if ("layout/dlg_change_goal_day_0".equals(tag)) {
          return new DlgChangeGoalDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_change_goal_day is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGCHANGEGOALTITLE: {
        if ("layout/dlg_change_goal_title_0".equals(tag)) {
          return new DlgChangeGoalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_change_goal_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGTODOTAG: {
        if ("layout/dlg_todo_tag_0".equals(tag)) {
          return new DlgTodoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_todo_tag is invalid. Received: " + tag);
      }
      // Id 50, the highest id this helper receives through getDataBinder.
      case  LAYOUT_FOCUSCHOSEMODELDLG: {
        if ("layout/focus_chose_model_dlg_0".equals(tag)) {
          return new FocusChoseModelDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for focus_chose_model_dlg is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case here. getDataBinder sends this helper ids 1 to 50
    // only, and each of them has a case, so through that caller every call either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for a binding given several root views. It returns null for a null or empty array.
   * For a layout registered in INTERNAL_LAYOUT_ID_LOOKUP it throws when the first view has no tag.
   * Every path that does not throw ends in null, and it calls none of the switch helpers, so it
   * builds no binding for any of the 103 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so a null or zero-length array returns null
    // instead of raising an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unregistered layoutId gives 0 and skips
    // the tag check entirely, so the views are never touched for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; no other element of the array is read. A null
      // element at index 0 fails here with a NullPointerException when the layout is registered.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root has no tag is treated as an error rather than a
        // miss, matching the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered ones whose first view carries a
    // tag of any value.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the InnerLayoutIdLookup
   * table. Example: "layout/fragment_focus_0" gives R.layout.fragment_focus, and passing that id
   * to getDataBinder maps it to local id 51. A null tag, or a string not in the table, gives 0,
   * which INTERNAL_LAYOUT_ID_LOOKUP also treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never reaches the map. On a
    // first call it also does not trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the nested class and fills its 103
    // entries. Later calls read the map that is already built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns a null Integer for an unknown tag. Testing for null before the implicit
    // unboxing avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-variable id to its name through InnerBrLookup. Only id 0 is registered
   * and gives "_all". SparseArray.get returns null for any other id, and that null is passed
   * straight back without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers: the data binding base-adapters mapper and the one in
   * fast.com.mimeza.mygoal. Layouts registered in those packages can then be resolved alongside
   * the 103 listed here. A new list is built on each call, so a caller that changes the returned
   * list does not affect later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates a new instance of each dependency mapper; neither is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the fast.com.mimeza.mygoal package, written as a fully qualified name because
    // it has the same simple name as this class.
    result.add(new fast.com.mimeza.mygoal.DataBinderMapperImpl());
    // The order is the order of the add calls: base adapters first, then the
    // fast.com.mimeza.mygoal mapper.
    return result;
  }

  /**
   * Second block of the dispatch, covering local ids 51 to 100, from fragment_focus through
   * team_make_plan_activity. It keeps the same rule as internalGetViewDataBinding0: a matching tag
   * builds the binding, and any other tag throws IllegalArgumentException naming the layout and
   * the tag it received.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.fragment_focus resolves to 51, and (51 - 1) / 50 is 1, so dispatch
      // arrives here. Tag "layout/fragment_focus_0" builds a FragmentFocusBindingImpl.
      case  LAYOUT_FRAGMENTFOCUS: {
        if ("layout/fragment_focus_0".equals(tag)) {
          return new FragmentFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus is invalid. Received: " + tag);
      }
      // fragment_focus_v1 (52) has its own tag and binding class. The tag of fragment_focus does
      // not satisfy this case, because equals compares the whole string, not a prefix.
      case  LAYOUT_FRAGMENTFOCUSV1: {
        if ("layout/fragment_focus_v1_0".equals(tag)) {
          return new FragmentFocusV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWGOALTEAM: {
        if ("layout/fragment_new_goal_team_0".equals(tag)) {
          return new FragmentNewGoalTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_goal_team is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAN: {
        if ("layout/fragment_plan_0".equals(tag)) {
          return new FragmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDY: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOP: {
        if ("layout/fragment_top_0".equals(tag)) {
          return new FragmentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
      }
      case  LAYOUT_GOALPOPDLG: {
        if ("layout/goal_pop_dlg_0".equals(tag)) {
          return new GoalPopDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_pop_dlg is invalid. Received: " + tag);
      }
      case  LAYOUT_GOALTOOL: {
        if ("layout/goal_tool_0".equals(tag)) {
          return new GoalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goal_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEONE: {
        if ("layout/guide_one_0".equals(tag)) {
          return new GuideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDETWO: {
        if ("layout/guide_two_0".equals(tag)) {
          return new GuideTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_two is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEADDCOUNTDOWNACTIVITY: {
        if ("layout/home_add_count_down_activity_0".equals(tag)) {
          return new HomeAddCountDownActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_add_count_down_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESETTINGACTIVITY: {
        if ("layout/home_setting_activity_0".equals(tag)) {
          return new HomeSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESETTINGCHANGECOLORACTIVITY: {
        if ("layout/home_setting_change_color_activity_0".equals(tag)) {
          return new HomeSettingChangeColorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_setting_change_color_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEITEMBIG: {
        if ("layout/image_item_big_0".equals(tag)) {
          return new ImageItemBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOFEEL: {
        if ("layout/item_todo_feel_0".equals(tag)) {
          return new ItemTodoFeelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_feel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOP: {
        if ("layout/item_top_0".equals(tag)) {
          return new ItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top is invalid. Received: " + tag);
      }
      // item_top (66) and item_top_ex (67) differ only by a suffix. Exact string matching keeps
      // either layout's tag from being accepted by the other's case.
      case  LAYOUT_ITEMTOPEX: {
        if ("layout/item_top_ex_0".equals(tag)) {
          return new ItemTopExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_ex is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINTEAMACTIVITY: {
        if ("layout/join_team_activity_0".equals(tag)) {
          return new JoinTeamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_team_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LINECHOSEVOICE: {
        if ("layout/line_chose_voice_0".equals(tag)) {
          return new LineChoseVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_chose_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFEEDBACKACTIVITY: {
        if ("layout/my_feed_back_activity_0".equals(tag)) {
          return new MyFeedBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_feed_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYGOALHISTORYWATCHACTIVITY: {
        if ("layout/my_goal_history_watch_activity_0".equals(tag)) {
          return new MyGoalHistoryWatchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_goal_history_watch_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLOGINACTIVITY: {
        if ("layout/my_login_activity_0".equals(tag)) {
          return new MyLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMSGACTIVITY: {
        if ("layout/my_msg_activity_0".equals(tag)) {
          return new MyMsgActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMSGDETAILACTIVITY: {
        if ("layout/my_msg_detail_activity_0".equals(tag)) {
          return new MyMsgDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_detail_activity is invalid. Received: " + tag);
      }
      // my_msg_detail_activity (74) and my_msg_detail_item (75) are separate layouts with separate
      // binding classes. A root inflated from one and passed with the other's layoutId throws here
      // rather than binding.
      case  LAYOUT_MYMSGDETAILITEM: {
        if ("layout/my_msg_detail_item_0".equals(tag)) {
          return new MyMsgDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPOINTACTIVITY: {
        if ("layout/my_point_activity_0".equals(tag)) {
          return new MyPointActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_point_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPOINTDETAILACTIVITY: {
        if ("layout/my_point_detail_activity_0".equals(tag)) {
          return new MyPointDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_point_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYUSERLICENSEACTIVITY: {
        if ("layout/my_user_license_activity_0".equals(tag)) {
          return new MyUserLicenseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_user_license_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCHOSEPAPERWALLACTIVITY: {
        if ("layout/new_chose_paper_wall_activity_0".equals(tag)) {
          return new NewChosePaperWallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_chose_paper_wall_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWGOALTOOL: {
        if ("layout/new_goal_tool_0".equals(tag)) {
          return new NewGoalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_goal_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWHOMEFRAGMENT: {
        if ("layout/new_home_fragment_0".equals(tag)) {
          return new NewHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWITEMSQUARETEAM: {
        if ("layout/new_item_square_team_0".equals(tag)) {
          return new NewItemSquareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_square_team is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMYTESTACTIVITY: {
        if ("layout/new_my_test_activity_0".equals(tag)) {
          return new NewMyTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_my_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPLANADDACTIVITY: {
        if ("layout/new_plan_add_activity_0".equals(tag)) {
          return new NewPlanAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_plan_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPLANCHILDVIEW: {
        if ("layout/new_plan_child_view_0".equals(tag)) {
          return new NewPlanChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_plan_child_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWRESULTTESTACTIVITY: {
        if ("layout/new_result_test_activity_0".equals(tag)) {
          return new NewResultTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_result_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSTUDYFRAGMENT: {
        if ("layout/new_study_fragment_0".equals(tag)) {
          return new NewStudyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_study_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTESTACTIVITY: {
        if ("layout/new_test_activity_0".equals(tag)) {
          return new NewTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTESTDETAILACTIVITY: {
        if ("layout/new_test_detail_activity_0".equals(tag)) {
          return new NewTestDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_test_detail_activity is invalid. Received: " + tag);
      }
      // Id 90. Like every case, the expected tag is the layout name wrapped in the same "layout/"
      // prefix and "_0" suffix that InnerLayoutIdLookup uses as its key.
      case  LAYOUT_PAOMAVIEW: {
        if ("layout/pao_ma_view_0".equals(tag)) {
          return new PaoMaViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pao_ma_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYACTIVITY: {
        if ("layout/pay_activity_0".equals(tag)) {
          return new PayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWWALLACTIVITY: {
        if ("layout/preview_wall_activity_0".equals(tag)) {
          return new PreviewWallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_wall_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKITEM: {
        if ("layout/rank_item_0".equals(tag)) {
          return new RankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYDETAILACTIVITY: {
        if ("layout/reply_detail_activity_0".equals(tag)) {
          return new ReplyDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTEAMGOALACTIVITY: {
        if ("layout/search_team_goal_activity_0".equals(tag)) {
          return new SearchTeamGoalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_team_goal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREVIDEOACTIVITY: {
        if ("layout/share_video_activity_0".equals(tag)) {
          return new ShareVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICWALLFRAGMENT: {
        if ("layout/static_wall_fragment_0".equals(tag)) {
          return new StaticWallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for static_wall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMGOALDETAILACTIVITY: {
        if ("layout/team_goal_detail_activity_0".equals(tag)) {
          return new TeamGoalDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_goal_detail_activity is invalid. Received: " + tag);
      }
      // Id 100, the last value for which (localizedLayoutId - 1) / 50 gives 1. Any layout numbered
      // after it has to be matched in internalGetViewDataBinding2.
      case  LAYOUT_TEAMMAKEPLANACTIVITY: {
        if ("layout/team_make_plan_activity_0".equals(tag)) {
          return new TeamMakePlanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_make_plan_activity is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes this helper only ids 51 to 100, each matched
    // above.
    return null;
  }

  /**
   * Third block, for local ids 101 to 103. It holds only three cases because the numbering ends at
   * 103. Ids 104 to 150 would also dispatch here if they were added, since (150 - 1) / 50 is still
   * 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.team_sign_content_activity resolves to 101, and (101 - 1) / 50 is 2, so
      // the tag "layout/team_sign_content_activity_0" builds a TeamSignContentActivityBindingImpl
      // here.
      case  LAYOUT_TEAMSIGNCONTENTACTIVITY: {
        if ("layout/team_sign_content_activity_0".equals(tag)) {
          return new TeamSignContentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_sign_content_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOCHARTACTIVITY: {
        if ("layout/todo_chart_activity_0".equals(tag)) {
          return new TodoChartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_chart_activity is invalid. Received: " + tag);
      }
      // Id 103, the highest local id; (103 - 1) / 50 is 2.
      case  LAYOUT_WEBACTIVITY: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
    }
    // Reached for no id that getDataBinder sends here, since 101, 102 and 103 each have a case.
    return null;
  }

  /**
   * Builds a binding from one inflated root view and the R.layout id it came from. It returns null
   * for a layout this mapper does not register, and throws RuntimeException when a registered
   * layout's root has no tag. Otherwise it delegates to one of the three helpers, which either
   * construct the binding or throw IllegalArgumentException for a tag belonging to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, so layouts from the dependency mappers or unrelated resources fall through
    // to the null below without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards both the tag read and the dispatch. The view is used only inside this block, so a
    // null view with an unregistered layoutId returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which only compares it; the view's tag is
      // not read a second time.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag would compare false in every case and show up as an "invalid tag"
        // IllegalArgumentException. Checking here reports the missing tag itself instead.
        throw new RuntimeException("view must have a tag");
      }
      // ids are 1-based, so ids 1..50 go to the first helper, 51..100 to the second, and so on
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For example, activity_main at 17 gives (17 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, pay_activity at 91 gives (91 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 103. For example, web_activity at 103 gives (103 - 1) / 50 = 2. No case
        // handles a quotient of 3 or more, and none is reachable because the highest id is 103.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered layouts only. A registered layout's id always gives a quotient
    // from 0 to 2, so it returns from a helper or throws before this point.
    return null;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Because it is a nested static
   * class, it is initialized on first access rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry. The table is not written anywhere else, so convertBrIdToString returns
      // non-null for key 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Its 103 keys are the same strings
   * the switch helpers compare against. A tag accepted here therefore maps to a resource whose
   * helper case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so a lookup uses full-string equality, the same test the helpers apply with
     * equals; a tag differing by one character is a miss.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is an R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP also registers. For example, this entry leads to
      // R.layout.activity_add_voice and then to local id 1.
      sKeys.put("layout/activity_add_voice_0", R.layout.activity_add_voice);
      sKeys.put("layout/activity_ask_reply_0", R.layout.activity_ask_reply);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_career_planning_0", R.layout.activity_career_planning);
      sKeys.put("layout/activity_chose_voice_0", R.layout.activity_chose_voice);
      sKeys.put("layout/activity_create_team_money_0", R.layout.activity_create_team_money);
      sKeys.put("layout/activity_create_team_my_goal_0", R.layout.activity_create_team_my_goal);
      sKeys.put("layout/activity_create_team_name_0", R.layout.activity_create_team_name);
      sKeys.put("layout/activity_create_team_time_0", R.layout.activity_create_team_time);
      sKeys.put("layout/activity_day_task_0", R.layout.activity_day_task);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_gas_detail_0", R.layout.activity_gas_detail);
      sKeys.put("layout/activity_goal_video_0", R.layout.activity_goal_video);
      sKeys.put("layout/activity_interest_0", R.layout.activity_interest);
      sKeys.put("layout/activity_logout_one_0", R.layout.activity_logout_one);
      sKeys.put("layout/activity_logout_two_0", R.layout.activity_logout_two);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_info_0", R.layout.activity_new_info);
      sKeys.put("layout/activity_new_msg_detail_0", R.layout.activity_new_msg_detail);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_study_center_my_0", R.layout.activity_study_center_my);
      sKeys.put("layout/activity_study_grays_create_0", R.layout.activity_study_grays_create);
      sKeys.put("layout/activity_study_method_0", R.layout.activity_study_method);
      sKeys.put("layout/activity_study_tools_0", R.layout.activity_study_tools);
      sKeys.put("layout/activity_study_views_0", R.layout.activity_study_views);
      sKeys.put("layout/activity_team_member_0", R.layout.activity_team_member);
      sKeys.put("layout/activity_todo_0", R.layout.activity_todo);
      sKeys.put("layout/activity_todo_road_0", R.layout.activity_todo_road);
      sKeys.put("layout/activity_voice_detail_0", R.layout.activity_voice_detail);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_write_todo_feel_0", R.layout.activity_write_todo_feel);
      sKeys.put("layout/add_dialog_0", R.layout.add_dialog);
      sKeys.put("layout/animal_wall_fragment_0", R.layout.animal_wall_fragment);
      sKeys.put("layout/bind_goal_tool_0", R.layout.bind_goal_tool);
      sKeys.put("layout/black_list_activity_0", R.layout.black_list_activity);
      sKeys.put("layout/black_theme_activity_0", R.layout.black_theme_activity);
      sKeys.put("layout/calendar_view_fragment_0", R.layout.calendar_view_fragment);
      sKeys.put("layout/chose_count_down_activity_0", R.layout.chose_count_down_activity);
      sKeys.put("layout/chose_get_point_dlg_0", R.layout.chose_get_point_dlg);
      sKeys.put("layout/chose_voice_item_0", R.layout.chose_voice_item);
      sKeys.put("layout/chose_widget_type_activity_0", R.layout.chose_widget_type_activity);
      sKeys.put("layout/classify_activity_0", R.layout.classify_activity);
      sKeys.put("layout/content_edit_classify_0", R.layout.content_edit_classify);
      sKeys.put("layout/countdown_manager_activity_0", R.layout.countdown_manager_activity);
      sKeys.put("layout/create_chat_activity_0", R.layout.create_chat_activity);
      sKeys.put("layout/dlg_change_goal_day_0", R.layout.dlg_change_goal_day);
      sKeys.put("layout/dlg_change_goal_title_0", R.layout.dlg_change_goal_title);
      sKeys.put("layout/dlg_todo_tag_0", R.layout.dlg_todo_tag);
      sKeys.put("layout/focus_chose_model_dlg_0", R.layout.focus_chose_model_dlg);
      sKeys.put("layout/fragment_focus_0", R.layout.fragment_focus);
      sKeys.put("layout/fragment_focus_v1_0", R.layout.fragment_focus_v1);
      sKeys.put("layout/fragment_new_goal_team_0", R.layout.fragment_new_goal_team);
      sKeys.put("layout/fragment_plan_0", R.layout.fragment_plan);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_top_0", R.layout.fragment_top);
      sKeys.put("layout/goal_pop_dlg_0", R.layout.goal_pop_dlg);
      sKeys.put("layout/goal_tool_0", R.layout.goal_tool);
      sKeys.put("layout/guide_one_0", R.layout.guide_one);
      sKeys.put("layout/guide_two_0", R.layout.guide_two);
      sKeys.put("layout/home_add_count_down_activity_0", R.layout.home_add_count_down_activity);
      sKeys.put("layout/home_setting_activity_0", R.layout.home_setting_activity);
      sKeys.put("layout/home_setting_change_color_activity_0", R.layout.home_setting_change_color_activity);
      sKeys.put("layout/image_item_big_0", R.layout.image_item_big);
      sKeys.put("layout/item_todo_feel_0", R.layout.item_todo_feel);
      sKeys.put("layout/item_top_0", R.layout.item_top);
      sKeys.put("layout/item_top_ex_0", R.layout.item_top_ex);
      sKeys.put("layout/join_team_activity_0", R.layout.join_team_activity);
      sKeys.put("layout/line_chose_voice_0", R.layout.line_chose_voice);
      sKeys.put("layout/my_feed_back_activity_0", R.layout.my_feed_back_activity);
      sKeys.put("layout/my_goal_history_watch_activity_0", R.layout.my_goal_history_watch_activity);
      sKeys.put("layout/my_login_activity_0", R.layout.my_login_activity);
      sKeys.put("layout/my_msg_activity_0", R.layout.my_msg_activity);
      sKeys.put("layout/my_msg_detail_activity_0", R.layout.my_msg_detail_activity);
      sKeys.put("layout/my_msg_detail_item_0", R.layout.my_msg_detail_item);
      sKeys.put("layout/my_point_activity_0", R.layout.my_point_activity);
      sKeys.put("layout/my_point_detail_activity_0", R.layout.my_point_detail_activity);
      sKeys.put("layout/my_user_license_activity_0", R.layout.my_user_license_activity);
      sKeys.put("layout/new_chose_paper_wall_activity_0", R.layout.new_chose_paper_wall_activity);
      sKeys.put("layout/new_goal_tool_0", R.layout.new_goal_tool);
      sKeys.put("layout/new_home_fragment_0", R.layout.new_home_fragment);
      sKeys.put("layout/new_item_square_team_0", R.layout.new_item_square_team);
      sKeys.put("layout/new_my_test_activity_0", R.layout.new_my_test_activity);
      sKeys.put("layout/new_plan_add_activity_0", R.layout.new_plan_add_activity);
      sKeys.put("layout/new_plan_child_view_0", R.layout.new_plan_child_view);
      sKeys.put("layout/new_result_test_activity_0", R.layout.new_result_test_activity);
      sKeys.put("layout/new_study_fragment_0", R.layout.new_study_fragment);
      sKeys.put("layout/new_test_activity_0", R.layout.new_test_activity);
      sKeys.put("layout/new_test_detail_activity_0", R.layout.new_test_detail_activity);
      sKeys.put("layout/pao_ma_view_0", R.layout.pao_ma_view);
      sKeys.put("layout/pay_activity_0", R.layout.pay_activity);
      sKeys.put("layout/preview_wall_activity_0", R.layout.preview_wall_activity);
      sKeys.put("layout/rank_item_0", R.layout.rank_item);
      sKeys.put("layout/reply_detail_activity_0", R.layout.reply_detail_activity);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_team_goal_activity_0", R.layout.search_team_goal_activity);
      sKeys.put("layout/share_video_activity_0", R.layout.share_video_activity);
      sKeys.put("layout/static_wall_fragment_0", R.layout.static_wall_fragment);
      sKeys.put("layout/team_goal_detail_activity_0", R.layout.team_goal_detail_activity);
      sKeys.put("layout/team_make_plan_activity_0", R.layout.team_make_plan_activity);
      sKeys.put("layout/team_sign_content_activity_0", R.layout.team_sign_content_activity);
      sKeys.put("layout/todo_chart_activity_0", R.layout.todo_chart_activity);
      // Last of the 103 entries, matching the 103 local ids. A layout added without an entry here
      // could still be bound through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/web_activity_0", R.layout.web_activity);
    }
  }
}
