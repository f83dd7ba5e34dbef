/*
 * Feeds a RecyclerView from _data, one bean per row; header, placeholder and ad rows are beans
 * whose positions sit in headerIndex, nodataIndex, nodata3Index and _adIndex. refresh rebuilds the
 * list and add appends later pages, placing ads as it goes. getItemViewType turns those positions
 * and the mode held in type into a view type, onCreateViewHolder picks the holder for it, and
 * onBindViewHolder fills the holder and wires clicks that open other screens or send like, watch
 * and report requests.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;
import com.mimeza.goalcountdown.widget.WebActivity;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignContentActivity;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.WatchGoalBean;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;
import fast.com.mimeza.mygoal.widget.WatchDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewGoalMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they are only compared for equality.
     */
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    public static final int NODATA = 2;
    public static final int NODATA2 = 3;
    public static final int AD = 4;
    public static final int NODATA3 = 5;
    /**
     * Position of the header row in _data, or -1 for none; refresh sets it to 0 only when
     * isHotResearch is true.
     */
    private int headerIndex = -1;
    private Context context;
    /**
     * Position of the placeholder row for an empty first page outside mode 1, or -1;
     * getItemViewType reports it as NODATA only in mode 0.
     */
    private int nodataIndex = -1;
    private int nodata2Index = -1;
    /**
     * Position of the empty-style row for an empty first page in mode 1, or -1.
     */
    private int nodata3Index = -1;
    /**
     * When false, tag labels are drawn black at bind time and tapping one starts no search.
     */
    private boolean isClick=true;
    public ViewPager viewPager;
    /**
     * Positions in _data that hold ad beans; each is recorded just before the ad is inserted
     * there, and refresh clears the list.
     */
    private ArrayList<Integer> _adIndex = new ArrayList<>();
    private boolean isHotResearch;//是否有热搜头部
    /**
     * Hot tags for the header; the first five fill its tag slots, and clickTag reads the entry
     * again when a tag is tapped. refresh replaces it only when given a non-null list.
     */
    private ArrayList<String> mlist = new ArrayList<>();
    /**
     * Mode read by refresh, add and getItemViewType: 0 allows the header and the NODATA row, 1
     * allows the header and the NODATA3 row, and in mode 1 add inserts no ads.
     */
    private int type = 0;//设置获取列表时要调用那个接口
    /**
     * Callback given to refresh; the NODATA button calls it, when set, for a logged-in user.
     */
    private NewGoalFragment.ToSquare toSquare;
    /**
     * Calls shuffle on the shared GoalAdManager for every new adapter; isHotResearch decides
     * whether refresh adds a header row.
     */
    public NewGoalMainAdapter(Context context,boolean click,boolean isHotResearch) {
        isClick=click;
        this.context = context;
        this.isHotResearch = isHotResearch;
        GoalAdManager.getInstance().shuffle();
    }

    /**
     * Set this before refresh and add, which pick the empty-page row and decide on ads by it;
     * getItemViewType reads it on every call, so a later change also changes how existing rows are
     * typed.
     */
    public void setType(int type){
        this.type =type;
    }
    /**
     * Appends one page. A null list is ignored, and a page whose first sid already appears
     * anywhere in _data is dropped whole, so loading the same page twice adds nothing and leaves
     * the ad counters untouched.
     */
    public void add(List<GoalListBean.RetDataBean> list) {
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            int firstSid = list.get(0).getSid();
            int i = 0;
            // Linear scan over all rows, comparing each sid with the page's first row only.
            while (i < _data.size()) {
                if (_data.get(i).getSid() == firstSid) {
                    //当前页第一条数据已存在，说明是重复数据，不再添加
                    return;
                }
                i++;
            }
            if (i < _data.size()) {
                _data = _data.subList(0, i);//将和当前页第一条相等的及其之后的数据剔除
            }
        }

        // Counts rows since the last ad, this page included. With the starting threshold 10, a
        // first page of 10 gives 10 >= 10, so an ad goes in at the current end, ahead of the new
        // page, and the count restarts at 0. In mode 1 the count is never reset and only grows.
        _currentAddNum += list.size();
        if (_currentAddNum >= _nextAdNum) {
            if (type != 1) {//我的目标地图列表中不显示广告
                _currentAddNum = 0;
                Random random = new Random();//生成随机数
                // nextInt(12) returns 0 to 11, so the next ad needs between 9 and 20 more rows.
                _nextAdNum = random.nextInt(12) + 9;
                // The current size is the index the ad is about to take, so recording it first
                // keeps _adIndex in step with the notifyItemInserted position below.
                _adIndex.add(_data.size());
                GoalListBean.RetDataBean retDataBean = parseInfo(GoalAdManager.getInstance().getRandomAd());

                _data.add(retDataBean);
                notifyItemInserted(_data.size() - 1);
            }
        }
        // The page always goes after any ad just added; an empty page notifies a range of zero
        // items.
        int index = _data.size();
        _data.addAll(index, list);
        notifyItemRangeInserted(index, list.size());
    }

    /**
     * Rebuilds the list for a first page, resetting the ad counters and every special position so
     * indexes from an earlier list cannot mark rows of the new one. toSquare is replaced even when
     * null.
     */
    public void refresh(List<GoalListBean.RetDataBean> list,ArrayList<String> mlists,NewGoalFragment.ToSquare toSquare) {
        this.toSquare =toSquare;
        _data.clear();
        _adIndex.clear();
        _currentAddNum = 0;
        _nextAdNum = 10;

        headerIndex= -1;
        nodataIndex= -1;
        nodata2Index= -1;
        nodata3Index= -1;

        if (isHotResearch) {//如果是热搜列表就添加头部，否则不添加
            headerIndex = 0;
            // The header is an empty bean; onBindViewHolder skips only null beans, so it still
            // reaches the HEADER branch.
            _data.add(new GoalListBean.RetDataBean());//首页顶部显示标签
            // A null tag list keeps the tags from the previous refresh.
            if (mlists != null) {
                mlist = mlists;
            }
        }
        if (list != null && list.size() > 0) {
            _data.addAll(list);
            // 在第五条的位置插入广告数据
            if (list.size() > 4) {
                // Index 4 counts the header too: with a header and five rows, _data becomes
                // header, r0, r1, r2, ad, r3, r4; without a header the ad follows four rows.
                // Inserting shifts later rows, and _adIndex records 4 so that row is typed AD.
                if (GoalAdManager.getInstance().getAd().size() > 0) {
                    _adIndex.add(4);
                    // A non-null _lastAd is reused as the ad row; otherwise the manager's first ad
                    // is converted by parseInfo.
                    if (_lastAd != null) {
                        _data.add(4, _lastAd);
                    } else {
                        _data.add(4, parseInfo(GoalAdManager.getInstance().getAd().get(0)));
                    }
                }
            }
        } else {
            // 只有首页为空时 显示登录注册界面
            if (type==1){//目标地图没有数据时显示空列表样式
                // For an empty list, mode 1 puts the empty-style row and the other modes the follow
                // placeholder right after the header: 1 with a header, 0 without.
                nodata3Index = _data.size();
            } else {
                nodataIndex = _data.size();//首页可以为空，显示去关注样式
            }
            _data.add(new GoalListBean.RetDataBean());
        }

        notifyDataSetChanged();
    }

    /**
     * Turns an ad into a feed bean so it can sit in _data: logo goes to avatar, a detail URL built
     * from the base URL, System/News/Detail and nid goes to content, title to nickName, nid to aid
     * and eventType to age. The AD branch of onBindViewHolder reads these fields back.
     */
    protected GoalListBean.RetDataBean parseInfo(GoalAdBean.RetDataBean ad) {
        GoalListBean.RetDataBean ret = new GoalListBean.RetDataBean();
        ret.setAvator(ad.getLogo());
        ret.setContent(ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + ad.getNid());
        ret.setIntro(ad.getIntro());
        ret.setNickName(ad.getTitle());
        ret.setAid(ad.getNid());
        ret.setAge(ad.getEventType());
        return ret;
    }

    /**
     * Ad bean that refresh places at position 4 instead of the manager's first ad, when non-null.
     */
    protected GoalListBean.RetDataBean _lastAd;
    private int _currentAddNum = 0;
    /**
     * Rows needed before add inserts the next ad; 10 after refresh, then drawn from 9 to 20.
     */
    private int _nextAdNum = 10;

    /**
     * Backing list for every row, special rows included; getItemCount is its size and the index
     * fields point into it.
     */
    private List<GoalListBean.RetDataBean> _data = new ArrayList<>();

    /**
     * Maps each view type to a layout and holder; anything unmatched, NORMAL included, gets a
     * MyHolder. Layouts are inflated against parent without attaching, so they take its layout
     * params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            //添加头部样式
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_goal_main_header, parent, false));
        } else if (viewType == NODATA) {
            return new HolderNoData(LayoutInflater.from(context).inflate(R.layout.goal_item_main_not_login, parent, false));
        } else if (viewType == NODATA2) {
            return new HolderNoData2(LayoutInflater.from(context).inflate(R.layout.goal_item_my_school_no_data, parent, false));
        } else if (viewType == AD) {
            return new HolderAd(LayoutInflater.from(context).inflate(R.layout.square_item_ad, parent, false));
        }
        else if(viewType==NODATA3){
            //添加空数据样式
            return new HolderNoData3(LayoutInflater.from(context).inflate(R.layout.search_item_nodata, parent, false));
        }
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.new_goal_item_main,parent,false));

    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Checks run in order and the first match wins. The header position counts only in modes 0 and
     * 1, nodataIndex only in mode 0 and nodata3Index only in mode 1; a position failing its mode
     * check falls through to the ad test and then to NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == headerIndex&&(type==0||type==1)) {
            return HEADER;
        } else if (position == nodataIndex&&type==0) {//显示去关注
            return NODATA;
        } else if (position == nodata2Index) {
            return NODATA2;
        } else if(position == nodata3Index&&type==1){//我的目标地图暂无数据
            return NODATA3;
        } else if (_adIndex.contains(position)) {
            return AD;
        }
        return NORMAL;
    }


    /**
     * Feed row holder; ButterKnife.bind fills every annotated field from the row view, so a
     * missing id in new_goal_item_main makes creation fail.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView _head;
        @BindView(R.id.headNode)
        View _headNode;
        @BindView(R.id.name)
        NameAndFlag _name;
        @BindView(R.id.sex)
        SexAndAge _sex;
        @BindView(R.id.time)
        TextView _time;
        @BindView(R.id.llShareAndJb)
        LinearLayout _llShareAndJb;

        @BindView(R.id.location)
        TextView _location;
        @BindView(R.id.goal)
        TextViewEx _goal;
        @BindView(R.id.content)
        ExpandableTextView _content;//文章内容
        @BindView(R.id.allPic)
        NinePic allPic;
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
        @BindView(R.id.doneFlag)
        View _doneFlag;
        @BindView(R.id.tvHoldDays)
        TextView _tvHoldDays;
        @BindView(R.id.tvClassify)
        TextView _tvClassify;

        public MyHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 热门搜索栏标签添加点击事件
     */
    private void clickTag(LinearLayout ll,int position){
        // Set on each bind, replacing the previous listener. Slot 5 is the fixed extra slot and
        // opens search with no tag; slots 0 to 4 send whatever tag mlist holds at that index when
        // tapped, not when bound.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, SearchActivity.class);
                if (position!=5){//带上标签搜索
                    intent.putExtra("tag", mlist.get(position));
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Here the local type is the view type and hides the mode field of the same name. A null bean
     * leaves the holder untouched. NODATA2 and NODATA3 rows get nothing bound; every row of any
     * other type reaching the last branch is treated as a post.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        GoalListBean.RetDataBean info = _data.get(position);
        if (info == null) {
            return;
        }
        int type = getItemViewType(position);
        if (type == HEADER) {
            HeaderHolder holder = (HeaderHolder) holder1;
            if (mlist != null) {
                // Tags 0 to 3 go to text1 to text4 and tag 4 to text6 with hotLl5; a sixth tag or
                // later has no case and is not shown.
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
                // text5 with hotLl6 is shown whenever a tag list exists and opens search without a
                // tag.
                holder.text5.setVisibility(View.VISIBLE);
                clickTag(holder.hotLl6, 5);
            }else{
                holder.hearderview.setVisibility(View.GONE);
            }
        } else if (AD == type) {
            HolderAd holder = (HolderAd) holder1;
            // avatar holds the ad logo set by parseInfo, expanded to a full URL for Glide.
            Glide.with(context).load(ConfigManager.getInstance().getFullUrl(info.getAvator())).into(holder._bg);
            holder._bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, WebActivity.class);
                    // Each extra is an ad field that parseInfo stored under a feed name: content
                    // is the detail URL, nickName the title, age the event type and aid the nid.
                    it.putExtra("adUrl", info.getContent());
                    it.putExtra("title", info.getNickName());
                    it.putExtra("intro", info.getIntro());
                    it.putExtra("EventType", info.getAge());
                    it.putExtra("showTalk", true);
                    it.putExtra("nid", info.getAid());

                    context.startActivity(it);

                }
            });

        } else if (NODATA == type) {
            HolderNoData holder = (HolderNoData) holder1;
            holder.btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user goes to the square through toSquare when refresh got one,
                    // otherwise by calling setForceGoToSquare(true) and finishing context only
                    // when it is an Activity. A logged-out user gets the register prompt.
                    boolean isLogin = DataManager.getInstance().isLogin();
                    if (isLogin) {

                        if (toSquare!=null){
                            toSquare.onClick();
                        }else{
                            DataManager.getInstance().setForceGoToSquare(true);
                            if (context instanceof Activity){
                                ((Activity) context).finish();
                            }
                        }

                    } else {
                        DataManager.wantUserToRegist(context);
                    }

                }
            });
        } else if (NODATA2 != type && NODATA3 != type) {
            MyHolder holder = (MyHolder) holder1;
            String head = Tool.getOkStr(info.getAvator());
            if (head != null && head.length() > 0) {
                DataManager.getInstance().refreshHead(context, holder._head, head);
            }
            holder._headNode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoalManager.showOtherInfo(info.getUid(), context);
                }
            });
            // Visibility is set in both branches because holders are reused across rows; location
            // and the tag label below follow the same rule.
            if (info.isIsEnd()) {
                holder._doneFlag.setVisibility(View.VISIBLE);
            } else {
                holder._doneFlag.setVisibility(View.GONE);
            }
            holder._name.setName(info.getNickName());
            holder._name.setJob(info.getType());

            holder._sex.setSexAndAge(Tool.getSexStr(info.getGender()), info.getAge());
            holder._goal.setText(Html.fromHtml(info.getTitle()));
            holder._time.setVisibility(View.GONE);
            holder._location.setText(info.getProvince());
            if (Tool.isOkStr(info.getProvince())) {
                holder._location.setVisibility(View.VISIBLE);
            } else {
                holder._location.setVisibility(View.GONE);
            }
            holder._content.setText(Tool.getOkStr(info.getContent()), true);

            holder.allPic.srcBig = info.getSrc();
            holder.allPic.refreshWithPic(Tool.parseSignPic(info.getSrcMin()));
            // For today 12 the text reads 已坚持12天; the int is turned into a string before getOkStr.
            holder._tvHoldDays.setText("已坚持" + Tool.getOkStr(info.getToday() + "") + "天");

            // Zero or fewer comments shows the label 评论 and sets the icon background; a positive
            // count is shown through getNumToK.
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

            // The watch icon follows isIsOnLook, and the watch success handler below switches it
            // the same way.
            if (info.isIsOnLook()) {
                holder._t1.setImageResource(R.drawable.square_focus_2);
            } else {
                holder._t1.setImageResource(R.drawable.square_focus_1);
            }
            // A new LikeShow is built on every bind around the like toggle, its count and its
            // button, starting from the bean's like count.
            LikeShow likeShow = new LikeShow(holder._zan, holder._zanNum, holder._btZan, info.getLikes());
            likeShow.setCheck(info.isIsLike());
            likeShow.setCallback(new LikeShow.LikeButton() {
                @Override
                public void onClickLikeButton() {
                    boolean isLogin = DataManager.getInstance().isLogin();
                    // A logged-in user sends a like for this aid and sid with type 0 behind a
                    // loading dialog that both outcomes hide. On success the bean's count and flag
                    // change too, so a later bind shows the like, and addLikeNum updates the views
                    // on screen.
                    if (isLogin) {
                        LoadingDlg.showLoading(context);
                        IGoalReq.ReqGoalLike req = new IGoalReq.ReqGoalLike();
                        req.aid = info.getAid();
                        req.sid = info.getSid();
                        req.type = 0;
                        req.uid = DataManager.getInstance().getUserInfo().getId();
                        NetManager.getInstance().create(Net.Req.class).goalLike(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                            @Override
                            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                LoadingDlg.hideLoading();
                                CommonRetBean bean = response.body();
                                if (bean.isRet_success()) {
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
                        DataManager.wantUserToRegist(context);
                    }
                }
            });
            likeShow.setLikeZeroStr("点赞");
            // Tapping the content or the reply button opens GoalSignContentActivity with sid and
            // aid; tapping the goal opens GoalContentActivity with aid only.
            holder._content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, GoalSignContentActivity.class);
                    it.putExtra("sid", info.getSid());
                    it.putExtra("aid", info.getAid());
                    context.startActivity(it);
                }
            });
            holder._goal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, GoalContentActivity.class);
                    it.putExtra("aid", info.getAid());
                    context.startActivity(it);
                }
            });
            //标签点击
            if (Tool.isOkStr(info.getTag())) {
                // A tag such as study is shown as #study#; rows without a tag hide the label.
                holder._tvClassify.setVisibility(View.VISIBLE);
                holder._tvClassify.setText( "#"+info.getTag()+"#");
                if (!isClick){
                    holder._tvClassify.setTextColor(context.getResources().getColor(R.color.black));
                }
                holder._tvClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isClick){//是否点击标签事件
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
                    Intent it = new Intent(context, GoalSignContentActivity.class);
                    it.putExtra("sid", info.getSid());
                    it.putExtra("aid", info.getAid());
                    context.startActivity(it);
                }
            });
            // Watching needs a login, and a user cannot watch their own post: the bean's uid is
            // compared with the current user id passed through Tool.getInt, and a match only shows
            // a tip.
            holder._btWatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isLogin = DataManager.getInstance().isLogin();
                    if (isLogin) {
                        boolean flag = info.getUid() == Tool.getInt(DataManager.getInstance().getUserInfo().getId());
                        if (flag) {
                            Tool.Tip("亲，自己是不可以关注自己哦( ╯□╰ )！", context);
                        } else {
                            // The request carries user id, aid and sid, with the user's tick
                            // passed alongside; a network failure shows no message.
                            Net.Req.ReqWatchGoal req = new Net.Req.ReqWatchGoal();
                            req.uid = DataManager.getInstance().getUserInfo().getId();
                            req.aid = info.getAid();
                            req.sid = info.getSid();
                            NetManager.getInstance().create(Net.Req.class).watchGoal(Net.java2Map(req), DataManager.getInstance().getUserInfo().getTick()).enqueue(new Callback<WatchGoalBean>() {
                                @Override
                                public void onResponse(Call<WatchGoalBean> call, Response<WatchGoalBean> response) {
                                    WatchGoalBean retOk = response.body();
                                    // An error status brings no body and, like a failed request,
                                    // shows nothing.
                                    if (retOk == null) {
                                        return;
                                    }
                                    if (retOk.isRet_success()) {
                                        // The bean takes the new count too, so the row keeps it
                                        // when drawn again.
                                        info.setOnlook(info.getOnlook() + 1);
                                        info.setIsOnLook(true);
                                        holder._t1.setImageResource(R.drawable.square_focus_2);
                                        holder._watchText.setText(Tool.getNumToK(info.getOnlook()));
                                        // 提示关注成功
                                        WatchDialog watchDialog = new WatchDialog(context);
                                        watchDialog.show();
                                        // The dialog gets the current watch count and the room
                                        // left, maxOnlook minus nowCount: with a maximum of 10 and
                                        // 3 now it shows 7. Its details button closes the dialog
                                        // and opens the goal.
                                        watchDialog.setData(false, retOk.getRet_object().getNowCount(), retOk.getRet_object().getMaxOnlook() - retOk.getRet_object().getNowCount(), new WatchDialog.Onclick() {
                                            @Override
                                            public View.OnClickListener OnToDetails() {
                                                return new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        watchDialog.dismiss();

                                                        Intent it = new Intent(context, GoalContentActivity.class);
                                                        it.putExtra("aid", info.getAid());
                                                        context.startActivity(it);
                                                    }
                                                };
                                            }
                                        });
                                    } else {
                                        // A reply that is not a success shows the server's
                                        // message.
                                        Tool.Tip(retOk.getRet_msg(), context);
                                    }
                                }

                                @Override
                                public void onFailure(Call<WatchGoalBean> call, Throwable t) {
                                }
                            });
                        }
                    } else {
                        DataManager.wantUserToRegist(context);
                    }
                }
            });
            holder._llShareAndJb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(context).inflate(R.layout.square_pop_dlg, null);
                    final PopupWindow pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The x offset is minus the anchor width plus dimension x230: with a 300 px
                    // anchor and x230 at 230 px the menu starts 70 px left of the anchor's left
                    // edge.
                    pop.showAsDropDown(v, (int) (-v.getWidth() + context.getResources().getDimension(R.dimen.x230)), 0);

                    pop.setOutsideTouchable(true);
                    pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    View btShare = view.findViewById(R.id.btnShare);
                    View btJb = view.findViewById(R.id.btnJb);
                    btShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.dismiss();
                            // Closes the menu and shares a full URL to the sign detail page for
                            // this sid.
                            Share.showShareTextExDlg(context, "有趣的灵魂需要你的围观", "偷偷告诉你，围观ta有机会获得挑战金哦。", ConfigManager.getInstance().getFullUrl("System/Aims/SignDetailEx/" + info.getSid()));
                        }
                    });
                    btJb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.dismiss();
                            // The report goes out only after a reason is chosen, and login is
                            // checked at that moment; it sends uid, the sid as oid, type 1 and the
                            // reason, and shows the server's message when a reply arrives.
                            Tool.showJbReasonDlg(new Tool.IJbReason() {
                                @Override
                                public void onSendJb(String str) {
                                    boolean isLogin = DataManager.getInstance().isLogin();
                                    if (isLogin) {
                                        IGoalReq.ReqReport blog = new IGoalReq.ReqReport();
                                        blog.uid = DataManager.getInstance().getUserInfo().getId();
                                        blog.oid = info.getSid();
                                        blog.type = 1;
                                        blog.reason = str;
                                        LoadingDlg.showLoading(context);
                                        NetManager.getInstance().create(Net.Req.class).report(Net.java2Map(blog)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                            @Override
                                            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                                LoadingDlg.hideLoading();
                                                CommonRetBean ret = response.body();
                                                Tool.Tip(ret.getRet_msg(), context);
                                            }

                                            @Override
                                            public void onFailed() {
                                                LoadingDlg.hideLoading();
                                            }
                                        });
                                    } else {
                                        DataManager.wantUserToRegist(context);
                                    }
                                }
                            }, context);


                        }
                    });
                }
            });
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

    /**
     * NODATA3 and NODATA2 rows show only their layouts, so these holders look up no views.
     */
    class HolderNoData3 extends RecyclerView.ViewHolder {//添加空数据样式
        public HolderNoData3(View view) {
            super(view);
        }
    }
    class HolderNoData2 extends RecyclerView.ViewHolder {
        public HolderNoData2(View view) {
            super(view);
        }
    }


    /**
     * Header holder found by findViewById rather than ButterKnife. text1 to text4 pair with hotLl1
     * to hotLl4, text6 with hotLl5 and text5 with hotLl6.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            text5 = itemView.findViewById(R.id.text5);
            text6 = itemView.findViewById(R.id.text6);
            hotLl1 = itemView.findViewById(R.id.hotLl1);
            hotLl2 = itemView.findViewById(R.id.hotLl2);
            hotLl3 = itemView.findViewById(R.id.hotLl3);
            hotLl4 = itemView.findViewById(R.id.hotLl4);
            hotLl5 = itemView.findViewById(R.id.hotLl5);
            hotLl6 = itemView.findViewById(R.id.hotLl6);
            hearderview = itemView.findViewById(R.id.hearderview);
        }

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
    }


    /**
     * Holder of the NODATA row; only its button is bound, and its click is set in
     * onBindViewHolder.
     */
    class HolderNoData extends RecyclerView.ViewHolder {
        @BindView(R.id.btLogin)
        View btLogin;

        public HolderNoData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
