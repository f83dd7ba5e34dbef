/*
 * Turns layout ids and view tags into concrete binding objects for 29 layouts, and resolves tags
 * and binding ids back to ids and names. getDataBinder first translates the incoming layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 29. It then checks that the root
 * view's tag equals the exact string for that layout and constructs the matching BindingImpl.
 * getLayoutId does the reverse walk, from tag string to layout id, through InnerLayoutIdLookup.
 * All tables are static, filled once when their class is initialised, and only read afterwards.
 */
package fast.com.mimeza.mygoal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.databinding.ActivityModifyPlanBindingImpl;
import fast.com.mimeza.mygoal.databinding.BuyVipOkDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.ChatListActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.ChoseGoalModelDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.FinishRecordActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GeYanToolBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalContentHeaderItemBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalContentItemBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalCreateDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalCreatePointActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalCreatePointExActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalRuleActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalSignContentActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalSignDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalTipActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.GoalTipActivityExBindingImpl;
import fast.com.mimeza.mygoal.databinding.ImageItemBindingImpl;
import fast.com.mimeza.mygoal.databinding.ItemGoalCreateIndexBindingImpl;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignHeadBindingImpl;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignReplyBindingImpl;
import fast.com.mimeza.mygoal.databinding.MyInfoHeadBindingImpl;
import fast.com.mimeza.mygoal.databinding.NewChatActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.NewDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.NewSexAgeBindingImpl;
import fast.com.mimeza.mygoal.databinding.OtherInfoActivityBindingImpl;
import fast.com.mimeza.mygoal.databinding.SelectModuleVideoBindingImpl;
import fast.com.mimeza.mygoal.databinding.TodoDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.TodoPlanDlgBindingImpl;
import fast.com.mimeza.mygoal.databinding.UserTagViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no state of their own, so one instance behaves the same as any other; every table
 * it reads is a static field here or in the nested holder classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 29 with no gaps, leaving 0 unused, because a SparseIntArray
   * returns 0 for a missing key and getDataBinder treats any code that is not above 0 as "not a
   * layout handled here".
   */
  private static final int LAYOUT_ACTIVITYMODIFYPLAN = 1;

  private static final int LAYOUT_BUYVIPOKDLG = 2;

  private static final int LAYOUT_CHATLISTACTIVITY = 3;

  private static final int LAYOUT_CHOSEGOALMODELDLG = 4;

  private static final int LAYOUT_FINISHRECORDACTIVITY = 5;

  private static final int LAYOUT_GEYANTOOL = 6;

  private static final int LAYOUT_GOALCONTENTHEADERITEM = 7;

  private static final int LAYOUT_GOALCONTENTITEM = 8;

  private static final int LAYOUT_GOALCREATEDLG = 9;

  private static final int LAYOUT_GOALCREATEPOINTACTIVITY = 10;

  private static final int LAYOUT_GOALCREATEPOINTEXACTIVITY = 11;

  private static final int LAYOUT_GOALRULEACTIVITY = 12;

  private static final int LAYOUT_GOALSIGNCONTENTACTIVITY = 13;

  private static final int LAYOUT_GOALSIGNDLG = 14;

  private static final int LAYOUT_GOALTIPACTIVITY = 15;

  private static final int LAYOUT_GOALTIPACTIVITYEX = 16;

  private static final int LAYOUT_IMAGEITEM = 17;

  private static final int LAYOUT_ITEMGOALCREATEINDEX = 18;

  private static final int LAYOUT_ITEMGOALSIGNHEAD = 19;

  private static final int LAYOUT_ITEMGOALSIGNREPLY = 20;

  private static final int LAYOUT_MYINFOHEAD = 21;

  private static final int LAYOUT_NEWCHATACTIVITY = 22;

  private static final int LAYOUT_NEWDLG = 23;

  private static final int LAYOUT_NEWSEXAGE = 24;

  private static final int LAYOUT_OTHERINFOACTIVITY = 25;

  private static final int LAYOUT_SELECTMODULEVIDEO = 26;

  private static final int LAYOUT_TODODLG = 27;

  private static final int LAYOUT_TODOPLANDLG = 28;

  private static final int LAYOUT_USERTAGVIEW = 29;

  /**
   * Keys are the R.layout ids and values are the local codes below; the initial capacity of 29
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // A layout is only handled if it has an entry here, a LAYOUT_ constant, a case in the first
    // getDataBinder switch and a tag entry in InnerLayoutIdLookup; leaving out any one of these
    // makes that layout either return null or fail its lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.activity_modify_plan, LAYOUT_ACTIVITYMODIFYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.buy_vip_ok_dlg, LAYOUT_BUYVIPOKDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.chat_list_activity, LAYOUT_CHATLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.chose_goal_model_dlg, LAYOUT_CHOSEGOALMODELDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.finish_record_activity, LAYOUT_FINISHRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.ge_yan_tool, LAYOUT_GEYANTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_content_header_item, LAYOUT_GOALCONTENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_content_item, LAYOUT_GOALCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_create_dlg, LAYOUT_GOALCREATEDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_create_point_activity, LAYOUT_GOALCREATEPOINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_create_point_ex_activity, LAYOUT_GOALCREATEPOINTEXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_rule_activity, LAYOUT_GOALRULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_sign_content_activity, LAYOUT_GOALSIGNCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_sign_dlg, LAYOUT_GOALSIGNDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_tip_activity, LAYOUT_GOALTIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.goal_tip_activity_ex, LAYOUT_GOALTIPACTIVITYEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.item_goal_create_index, LAYOUT_ITEMGOALCREATEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.item_goal_sign_head, LAYOUT_ITEMGOALSIGNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply, LAYOUT_ITEMGOALSIGNREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.my_info_head, LAYOUT_MYINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.new_chat_activity, LAYOUT_NEWCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.new_dlg, LAYOUT_NEWDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.new_sex_age, LAYOUT_NEWSEXAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.other_info_activity, LAYOUT_OTHERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.select_module_video, LAYOUT_SELECTMODULEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.todo_dlg, LAYOUT_TODODLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.todo_plan_dlg, LAYOUT_TODOPLANDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(fast.com.mimeza.mygoal.R.layout.user_tag_view, LAYOUT_USERTAGVIEW);
  }

  /**
   * Single-root variant: looks up the local code for layoutId, checks the view's tag and returns a
   * new binding for that view, returning null when the layout is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that was never put into the table, SparseIntArray.get yields 0, so the next
    // check sends it straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 29, so views of other
      // layouts never reach the missing-tag exception.
      final Object tag = view.getTag();
      // A null tag means the view was not inflated with the expected layout marker, and no case
      // could match, so it fails with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: one exact tag string, one BindingImpl class, and an
      // IllegalArgumentException naming the layout when the tag differs.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMODIFYPLAN: {
          // Example: layoutId activity_modify_plan maps to code 1; a tag of
          // "layout/activity_modify_plan_0" builds ActivityModifyPlanBindingImpl, while
          // "layout/activity_modify_plan_1" or any other string falls through to the exception
          // below.
          if ("layout/activity_modify_plan_0".equals(tag)) {
            return new ActivityModifyPlanBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which layout marker was
          // actually on the view.
          throw new IllegalArgumentException("The tag for activity_modify_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_BUYVIPOKDLG: {
          if ("layout/buy_vip_ok_dlg_0".equals(tag)) {
            return new BuyVipOkDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buy_vip_ok_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTACTIVITY: {
          if ("layout/chat_list_activity_0".equals(tag)) {
            return new ChatListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOSEGOALMODELDLG: {
          if ("layout/chose_goal_model_dlg_0".equals(tag)) {
            return new ChoseGoalModelDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chose_goal_model_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_FINISHRECORDACTIVITY: {
          if ("layout/finish_record_activity_0".equals(tag)) {
            return new FinishRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finish_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GEYANTOOL: {
          if ("layout/ge_yan_tool_0".equals(tag)) {
            return new GeYanToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ge_yan_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCONTENTHEADERITEM: {
          if ("layout/goal_content_header_item_0".equals(tag)) {
            return new GoalContentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_content_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCONTENTITEM: {
          if ("layout/goal_content_item_0".equals(tag)) {
            return new GoalContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCREATEDLG: {
          if ("layout/goal_create_dlg_0".equals(tag)) {
            return new GoalCreateDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_create_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALCREATEPOINTACTIVITY: {
          if ("layout/goal_create_point_activity_0".equals(tag)) {
            return new GoalCreatePointActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_create_point_activity is invalid. Received: " + tag);
        }
        // equals compares the whole string, so a view tagged
        // "layout/goal_create_point_ex_activity_0" can only satisfy this case and never the
        // shorter goal_create_point_activity case above.
        case  LAYOUT_GOALCREATEPOINTEXACTIVITY: {
          if ("layout/goal_create_point_ex_activity_0".equals(tag)) {
            return new GoalCreatePointExActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_create_point_ex_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALRULEACTIVITY: {
          if ("layout/goal_rule_activity_0".equals(tag)) {
            return new GoalRuleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_rule_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALSIGNCONTENTACTIVITY: {
          if ("layout/goal_sign_content_activity_0".equals(tag)) {
            return new GoalSignContentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_sign_content_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALSIGNDLG: {
          if ("layout/goal_sign_dlg_0".equals(tag)) {
            return new GoalSignDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_sign_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_GOALTIPACTIVITY: {
          if ("layout/goal_tip_activity_0".equals(tag)) {
            return new GoalTipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_tip_activity is invalid. Received: " + tag);
        }
        // Same exact-match rule as the other cases: goal_tip_activity_ex and goal_tip_activity
        // share a prefix but have separate codes, tags and binding classes.
        case  LAYOUT_GOALTIPACTIVITYEX: {
          if ("layout/goal_tip_activity_ex_0".equals(tag)) {
            return new GoalTipActivityExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_tip_activity_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALCREATEINDEX: {
          if ("layout/item_goal_create_index_0".equals(tag)) {
            return new ItemGoalCreateIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_create_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALSIGNHEAD: {
          if ("layout/item_goal_sign_head_0".equals(tag)) {
            return new ItemGoalSignHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_sign_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOALSIGNREPLY: {
          if ("layout/item_goal_sign_reply_0".equals(tag)) {
            return new ItemGoalSignReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goal_sign_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_MYINFOHEAD: {
          if ("layout/my_info_head_0".equals(tag)) {
            return new MyInfoHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_info_head is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCHATACTIVITY: {
          if ("layout/new_chat_activity_0".equals(tag)) {
            return new NewChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWDLG: {
          if ("layout/new_dlg_0".equals(tag)) {
            return new NewDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSEXAGE: {
          if ("layout/new_sex_age_0".equals(tag)) {
            return new NewSexAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sex_age is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERINFOACTIVITY: {
          if ("layout/other_info_activity_0".equals(tag)) {
            return new OtherInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMODULEVIDEO: {
          if ("layout/select_module_video_0".equals(tag)) {
            return new SelectModuleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_module_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TODODLG: {
          if ("layout/todo_dlg_0".equals(tag)) {
            return new TodoDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for todo_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_TODOPLANDLG: {
          if ("layout/todo_plan_dlg_0".equals(tag)) {
            return new TodoPlanDlgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for todo_plan_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERTAGVIEW: {
          if ("layout/user_tag_view_0".equals(tag)) {
            return new UserTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_tag_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every handled layout
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant, taking several root views for one layout; it uses the same layout lookup
   * and tag rule as the single-view method, applied to the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or zero-length array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a handled layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // When the layout is not in the table, or the tag check passes, the method returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 as an unknown tag without doing a map lookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and fills its 29 entries; later calls
    // only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so the null check comes before the Integer is
    // unboxed to int; unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding id to its name; with only key 0 present, 0 gives "_all" and any other id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed through to the
    // caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: a new list with exactly one entry,
   * the DataBinderMapperImpl from the data binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added; a fresh list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding id names, initialised on the first convertBrIdToString call rather than
   * when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the same value as BR._all, so the two tables agree on the only id defined.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialised on first use by getLayoutId; it is kept apart
   * from INTERNAL_LAYOUT_ID_LOOKUP because its keys are strings, not ints.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must be identical to the tag string tested in the matching getDataBinder case; if
      // they differ, getLayoutId returns an id whose view then fails the tag check with an
      // IllegalArgumentException.
      sKeys.put("layout/activity_modify_plan_0", fast.com.mimeza.mygoal.R.layout.activity_modify_plan);
      sKeys.put("layout/buy_vip_ok_dlg_0", fast.com.mimeza.mygoal.R.layout.buy_vip_ok_dlg);
      sKeys.put("layout/chat_list_activity_0", fast.com.mimeza.mygoal.R.layout.chat_list_activity);
      sKeys.put("layout/chose_goal_model_dlg_0", fast.com.mimeza.mygoal.R.layout.chose_goal_model_dlg);
      sKeys.put("layout/finish_record_activity_0", fast.com.mimeza.mygoal.R.layout.finish_record_activity);
      sKeys.put("layout/ge_yan_tool_0", fast.com.mimeza.mygoal.R.layout.ge_yan_tool);
      sKeys.put("layout/goal_content_header_item_0", fast.com.mimeza.mygoal.R.layout.goal_content_header_item);
      sKeys.put("layout/goal_content_item_0", fast.com.mimeza.mygoal.R.layout.goal_content_item);
      sKeys.put("layout/goal_create_dlg_0", fast.com.mimeza.mygoal.R.layout.goal_create_dlg);
      sKeys.put("layout/goal_create_point_activity_0", fast.com.mimeza.mygoal.R.layout.goal_create_point_activity);
      sKeys.put("layout/goal_create_point_ex_activity_0", fast.com.mimeza.mygoal.R.layout.goal_create_point_ex_activity);
      sKeys.put("layout/goal_rule_activity_0", fast.com.mimeza.mygoal.R.layout.goal_rule_activity);
      sKeys.put("layout/goal_sign_content_activity_0", fast.com.mimeza.mygoal.R.layout.goal_sign_content_activity);
      sKeys.put("layout/goal_sign_dlg_0", fast.com.mimeza.mygoal.R.layout.goal_sign_dlg);
      sKeys.put("layout/goal_tip_activity_0", fast.com.mimeza.mygoal.R.layout.goal_tip_activity);
      sKeys.put("layout/goal_tip_activity_ex_0", fast.com.mimeza.mygoal.R.layout.goal_tip_activity_ex);
      sKeys.put("layout/image_item_0", fast.com.mimeza.mygoal.R.layout.image_item);
      sKeys.put("layout/item_goal_create_index_0", fast.com.mimeza.mygoal.R.layout.item_goal_create_index);
      sKeys.put("layout/item_goal_sign_head_0", fast.com.mimeza.mygoal.R.layout.item_goal_sign_head);
      sKeys.put("layout/item_goal_sign_reply_0", fast.com.mimeza.mygoal.R.layout.item_goal_sign_reply);
      sKeys.put("layout/my_info_head_0", fast.com.mimeza.mygoal.R.layout.my_info_head);
      sKeys.put("layout/new_chat_activity_0", fast.com.mimeza.mygoal.R.layout.new_chat_activity);
      sKeys.put("layout/new_dlg_0", fast.com.mimeza.mygoal.R.layout.new_dlg);
      sKeys.put("layout/new_sex_age_0", fast.com.mimeza.mygoal.R.layout.new_sex_age);
      sKeys.put("layout/other_info_activity_0", fast.com.mimeza.mygoal.R.layout.other_info_activity);
      sKeys.put("layout/select_module_video_0", fast.com.mimeza.mygoal.R.layout.select_module_video);
      sKeys.put("layout/todo_dlg_0", fast.com.mimeza.mygoal.R.layout.todo_dlg);
      sKeys.put("layout/todo_plan_dlg_0", fast.com.mimeza.mygoal.R.layout.todo_plan_dlg);
      // The 29 entries pair one-for-one with the 29 entries in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // handled layout can be reached from either its id or its tag.
      sKeys.put("layout/user_tag_view_0", fast.com.mimeza.mygoal.R.layout.user_tag_view);
    }
  }
}
