/*
 * Feeds a RecyclerView with goal posts mixed with ad rows, an optional hot-tag header and one
 * empty-state placeholder row. refresh() rebuilds the backing list _data and records where the
 * header, placeholder and ads sit in index fields; add() appends later pages and slips in an ad
 * row every 9 to 20 added posts. getItemViewType reads those positions, filtered by the type
 * field, to pick one of six view types, and onCreateViewHolder and onBindViewHolder inflate and
 * fill the matching holder. Post rows start like, watch, share and report requests and open detail
 * screens; a successful like or watch also updates the bound bean, so a redraw shows the same
 * counts.
 */
package com.mimeza.goalcountdown.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.ExpandableTextView;
import com.minelio.fast.LikeShow;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.TextViewEx;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.bean.GoalAdManager;
import com.mimeza.goalcountdown.widget.WebActivity;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignContentActivity;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.WatchGoalBean;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.NewSexAge;
import fast.com.mimeza.mygoal.widget.WatchDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getItemViewType decides a row's kind from its position alone, comparing it with headerIndex,
 * nodataIndex, nodata2Index, nodata3Index and _adIndex. Any code that changes _data must keep
 * those positions in step.
 */
public class GoalMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
     * branch on them; NORMAL is the fallback for any position that matches no special index.
     */
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    public static final int NODATA = 2;
    public static final int NODATA2 = 3;
    public static final int AD = 4;
    public static final int NODATA3 = 5;
    private Context context;
    /**
     * Positions of the single header and placeholder rows in _data. A value of -1 means the row is
     * absent, and refresh() resets all four to -1 before setting the ones it needs.
     */
    private int headerIndex = -1;
    private int nodataIndex = -1;
    private int nodata2Index = -1;
    private int nodata3Index = -1;

    /**
     * isClick controls whether the #tag# label on a post opens a search, and isHotResearch makes
     * refresh() put the hot-tag header row at position 0.
     */
    public GoalMainAdapter(Context context, boolean isClick, boolean isHotResearch) {
        this.isClick = isClick;
        this.context = context;
        this.isHotResearch = isHotResearch;
        // The shared GoalAdManager is shuffled once per adapter, before any refresh() or add()
        // reads ads from it.
        GoalAdManager.getInstance().shuffle();
    }

    /**
     * When false, tag labels are drawn black and tapping them does nothing.
     */
    private boolean isClick = true;
    /**
     * Set from outside. When present, the empty-state button switches it to page 1 instead of
     * finishing the activity.
     */
    public ViewPager viewPager;

    /**
     * Positions in _data that hold ad rows; getItemViewType returns AD for any position listed
     * here.
     */
    private ArrayList<Integer> _adIndex = new ArrayList<>();
    private boolean isHotResearch = false;

    /**
     * Hot search tags for the header row. Entries 0 to 4 fill the first five slots, and each
     * entry's text is passed as the search tag.
     */
    private ArrayList<String> mlist = new ArrayList<>();

    /**
     * Screen mode read by add(), refresh() and getItemViewType. Type 1 stops add() from inserting
     * ads, turns the empty placeholder into NODATA3 and still allows the header. Type 0 allows
     * HEADER and NODATA. Any other value allows neither, so those rows fall back to NORMAL.
     */
    private int type = 0;

    /**
     * Call before refresh(), because refresh() reads type to choose which placeholder index to
     * set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Appends a further page of posts after what refresh() or earlier add() calls loaded, possibly
     * putting one ad row in front of the page.
     */
    public void add(List<GoalListBean.RetDataBean> list) {

        // Only the first item's sid is checked. If any row already in _data has that sid, the
        // whole page is treated as already loaded, and nothing is added or counted.
        if (list.size() > 0) {
            GoalListBean.RetDataBean item = list.get(0);
            int sid = item.getSid();
            int i = 0;
            for (; i < _data.size(); ++i) {
                GoalListBean.RetDataBean local = _data.get(i);
                if (local.getSid() == sid) {
                    return;
                }
            }

            if (i < _data.size()) {
                _data = _data.subList(0, i);
            }
        }

        // _currentAddNum counts posts added since the last ad. The check runs before this page is
        // appended, so the ad lands between the earlier rows and the new page.
        _currentAddNum += list.size();
        if (_currentAddNum >= _nextAdNum && type != 1) {
            _currentAddNum = 0;
            // The next gap is 9 to 20 posts, since nextInt(12) yields 0 to 11. Example: after
            // refresh() the gap is 10. Pages of 6 and then 6 bring the count to 12, so the ad goes
            // in before the second page, the count drops to 0 and a new gap such as 15 is drawn.
            _nextAdNum = new Random().nextInt(12) + 9;
            // The ad's position is the current end of _data, recorded before the add so the index
            // matches the row appended next.
            _adIndex.add(_data.size());
            _data.add(parseInfo(GoalAdManager.getInstance().getRandomAd()));
            notifyItemInserted(_data.size() - 1);
        }

        // The page goes after any ad just added, and only the newly inserted range is announced to
        // the RecyclerView.
        int currentSize = _data.size();
        _data.addAll(currentSize, list);
        notifyItemRangeInserted(currentSize, list.size());
    }

    /**
     * Replaces all rows, resets ad pacing to a first gap of 10, then rebuilds the header, posts,
     * one ad and the placeholder. The mlist argument replaces the header tags only when
     * isHotResearch is set and mlist is not null.
     */
    public void refresh(List<GoalListBean.RetDataBean> list, ArrayList<String> mlist) {
        _data.clear();
        _adIndex.clear();
        _currentAddNum = 0;
        _nextAdNum = 10;
        headerIndex = -1;
        nodataIndex = -1;
        nodata2Index = -1;
        nodata3Index = -1;
        // The header is an empty bean at position 0 that only holds the slot; its tags come from
        // mlist.
        if (isHotResearch) {
            headerIndex = 0;
            GoalListBean.RetDataBean headerBean = new GoalListBean.RetDataBean();
            _data.add(headerBean);
            if (mlist != null) {
                this.mlist.clear();
                this.mlist = mlist;
            }
        }
        if (list != null && list.size() > 0) {
            _data.addAll(list);
            // With at least five posts and some ad available, one ad goes in at position 4.
            // Example with a header and five posts: header, post 1, post 2, post 3, ad, post 4,
            // post 5. Without a header, the ad follows post 4.
            if (list.size() > 4 && GoalAdManager.getInstance().getAd().size() > 0) {
                _adIndex.add(4);
                // A set _lastAd is used in preference to the first ad from GoalAdManager.
                if (_lastAd != null) {
                    _data.add(4, _lastAd);
                } else {
                    _data.add(4, parseInfo(GoalAdManager.getInstance().getAd().get(0)));
                }
            }
        } else {
            // With no posts, one empty bean becomes the placeholder row. Type 1 marks position 0
            // as NODATA3. Otherwise NODATA goes after the header at position 1 if there is a
            // header, or at position 0 if not.
            if (type == 1) {
                nodata3Index = 0;
            } else {
                nodataIndex = _data.size();
            }
            _data.add(new GoalListBean.RetDataBean());
        }
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * When not null, refresh() inserts this bean as the ad row instead of building one from
     * GoalAdManager.
     */
    protected GoalListBean.RetDataBean _lastAd = null;

    /**
     * Packs an ad into a post bean so it can live in _data. The logo goes to avatar, a news-detail
     * URL built from the base URL and nid goes to content, title to nickName, nid to aid, and
     * event type to age. The AD branch of onBindViewHolder reads these same fields back when it
     * loads the image and starts WebActivity.
     */
    protected GoalListBean.RetDataBean parseInfo(GoalAdBean.RetDataBean ad) {
        GoalListBean.RetDataBean retDataBean = new GoalListBean.RetDataBean();
        retDataBean.setAvator(ad.getLogo());
        retDataBean.setContent(ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + ad.getNid());
        retDataBean.setIntro(ad.getIntro());
        retDataBean.setNickName(ad.getTitle());
        retDataBean.setAid(ad.getNid());
        retDataBean.setAge(ad.getEventType());
        return retDataBean;
    }

    /**
     * Ad pacing state for add(): posts added since the last ad, and the count that triggers the
     * next one.
     */
    private int _currentAddNum = 0;
    private int _nextAdNum = 10;

    /**
     * Every row, including header, ad and placeholder beans. getItemCount is its size, and its
     * positions match the index fields.
     */
    private List<GoalListBean.RetDataBean> _data = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_goal_main_header, parent, false));
        } else if (viewType == NODATA) {
            return new HolderNoData(LayoutInflater.from(context).inflate(R.layout.goal_item_main_not_login, parent, false));
        } else if (viewType == NODATA2) {
            return new HolderNoData2(LayoutInflater.from(context).inflate(R.layout.goal_item_my_school_no_data, parent, false));
        } else if (viewType == AD) {
            return new HolderAd(LayoutInflater.from(context).inflate(R.layout.square_item_ad, parent, false));
        } else if (viewType == NODATA3) {
            return new HolderNoData3(LayoutInflater.from(context).inflate(R.layout.search_item_nodata, parent, false));
        }
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.goal_item_main, parent, false));
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order, so a position matching more than one index takes the first
        // match: header, then NODATA, NODATA2, NODATA3, and last the ad list.
        int mType = NORMAL;
        if (position == headerIndex && (type == 0 || type == 1)) {
            mType = HEADER;
        } else if (position == nodataIndex && type == 0) {
            mType = NODATA;
        } else if (position == nodata2Index) {
            mType = NODATA2;
        } else if (position == nodata3Index && type == 1) {
            mType = NODATA3;
        } else if (_adIndex.contains(position)) {
            mType = AD;
        }
        return mType;
    }

    /**
     * Makes the slot open SearchActivity. Index 5 is the fixed extra slot and opens the search
     * with no tag. Indexes 0 to 4 pass mlist.get(index) as the tag extra, read at tap time.
     */
    private void clickTag(LinearLayout hotLl, int index) {
        hotLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                if (index != 5) {
                    intent.putExtra("tag", mlist.get(index));
                }
                context.startActivity(intent);
            }
        });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hh, int position) {

        GoalListBean.RetDataBean info = _data.get(position);

        // A null bean leaves the holder showing whatever it showed before.
        if (info == null) {
            return;
        }

        // This local type is the view type, and it hides the type field for the rest of the
        // method.
        int type = getItemViewType(position);
        if (type == HEADER) {
            HeaderHolder holder = (HeaderHolder) hh;
            if (mlist != null) {
                // Slots past the tags given are emptied, so a shorter list leaves no old tag to tap.
                TextView[] texts = {holder.text1, holder.text2, holder.text3, holder.text4, holder.text6};
                LinearLayout[] slots = {holder.hotLl1, holder.hotLl2, holder.hotLl3, holder.hotLl4, holder.hotLl5};
                for (int i = mlist.size(); i < texts.length; i++) {
                    texts[i].setVisibility(View.GONE);
                    slots[i].setOnClickListener(null);
                }
                // Tags fill slots 1 to 5 in order, with the fifth going to text6 and hotLl5;
                // entries past the fifth are ignored. Slot 6 (text5, hotLl6) is always shown and
                // opens a search without a tag.
                for (int i = 0; i < mlist.size(); i++) {
                    switch (i) {
                        case 0:
                            holder.text1.setVisibility(View.VISIBLE);
                            holder.text1.setText(mlist.get(i));
                            clickTag(holder.hotLl1, i);
                            break;
                        case 1:
                            holder.text2.setVisibility(View.VISIBLE);
                            holder.text2.setText(mlist.get(i));
                            clickTag(holder.hotLl2, i);
                            break;
                        case 2:
                            holder.text3.setVisibility(View.VISIBLE);
                            holder.text3.setText(mlist.get(i));
                            clickTag(holder.hotLl3, i);
                            break;
                        case 3:
                            holder.text4.setVisibility(View.VISIBLE);
                            holder.text4.setText(mlist.get(i));
                            clickTag(holder.hotLl4, i);
                            break;
                        case 4:
                            holder.text6.setVisibility(View.VISIBLE);
                            holder.text6.setText(mlist.get(i));
                            clickTag(holder.hotLl5, i);
                            break;
                    }
                }
                holder.text5.setVisibility(View.VISIBLE);
                clickTag(holder.hotLl6, 5);
            } else {
                holder.hearderview.setVisibility(View.GONE);
            }
            return;
        } else if (AD == type) {
            HolderAd holder = (HolderAd) hh;
            // Here info is an ad bean built by parseInfo, so avator holds the ad logo path, which
            // is turned into a full URL.
            Glide.with(context).load(ConfigManager.getInstance().getFullUrl(info.getAvator())).into(holder._bg);
            holder._bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras come from the fields parseInfo filled: content is the detail URL,
                    // nickName the title, age the event type and aid the nid.
                    Intent mIntent = new Intent(context, WebActivity.class);
                    mIntent.putExtra("adUrl", info.getContent());
                    mIntent.putExtra("title", info.getNickName());
                    mIntent.putExtra("intro", info.getIntro());
                    mIntent.putExtra("EventType", info.getAge());
                    mIntent.putExtra("showTalk", true);
                    mIntent.putExtra("nid", info.getAid());
                    context.startActivity(mIntent);
                }
            });
            return;
        } else if (NODATA == type) {
            HolderNoData holder = (HolderNoData) hh;
            holder.btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user is sent to page 1 of viewPager when one is set. Without a
                    // viewPager, setForceGoToSquare(true) is stored and the current activity
                    // finishes, if the context is an Activity. Anyone else is passed to
                    // DataManager.wantUserToRegist.
                    if (DataManager.getInstance().isLogin()) {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(1, true);
                        } else {
                            DataManager.getInstance().setForceGoToSquare(true);
                            if (GoalMainAdapter.this.context instanceof Activity) {
                                ((Activity) GoalMainAdapter.this.context).finish();
                            }
                        }
                    } else {
                        DataManager.wantUserToRegist(GoalMainAdapter.this.context);
                    }
                }
            });
            return;
        } else if (NODATA2 == type) {
            return;
        } else if (NODATA3 == type) {
            return;
        }

        // Only NORMAL rows reach this point.
        final MyHolder holder = (MyHolder) hh;

        String str = Tool.getOkStr(info.getAvator());
        // The avatar is loaded only when the cleaned string is non-empty.
        if (str != null && str.length() > 0) {
            DataManager.getInstance().refreshHead(this.context, holder._head, str);
        }

        // Tapping the avatar area opens the poster's profile by uid.
        holder._headNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showOtherInfo(info.getUid(), GoalMainAdapter.this.context);
            }
        });

        if (info.isIsEnd()) {
            holder._doneFlag.setVisibility(View.VISIBLE);
        } else {
            holder._doneFlag.setVisibility(View.GONE);
        }

        //按钮
        holder._btGoalShow.setOnClickListener(v -> {
            // The second argument tells EnterGoalShow whether the post's uid is the current
            // user's.
            GoalManager.getInstance().getGoalReq().EnterGoalShow(context, info.getAid(), GoalManager.getInstance().getGoalReq().checkIsMyId(info.getUid()));
        });
        holder._btGoalShow.setVisibility(View.VISIBLE);

        holder._name.setName(info.getNickName());
        holder._name.setJob(info.getType());
        // The same type value drives both the job label in _name and the VIP badge.
        holder._vipFlag.setVisibility(Tool.isVip(info.getType()) ? View.VISIBLE : View.GONE);
        holder._newSex.setSex(info.getGender());
        int age = info.getAge();
        // Age is shown only when it is positive, so 0 or a negative value hides the chip.
        if (age > 0) {
            holder._newAge.setVisibility(View.VISIBLE);
            holder._newAge.setAge(age);
        } else {
            holder._newAge.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getProvince())) {
            holder._newLocation.setVisibility(View.VISIBLE);
            holder._newLocation.setLocation(info.getProvince());
        } else {
            holder._newLocation.setVisibility(View.GONE);
        }

        // The title is parsed as HTML, so markup in it is rendered instead of shown as text.
        holder._goal.setText(Html.fromHtml(info.getTitle()));
        holder._time.setVisibility(View.GONE);
        holder._content.setText(Tool.getOkStr(info.getContent()), true);
        // srcBig takes the full image string, while the grid is drawn from the parsed small
        // images. Visibility follows the full string only.
        holder.allPic.srcBig = info.getSrc();
        holder.allPic.refreshWithPic(Tool.parseSignPic(info.getSrcMin()));

        if (Tool.isOkStr(info.getSrc())) {
            holder.allPic.setVisibility(View.VISIBLE);
        } else {
            holder.allPic.setVisibility(View.GONE);
        }

        // The count of days kept is shown only when it is above 0.
        if (info.getToday() > 0) {
            String day = Tool.getOkStr("" + info.getToday());
            holder._tvHoldDays.setText("已坚持" + day + "天");
            holder._tvHoldDays.setVisibility(View.VISIBLE);
        } else {
            holder._tvHoldDays.setVisibility(View.GONE);
        }

        // With no comments, the label shows fixed text and the reply icon background is set;
        // otherwise the count is formatted by Tool.getNumToK. The watch count below follows the
        // same pattern.
        if (info.getComment() <= 0) {
            holder._t2.setBackgroundResource(R.drawable.square_pic_1);
            holder._replyText.setText("评论");
        } else {
            holder._replyText.setText(Tool.getNumToK(info.getComment()));
        }
        if (info.getOnlook() <= 0) {
            holder._watchText.setText("关注");
        } else {
            holder._watchText.setText(Tool.getNumToK(info.getOnlook()));
        }
        // The watch icon shows whether the current user already watches this post.
        if (info.isIsOnLook()) {
            holder._t1.setImageResource(R.drawable.square_focus_2);
        } else {
            holder._t1.setImageResource(R.drawable.square_focus_1);
        }
        // A new LikeShow is made on every bind, wiring the radio button, count text and button to
        // this row's like count and liked state.
        LikeShow likeShow = new LikeShow(holder._zan, holder._zanNum, holder._btZan, info.getLikes());
        likeShow.setCheck(info.isIsLike());
        likeShow.setCallback(new LikeShow.LikeButton() {
            @Override
            public void onClickLikeButton() {
                // A like needs login. The request carries aid, sid, type 0 and the user id. Only
                // on ret_success are the bean's count and flag raised and the shown count bumped,
                // so a rejected or failed like changes nothing on screen.
                if (DataManager.getInstance().isLogin()) {
                    LoadingDlg.showLoading(context);
                    IGoalReq.ReqGoalLike sendData = new IGoalReq.ReqGoalLike();
                    sendData.aid = info.getAid();
                    sendData.sid = info.getSid();
                    sendData.type = 0;
                    sendData.uid = DataManager.getInstance().getUserInfo().getId();
                    NetManager.getInstance().create(Net.Req.class).goalLike(Net.java2Map(sendData)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            LoadingDlg.hideLoading();
                            CommonRetBean retBean = response.body();
                            if (retBean.isRet_success()) {
                                info.setLikes(info.getLikes() + 1);
                                info.setIsLike(true);
                                likeShow.addLikeNum();
                            }
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
                } else {
                    DataManager.wantUserToRegist(GoalMainAdapter.this.context);
                }
            }
        });
        likeShow.setLikeZeroStr("点赞");

        // Tapping the text body and tapping the reply button below both open
        // GoalSignContentActivity with this sid and aid. Tapping the goal title opens
        // GoalContentActivity with the aid alone.
        holder._content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoalSignContentActivity.class);
                intent.putExtra("sid", info.getSid());
                intent.putExtra("aid", info.getAid());
                context.startActivity(intent);
            }
        });

        holder._goal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoalContentActivity.class);
                intent.putExtra("aid", info.getAid());
                context.startActivity(intent);
            }
        });
        // The tag is shown wrapped in # signs. With isClick false it is drawn black, and its click
        // listener is set but does nothing.
        if (Tool.isOkStr(info.getTag())) {
            holder._tvClassify.setVisibility(View.VISIBLE);
            holder._tvClassify.setText("#" + info.getTag() + "#");
            if (!isClick) {
                holder._tvClassify.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder._tvClassify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClick) {
                        Intent intent = new Intent(context, SearchActivity.class);
                        intent.putExtra("tag", info.getTag());
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            holder._tvClassify.setVisibility(View.GONE);
        }
        holder._btReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoalSignContentActivity.class);
                intent.putExtra("sid", info.getSid());
                intent.putExtra("aid", info.getAid());
                context.startActivity(intent);
            }
        });
        holder._btWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getInstance().isLogin()) {
                    // A user cannot watch their own post. The post's uid is compared with the
                    // logged-in id parsed as an int, and a tip is shown instead.
                    if (info.getUid() == Tool.getInt(DataManager.getInstance().getUserInfo().getId())) {
                        Tool.Tip("亲，自己是不可以关注自己哦( ╯□╰ )！", context);
                    } else {
                        Net.Req.ReqWatchGoal ms = new Net.Req.ReqWatchGoal();
                        ms.uid = DataManager.getInstance().getUserInfo().getId();
                        ms.aid = info.getAid();
                        ms.sid = info.getSid();
                        // The user's tick goes with the watch request as a separate argument.
                        String tick = DataManager.getInstance().getUserInfo().getTick();
                        NetManager.getInstance().create(Net.Req.class).watchGoal(Net.java2Map(ms), tick).enqueue(new Callback<WatchGoalBean>() {
                            @Override
                            public void onResponse(Call<WatchGoalBean> call, Response<WatchGoalBean> response) {
                                WatchGoalBean bean = response.body();
                                try {
                                    // On success, the icon, the count text and the bean all switch
                                    // to watched, and then WatchDialog opens.
                                    if (bean.isRet_success()) {
                                        // info takes the new count too, so the row keeps it when
                                        // drawn again.
                                        info.setOnlook(info.getOnlook() + 1);
                                        info.setIsOnLook(true);
                                        holder._t1.setImageResource(R.drawable.square_focus_2);
                                        holder._watchText.setText(Tool.getNumToK(info.getOnlook()));
                                        WatchDialog watchDialog = new WatchDialog(context);
                                        watchDialog.show();
                                        // The arguments are false, the current watch count and the
                                        // number still left, which is maxOnlook minus nowCount.
                                        // For example, a max of 10 with 3 now gives 7. The details
                                        // action closes the dialog and opens the goal by aid.
                                        watchDialog.setData(false, bean.getRet_object().getNowCount(), bean.getRet_object().getMaxOnlook() - bean.getRet_object().getNowCount(), new WatchDialog.Onclick() {
                                            @Override
                                            public View.OnClickListener OnToDetails() {
                                                return new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        watchDialog.dismiss();
                                                        Intent intent = new Intent(context, GoalContentActivity.class);
                                                        intent.putExtra("aid", info.getAid());
                                                        context.startActivity(intent);
                                                    }
                                                };
                                            }
                                        });
                                    } else {
                                        // A rejected watch shows the server's message and leaves
                                        // the row unchanged.
                                        Tool.Tip(bean.getRet_msg(), context);
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onFailure(Call<WatchGoalBean> call, Throwable t) {

                            }
                        });
                    }
                } else {
                    DataManager.wantUserToRegist(GoalMainAdapter.this.context);
                }
            }
        });


        holder._llShareAndJb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share and report menu is a focusable PopupWindow shown below the tapped
                // view.
                View popView = LayoutInflater.from(context).inflate(R.layout.square_pop_dlg, null);
                final PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // A transparent background is set together with outside-touchable, so touches
                // outside the popup can dismiss it.
                pop.setBackgroundDrawable(new ColorDrawable(0));
                // The x offset is the dimension x230 minus the anchor's width, which shifts the
                // popup left from the anchor's left edge. For example, a 300 px anchor and a 230
                // px dimension give -70.
                pop.showAsDropDown(view, (int) (-view.getWidth() + context.getResources().getDimension(R.dimen.x230)), 0);
                //popView即popupWindow的布局，ture设置focusAble.
                pop.setOutsideTouchable(true);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                View share = popView.findViewById(R.id.btnShare);
                View jb = popView.findViewById(R.id.btnJb);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        // Both menu actions dismiss the popup first. Share sends a fixed title and
                        // text with a link built from this post's sid.
                        Share.showShareTextExDlg(context, "有趣的灵魂需要你的围观", "偷偷告诉你，围观ta有机会获得挑战金哦。", ConfigManager.getInstance().getFullUrl("System/Aims/SignDetailEx/" + info.getSid()));
                    }
                });
                jb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        Tool.showJbReasonDlg(new Tool.IJbReason() {
                            @Override
                            public void onSendJb(String reason) {
                                // Reporting needs login. The request sends the chosen reason with
                                // oid set to the post's sid and type 1, and the server's message
                                // is shown when the reply arrives.
                                if (DataManager.getInstance().isLogin()) {
                                    IGoalReq.ReqReport sendData = new IGoalReq.ReqReport();
                                    sendData.uid = DataManager.getInstance().getUserInfo().getId();
                                    sendData.oid = info.getSid();
                                    sendData.type = 1;
                                    sendData.reason = reason;
                                    LoadingDlg.showLoading(context);
                                    NetManager.getInstance().create(Net.Req.class).report(Net.java2Map(sendData)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                        @Override
                                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                            LoadingDlg.hideLoading();
                                            CommonRetBean retBean = response.body();
                                            Tool.Tip(retBean.getRet_msg(), context);
                                        }

                                        @Override
                                        public void onFailed() {
                                            LoadingDlg.hideLoading();
                                        }
                                    });
                                } else {
                                    DataManager.wantUserToRegist(GoalMainAdapter.this.context);
                                }

                            }
                        }, context);
                    }

                });


            }
        });
    }


    /**
     * Header row views, looked up by id without ButterKnife. Slot n pairs textN with hotLlN,
     * except slot 5, which uses text6, and slot 6, which uses text5.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView text1;
        TextView text2;
        TextView text3;
        TextView text4;
        TextView text5;
        TextView text6;
        LinearLayout hotLl1;
        LinearLayout hotLl2;
        LinearLayout hotLl3;
        LinearLayout hotLl4;
        LinearLayout hotLl5;
        LinearLayout hotLl6;
        LinearLayout hearderview;

        public HeaderHolder(View view) {
            super(view);
            text1 = (TextView) view.findViewById(R.id.text1);
            text2 = (TextView) view.findViewById(R.id.text2);
            text3 = (TextView) view.findViewById(R.id.text3);
            text4 = (TextView) view.findViewById(R.id.text4);
            text5 = (TextView) view.findViewById(R.id.text5);
            text6 = (TextView) view.findViewById(R.id.text6);

            hotLl1 = (LinearLayout) view.findViewById(R.id.hotLl1);
            hotLl2 = (LinearLayout) view.findViewById(R.id.hotLl2);
            hotLl3 = (LinearLayout) view.findViewById(R.id.hotLl3);
            hotLl4 = (LinearLayout) view.findViewById(R.id.hotLl4);
            hotLl5 = (LinearLayout) view.findViewById(R.id.hotLl5);
            hotLl6 = (LinearLayout) view.findViewById(R.id.hotLl6);

            hearderview = (LinearLayout) view.findViewById(R.id.hearderview);
        }
    }

    class HolderNoData3 extends RecyclerView.ViewHolder {

        public HolderNoData3(View view) {
            super(view);
        }
    }

    class HolderNoData2 extends RecyclerView.ViewHolder {

        public HolderNoData2(View view) {
            super(view);
        }
    }

    class HolderAd extends RecyclerView.ViewHolder {

        @BindView(R.id.bg)
        ImageView _bg;

        public HolderAd(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class HolderNoData extends RecyclerView.ViewHolder {

        @BindView(R.id.btLogin)
        View btLogin;

        public HolderNoData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of a post row, all bound by ButterKnife in the constructor. onBindViewHolder sets
     * their content and click listeners again on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView _head;
        @BindView(R.id.headNode)
        View _headNode;
        @BindView(R.id.name)
        NameAndFlag _name;
        @BindView(R.id.vipFlag)
        ImageView _vipFlag;
        @BindView(R.id.time)
        TextView _time;
        @BindView(R.id.llShareAndJb)
        LinearLayout _llShareAndJb;
        @BindView(R.id.location)
        TextView _location;
        @BindView(R.id.goal)
        TextViewEx _goal;
        @BindView(R.id.content)
        ExpandableTextView _content;
        @BindView(R.id.btReply)
        View _btReply;
        @BindView(R.id.t2)
        ImageView _t2;
        @BindView(R.id.replyText)
        TextView _replyText;
        @BindView(R.id.btWatch)
        View _btWatch;
        @BindView(R.id.watchText)
        TextView _watchText;
        @BindView(R.id.t1)
        ImageView _t1;
        @BindView(R.id.btZan)
        LinearLayout _btZan;
        @BindView(R.id.zanNum)
        TextView _zanNum;
        @BindView(R.id.zan)
        RadioButton _zan;
        @BindView(R.id.allPic)
        NinePic allPic;
        @BindView(R.id.doneFlag)
        View _doneFlag;

        @BindView(R.id.tvHoldDays)
        TextView _tvHoldDays;
        @BindView(R.id.tvClassify)
        TextView _tvClassify;
        @BindView(R.id.newSex)
        NewSexAge _newSex;
        @BindView(R.id.newAge)
        NewSexAge _newAge;
        @BindView(R.id.newLocation)
        NewSexAge _newLocation;
        @BindView(R.id.btGoalShow)
        View _btGoalShow;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
